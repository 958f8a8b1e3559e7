package uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration

import androidx.lifecycle.MutableLiveData
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import na.a_2
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.presentation.base.BaseViewModel

/**
 * Gets the invitation code that endpoint setup needs and keeps the server's reply in
 * UserPreferences.
 */
class EndpointSetupViewModel(
    private val userPreferences: UserPreferences,
    private val mobileKeyUseCase: MobileKeyUseCase
) : BaseViewModel() {

    val invitationCode = MutableLiveData<String?>()
    val isInvitationCodeRecieved = MutableLiveData<Boolean>()
    private val compositeDisposable = a_2()
    /**
     * Built once with the builder's defaults and reused for every setup call.
     */
    private val endpointSetupConfiguration =
        EndpointSetupConfiguration.Builder().build()

    fun getInvitationCodeFromServer() {

        // With no stored resId, no request is made and the no-code path is reported at once.
        if (userPreferences.resId.isNullOrEmpty()) {
            isInvitationCodeRecieved.l(false)
        } else {

            compositeDisposable.b(mobileKeyUseCase.setEndPoint()
                .j(ab.a_2.a())
                .h(
                    {
                        // Code 0 stores the endpoint id and invitation code, then publishes the
                        // code. Code 1 and request errors report no code. Any other code changes
                        // neither LiveData.
                        when (it.responseCode) {
                            0 -> {
                                userPreferences.endPointId = it.endpointId
                                userPreferences.invitationCode = it.invitationCode
                                invitationCode.l(it.invitationCode)
                            }
                            1 -> {
                                isInvitationCodeRecieved.l(false)
                            }
                        }

                    },
                    {
                        isInvitationCodeRecieved.l(false)
                    }
                )
            )
        }
    }

    fun sendInvitationcode(mobileKeysApiFacade: MobileKeysApiFacade, mobileKeysCallback: MobileKeysCallback, invitationCode: String?) {
        // The result arrives on the given callback, not in this view model.
        mobileKeysApiFacade.mobileKeys.endpointSetup(mobileKeysCallback, invitationCode, endpointSetupConfiguration)
    }
}
