/*
 * Runs the mobile keys SDK's application startup for the hosting activity and reports how it went.
 * onAttach requires the activity to implement MobileKeysApiFacade and keeps it. onCreateView turns
 * on the activity's progress indicator and builds a snackbar factory over the layout.
 * onActivityCreated then posts the startup call. The fragment passes itself as the SDK callback,
 * so success goes to the facade's onStartUpComplete and failure goes to a snackbar whose retry
 * button repeats the same startup call.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.databinding.FragmentStartupBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class StartupFragment : BaseFragment(), MobileKeysCallback {

    lateinit var mobileKeysApiFacade: MobileKeysApiFacade

    private val vm: StartupViewModel by viewModel()

    /**
     * Retry calls applicationStartup again with this fragment as callback, so a second failure
     * lands in handleMobileKeysTransactionFailed once more.
     */
    private val mobileKeysStartupFailedRetryListener = View.OnClickListener { mobileKeysStartup() }

    lateinit var snackbarFactory: SnackbarFactory

    private var startupHandler: Handler? = null


    private fun mobileKeysStartup() {
        // The SDK reports back through the two handleMobileKeysTransaction methods below.
        mobileKeysApiFacade.mobileKeys.applicationStartup(this)
    }

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentStartupBinding.inflate(inflater, container, false)

        // Injection, the progress indicator and the snackbar factory are set up only while the
        // fragment has a context.
        context?.let {
            injectFeature()
            (activity as MainActivity).setMobileKeyContentProgressRunning(true)
            snackbarFactory = SnackbarFactory(binding.rootLayout)
        }
        return binding.root
    }

    override fun handleMobileKeysTransactionCompleted() {
        // Completion is passed to the activity through its facade role, which decides what comes
        // after startup.
        mobileKeysApiFacade.onStartUpComplete()
    }

    /**
     * A retry button is offered only when MainActivity.shouldRetry accepts the exception; the
     * progress indicator is stopped in both cases. A failure that comes after the fragment left
     * its activity has no screen to show it on.
     */
    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException?) {
        context ?: return
        val buttonListener =
            if ((context as MainActivity).shouldRetry(exception!!)) mobileKeysStartupFailedRetryListener else null
        snackbarFactory.createAndShow(exception,
            buttonListener,
            (context as MainActivity).MobileKeysDismissListener)
        (context as MainActivity).setMobileKeyContentProgressRunning(isLoading = false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is MobileKeysApiFacade)
            throw IllegalArgumentException("Error: attaching to context that doesn't implement MobileKeysApiFacade")
        // The cast activity is kept for the fragment's lifetime and is used by both startup and
        // completion.
        mobileKeysApiFacade = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Startup is posted to run 300 ms later on the current thread's looper, not run here,
        // and dropped when the view goes before then.
        startupHandler = Handler(Looper.myLooper()!!).apply {
            postDelayed({
                mobileKeysStartup()
            }, 300)
        }
    }

    override fun onDestroyView() {
        // A null token clears every pending message on this handler, which includes the delayed
        // startup.
        startupHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
