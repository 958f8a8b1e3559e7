/*
 * Registers the device unless a stored preference flag is already set, and reports the result as a
 * Boolean event. Results are observed on the main thread. The subscription is held in a
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package uno.intersoft.pphe.presentation.welcome

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resource.SingleLiveEvent
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase

class WelcomeViewModel(
    private val userPreferences: UserPreferences,
    private val registerDeviceUseCase: RegisterDeviceUseCase
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val afterRegistration = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    private val isRegistered
        get() = userPreferences.isSplashScreenShown

    fun registerDevice() {
        // A set flag short-circuits to success without calling the use case.
        if (!isRegistered) {
            compositeDisposable.add(
                registerDeviceUseCase
                    .registerDevice()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only codes 0 and 1 post a result, so any other code posts nothing and no
                        // observer is notified.
                        when (it.responseCode) {
                            0 -> {
                                afterRegistration.postValue(true)
                            }
                            1 -> {
                                afterRegistration.postValue(false)
                            }
                        }
                    }, {
                        afterRegistration.postValue(false)
                    })
            )
        } else {
            afterRegistration.postValue(true)
        }
    }
}
