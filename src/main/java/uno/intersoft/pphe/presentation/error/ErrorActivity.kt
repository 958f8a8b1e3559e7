/*
 * Error screen activity that inflates its data-bound layout and then runs the feature's dependency
 * injection.
 */
package uno.intersoft.pphe.presentation.error

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.presentation.base.BaseActivity
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.ActivityErrorBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.welcome.WelcomeViewModel

class ErrorActivity : BaseActivity() {
    /**
     * Koin resolves this lazily on first access, so it must not be read before injectFeature() has
     * run.
     */
    private val vm by viewModel<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityErrorBinding>(this, R.layout.activity_error)
        injectFeature()
    }
}
