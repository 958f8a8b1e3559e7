/*
 * Shows the welcome screen and starts device registration as soon as the activity is created. The
 * view model reports the outcome through afterRegistration. Success is forwarded to the
 * isRegistered event, and failure shows an indefinite snackbar whose action retries registration.
 * A language change applies the new locale and rebuilds the screen by relaunching the same intent.
 */
package uno.intersoft.pphe.presentation.welcome

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.SingleLiveEvent
import uno.intersoft.presentation.base.BaseActivity
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.ActivityWelcomeBinding
import uno.intersoft.pphe.injectFeature

class WelcomeActivity : BaseActivity() {

    // Resolves the view model through the DI container, owned by this activity
    private val vm: WelcomeViewModel by viewModel()
    var isRegistered = SingleLiveEvent<Boolean>()

    private fun subscribeUi(binding: ActivityWelcomeBinding) {
        vm.afterRegistration.observe(this) {
            if (!it) {
                showSnackbar(binding)
            } else {
                this.isRegistered.postValue(true)
            }
        }
    }

    private fun showSnackbar(binding: ActivityWelcomeBinding) {
        val bar = Snackbar.make(
            binding.rootLayout,
            getString(R.string.registration_failed),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Try again") { vm.registerDevice() }
        val textView: TextView = bar.view.findViewById(R.id.snackbar_text)!!
        // Allows up to six lines so that a long failure message is not cut off.
        textView.maxLines = 6
        bar.show()
    }

    fun createOnBackClickListener() = View.OnClickListener {
        onBackPressed()
    }

    override fun onLanguageChangeListener(locale: Locale) {
        Lingver.getInstance().setLocale(this@WelcomeActivity, locale)
        // Relaunching the same intent with no transition reloads resources under the new locale,
        // and finish removes the old instance.
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Sets the status bar of the Activity in black color (primary color)
     */
    fun setBlackStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWelcomeBinding>(this, R.layout.activity_welcome)
        // Must run before subscribeUi, because the vm delegate is resolved lazily on its first
        // access.
        injectFeature()
        subscribeUi(binding)
        setBlackStatusBar()
        vm.registerDevice()
    }
}
