/*
 * Registers the device as a mobile-keys endpoint. On view creation it shows a progress message,
 * subscribes to the view model and asks it to fetch an invitation code from the server. When a
 * non-empty code arrives, or when the view model reports that none was received, it calls the
 * SDK's endpointSetup with itself as callback. Success notifies the facade and sets
 * MainActivity.endpointSetupCreated to true. Failure shows a snackbar that may offer a retry, and
 * the retry restarts from the server fetch.
 */
package uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentEndpointSetupBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.pphe.presentation.main.mobile_key.SnackbarFactory
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class EndpointSetupFragment : BaseFragment(), MobileKeysCallback {

    private lateinit var mobileKeysApiFacade: MobileKeysApiFacade

    private val vm: EndpointSetupViewModel by viewModel()

    /**
     * Retry repeats the whole flow from the server request, not only the SDK call, so a new
     * invitation code is fetched.
     */
    private val endPointSetupFailedRetryListener = View.OnClickListener { vm.getInvitationCodeFromServer() }

    private lateinit var snackbarFactory: SnackbarFactory

    private fun subscribeUi() {

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment remains.
        vm.invitationCode.observe(viewLifecycleOwner) { invitationCode ->
            if (!invitationCode.isNullOrEmpty()) {
                vm.sendInvitationcode(mobileKeysApiFacade, this, invitationCode)
            }
        }

        // False covers a missing resId, server response code 1 and a request error; in each case
        // endpointSetup still runs, with a null invitation code.
        vm.isInvitationCodeRecieved.observe(viewLifecycleOwner) {
            if (it == false)
                vm.sendInvitationcode(mobileKeysApiFacade, this, null)
        }
    }

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = FragmentEndpointSetupBinding.inflate(inflater, container, false)
        context?.let {
            injectFeature()

            val progressBarMainText = getString(R.string.contacting_digital_keys_server)
            (activity as MainActivity).setMobileKeyContentProgressRunning(
                isLoading = true,
                text = progressBarMainText
            )

            snackbarFactory = SnackbarFactory(binding.rootLayout)
            // The observers are registered before the fetch starts so that its first result
            // already has a subscriber.
            subscribeUi()
            vm.getInvitationCodeFromServer()
        }
        return binding.root
    }

    override fun handleMobileKeysTransactionCompleted() {
        mobileKeysApiFacade.onEndpointSetUpComplete()
        // Sets a flag held by MainActivity rather than by this fragment.
        MainActivity.endpointSetupCreated.value = true
    }

    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException?) {
        // A retry button is offered only when MainActivity.shouldRetry accepts the exception; the
        // progress indicator is stopped either way.
        val buttonListener =
            if ((context as MainActivity).shouldRetry(exception!!)) endPointSetupFailedRetryListener else null
        snackbarFactory.createAndShow(
            exception,
            buttonListener,
            (context as MainActivity).MobileKeysDismissListener
        )
        (context as MainActivity).setMobileKeyContentProgressRunning(isLoading = false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is MobileKeysApiFacade)
            throw IllegalArgumentException("Error: attaching to context that doesn't implement MobileKeysApiFacade")
        // The activity is kept as the facade that the view model uses to reach the SDK.
        mobileKeysApiFacade = context
    }
}
