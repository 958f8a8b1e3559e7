/*
 * Shows a choice of Dutch, English and German and applies the chosen locale through MainActivity.
 * The view model writes each tap straight into the stored preferences and raises onLanguageChange,
 * which the fragment uses to move the chosen flags. Done raises languageChange, which either
 * closes the screen or passes a new Locale to the activity. Because taps are stored at once,
 * onResume keeps a copy of the stored locale and onStop writes it back unless Done was clicked, so
 * leaving without Done undoes the taps.
 */
package uno.intersoft.pphe.presentation.main.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.databinding.FragmentLanguageBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel
import java.util.Locale

class LanguageFragment : BaseFragment() {

    private val vm: LanguageViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = vm

    private val TAG = "language_screen"
    /**
     * Set from the view model in onResume and read back in onStop; the empty-string start value is
     * replaced before onStop can use it.
     */
    private var languageSelected: String? = String()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentLanguageBinding.inflate(inflater, container, false)
        // The bindings are wired only while the fragment has a context, and injectFeature runs
        // before subscribeUi first reads the view model.
        context?.apply {
            injectFeature()
            subscribeUi(binding)
        }
        return binding.root

    }

    private fun subscribeUi(binding: FragmentLanguageBinding) {

        binding.contentLanguageSelect.setViewModel(vm)

        // Checks the radio button that matches the stored locale; any other code, or null, leaves
        // every button unchecked.
        vm.languageSelected?.let {
            when (it) {
                "nl" -> binding.contentLanguageSelect.rbLanguageNed.isChecked = true
                "en" -> binding.contentLanguageSelect.rbLanguageEn.isChecked = true
                "de" -> binding.contentLanguageSelect.rbLanguageGer.isChecked = true
            }
        }

        // An empty value means the language was not changed, so the screen is just closed
        vm.languageChange.observe(viewLifecycleOwner) { newLang ->
            if (newLang.isNullOrEmpty()) (activity as MainActivity).onBackPressed()
            else (activity as MainActivity).onLanguageChangeListener(Locale(newLang))
        }


        // Keeps exactly one chosen flag true per tap: selecting "de" sets isGerChosen and clears
        // the other two.
        vm.onLanguageChange.observe(viewLifecycleOwner) {
            binding.contentLanguageSelect.isEngChosen = it == "en"
            binding.contentLanguageSelect.isGerChosen = it == "de"
            binding.contentLanguageSelect.isNedChosen = it == "nl"
        }

        // Sets the flags once from the stored value so the first frame matches it before any tap;
        // a null value compares unequal to all three codes.
        vm.languageSelected.let {
            binding.contentLanguageSelect.isEngChosen = it.equals("en")
            binding.contentLanguageSelect.isGerChosen = it.equals("de")
            binding.contentLanguageSelect.isNedChosen = it.equals("nl")
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        // The copy is taken on each resume, after any earlier stop has already restored the old
        // value.
        languageSelected = vm.selectedDefault
    }

    override fun onStop() {
        super.onStop()
        // Restore the previous language unless the choice was confirmed with Done
        if (vm.wasDoneButtonClicked().not()) vm.selectedDefault = languageSelected
    }

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }
}
