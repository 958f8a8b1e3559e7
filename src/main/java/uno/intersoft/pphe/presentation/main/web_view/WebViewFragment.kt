/*
 * Shows a web page from the navigation arguments in a WebView, with a loading indicator tied to
 * page start and finish. onCreateView stores the URL and leave-alert flag, sets the toolbar back
 * action for the host activity, then configures and loads the WebView. The inner client either
 * keeps each link inside the view or opens it externally, and records in a static MainActivity
 * flag whether the current page differs from the starting URL.
 */
package uno.intersoft.pphe.presentation.main.web_view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import extensions.hideLoading
import extensions.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.databinding.FragmentWebViewBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.welcome.WelcomeActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class WebViewFragment : BaseFragment() {

    private val TAG = "web_view_screen"

    private val vm by viewModel<WebViewModel>()
    private val args: WebViewFragmentArgs by navArgs()
    lateinit var mWebView: WebView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Starting URL: its host decides which links stay in the WebView, and it is the baseline for
     * detecting navigation away.
     */
    private var link: String? = null
    private var shouldShowAlertOnLeave = false

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an external app logs the screen again.
        logScreenView()
    }

    override fun getViewModel(): BaseViewModel = vm

    private fun setToolbar(binding: FragmentWebViewBinding) {
        // Any other host activity gets no back listener from here.
        when(activity) {
            is MainActivity -> {
                // The flag is passed by value, so onCreateView must assign it before calling
                // setToolbar.
                binding.appBarLayout.setBackClickListener((activity as MainActivity).createOnBackClickListenerFromWebView(shouldShowAlertOnLeave))
            }
            is WelcomeActivity -> {
                binding.appBarLayout.setBackClickListener((activity as WelcomeActivity).createOnBackClickListener())
            }
        }
    }

    private inner class MyWebViewClient(private val binding: FragmentWebViewBinding) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.contentWebView.swipeRefreshLayout.hideLoading()
            // After any page finishes, the pull gesture stays disabled, and clearing isRefreshing
            // hides the spinner.
            swipeRefreshLayout.isEnabled = false
            swipeRefreshLayout.isRefreshing = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.contentWebView.swipeRefreshLayout.showLoading()
        }

        // Check-in pages open externally and close the screen, pages on the start host stay here,
        // everything else opens externally.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val host = Uri.parse(url).host
            return if (host == "guest-portal.example") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                // Returning true stops the WebView loading the URL, and finish ends the whole host
                // activity, not just this fragment.
                activity!!.finish()
                true
            } else if (host == Uri.parse(link).host) {
                false
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                true
            }
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (!url.isNullOrEmpty()) {
                MainActivity.hasLinkChanged = link != url
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun subscribeUi(binding: FragmentWebViewBinding) {
        mWebView = binding.contentWebView.webView
        mWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            loadUrl(args.webURL)
            webViewClient = MyWebViewClient(binding)
        }
        // Static setting that applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.contentWebView.swipeRefreshLayout.setOnRefreshListener {
            // Reloads by running JavaScript in the page rather than calling WebView.reload.
            mWebView.loadUrl("javascript:window.location.reload( true )")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWebViewBinding.inflate(inflater, container, false)
        if (context != null) {
            injectFeature()
            link = args.webURL
            shouldShowAlertOnLeave = args.showAlertOnLeave
            swipeRefreshLayout = binding.contentWebView.swipeRefreshLayout
            setToolbar(binding)
            subscribeUi(binding)
        }
        return binding.root
    }

}
