/*
 * Builds the settings screen. It inflates the binding, takes the toolbar back button and the
 * notification badge from the host MainActivity, gives the view model to the layout and reacts to
 * its rate-us event. It also logs a screen view on each resume. onCreateView calls injectFeature,
 * then setToolbar, then subscribeUi, and only when the fragment has a context. Each of these
 * helpers casts the activity to MainActivity.
 */
package uno.intersoft.pphe.presentation.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.databinding.FragmentSettingsBinding
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class SettingsFragment : BaseFragment() {
    private val vm: SettingsViewModel by viewModel()
    private val TAG = "settings_screen"

    override fun getViewModel(): BaseViewModel = vm

    private fun isNotificationIconVisible(binding: FragmentSettingsBinding) {
        // Reads the badge state once from the activity. The observer in subscribeForNotifications
        // can later only turn it on.
        binding.contentSettings.hasNotifications = (activity as MainActivity).isNotificationIconVisible()
    }

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    private fun setToolbar(binding: FragmentSettingsBinding) {
        binding.appBarLayout.backClickListener = (activity as MainActivity).createOnBackClickListener()

        isNotificationIconVisible(binding)
    }

    private fun subscribeForNotifications(binding: FragmentSettingsBinding) {
        // Only a true value is applied, so a later false leaves the badge showing until the view
        // is rebuilt.
        MainActivity.isNotificationIconVisible().observe(viewLifecycleOwner, {
            if (it) {
                binding.contentSettings.hasNotifications = true
            }
        })

        // navigateToRateUs in the view model posts true here. The fragment handles it because only
        // the activity can open the rate-us flow.
        vm.rateUs.observe(viewLifecycleOwner, {
            if (it) {
                (requireActivity() as MainActivity).navigateToRateUs()
            }
        })
    }

    private fun subscribeUi(binding: FragmentSettingsBinding) {
        // Login state is read once and not observed, so a sign-in or sign-out while this view
        // exists is not shown.
        binding.contentSettings.isLoggedIn = vm.isLoggedIn()
        binding.contentSettings.vm = vm

        subscribeForNotifications(binding)
    }

    // region BaseFragment Lifecycle
    override fun onCreateView(inflater: LayoutInflater, contaniner: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null context the root view is still returned, but nothing is injected, wired or
        // observed.
        FragmentSettingsBinding.inflate(inflater, contaniner, false).apply {
            context?.let {
                injectFeature()
                setToolbar(this)
                subscribeUi(this)
            }
        }.let {
            return it.root
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so each visit is logged again.
        logScreenView()
    }
    // endregion
}
