/*
 * Builds the language screen's binding and hands it the fragment and SplashViewModel. It marks
 * which of en, de or nl is stored and keeps the skip button's enabled state tied to
 * WelcomeActivity.isRegistered. Choosing a language stores it through the view model and then
 * tells the activity to switch locale. Skipping records the screen as shown, starts MainActivity
 * and finishes the welcome activity, so Back does not return to it. Every activity cast assumes
 * the host is WelcomeActivity.
 */
package uno.intersoft.pphe.presentation.welcome.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.databinding.FragmentSplashBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.welcome.WelcomeActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * The welcome screen: the language choice, and the button that goes on to the app once
 * WelcomeActivity has registered the device.
 */
class SplashFragment : BaseFragment() {

    private val vm by viewModel<SplashViewModel>()
    private lateinit var binding: FragmentSplashBinding

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // vm is a lazy delegate, so it is first resolved on the next lines, after injectFeature
        // has run.
        injectFeature()
        binding.viewOwner = this
        binding.viewModel = vm
        // A stored locale other than these three, or none at all, leaves all three flags false.
        binding.isEngChosen = vm.languageSelected == "en"
        binding.isGerChosen = vm.languageSelected == "de"
        binding.isNedChosen = vm.languageSelected == "nl"
        // Going on is offered only once the registration has succeeded.
        binding.skipButton.isEnabled = (activity as WelcomeActivity).isRegistered.value == true
        binding.skipButton.setOnClickListener { onSkipClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as WelcomeActivity).isRegistered.observe(viewLifecycleOwner) {
            // The observer runs for the current value once the view starts and for each later
            // change; because it is tied to viewLifecycleOwner, it stops when the view is
            // destroyed.
            binding.skipButton.isEnabled = it
        }
    }

    fun onLanguageSelected(language: String) {
        // The choice is stored before the activity switches locale.
        vm.onLanguageSelected(language)
        (activity as WelcomeActivity).onLanguageChangeListener(Locale(language))
    }

    private fun onSkipClick() {
        // The flag is written before MainActivity starts, and finish removes the welcome activity
        // from the back stack.
        vm.onSplashScreenShown()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
    }
}
