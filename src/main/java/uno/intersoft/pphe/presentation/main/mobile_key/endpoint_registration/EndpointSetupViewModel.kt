/*
 * Fetches an endpoint invitation code through MobileKeyUseCase and reports the result to the
 * fragment through two single-shot live events. It then forwards a code to the SDK's
 * endpointSetup. Results are delivered on the main thread, and each request's subscription is held
 * in a CompositeDisposable that is disposed in onCleared.
 */
package uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration

import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resource.SingleLiveEvent
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.presentation.base.BaseViewModel

class EndpointSetupViewModel(
    private val userPreferences: UserPreferences,
    private val mobileKeyUseCase: MobileKeyUseCase
) : BaseViewModel() {

    val invitationCode = SingleLiveEvent<String?>()
    val isInvitationCodeRecieved = SingleLiveEvent<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * One default configuration is built once and reused for every endpointSetup call.
     */
    private val endpointSetupConfiguration =
        EndpointSetupConfiguration.Builder().build()

    fun getInvitationCodeFromServer() {

        // With no stored resId, for example null or "", no request is made and false is posted
        // straight away.
        if (userPreferences.resId.isNullOrEmpty()) {
            isInvitationCodeRecieved.postValue(false)
        } else {

            compositeDisposable.add(mobileKeyUseCase.setEndPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Code 0 stores endpointId and invitationCode in preferences and publishes
                        // the code; code 1 publishes false; any other code posts nothing to either
                        // event.
                        when (it.responseCode) {
                            0 -> {
                                userPreferences.endPointId = it.endpointId
                                userPreferences.invitationCode = it.invitationCode
                                invitationCode.postValue(it.invitationCode)
                            }
                            1 -> {
                                isInvitationCodeRecieved.postValue(false)
                            }
                        }

                    },
                    {
                        // A request error takes the same path as response code 1.
                        isInvitationCodeRecieved.postValue(false)
                    }
                )
            )
        }
    }

    fun sendInvitationcode(mobileKeysApiFacade: MobileKeysApiFacade, mobileKeysCallback: MobileKeysCallback, invitationCode: String?) {
        // The callback passed in, the fragment here, receives the SDK's completion or failure.
        mobileKeysApiFacade.mobileKeys.endpointSetup(mobileKeysCallback, invitationCode, endpointSetupConfiguration)
    }

    override fun onCleared() {
        // Disposing cancels a request still in flight, so its handlers cannot post after the view
        // model is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
