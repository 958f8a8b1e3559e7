package uno.intersoft.pphe.presentation.welcome

import androidx.lifecycle.ViewModel
import fi.j_2
import na.a_2
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase

class WelcomeViewModel(
    private val userPreferences: UserPreferences,
    private val registerDeviceUseCase: RegisterDeviceUseCase
) : ViewModel() {

    private val compositeDisposable = a_2()
    val afterRegistration = j_2<Boolean>()

    override fun onCleared() {
        compositeDisposable.f()
        super.onCleared()
    }

    /**
     * Registration counts as done once the splash-screen flag is set; both share one preference.
     */
    private val isRegistered
        get() = userPreferences.isSplashScreenShown()

    fun registerDevice() {
        if (!isRegistered) {
            compositeDisposable.b(
                registerDeviceUseCase
                    .registerDevice()
                    .j(ab.a_2.a())
                    .h({
                        // Code 0 reports true and 1 reports false; any other code reports nothing,
                        // so the screen gets no result.
                        when (it.responseCode) {
                            0 -> {
                                afterRegistration.l(true)
                            }
                            1 -> {
                                afterRegistration.l(false)
                            }
                        }
                    }, {
                        // A failed call reports false, the same as code 1, so the retry snackbar
                        // appears.
                        afterRegistration.l(false)
                    })
            )
        } else {
            // Already registered: report true without calling the use case.
            afterRegistration.l(true)
        }
    }
}
