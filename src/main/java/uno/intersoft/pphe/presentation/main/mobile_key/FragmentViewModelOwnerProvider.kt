/*
 * Gives Koin a ViewModelOwner that uses the one fragment as both the view-model store owner and
 * the saved-state registry owner.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
	private val thisViewModel: Fragment
) : Function0<ViewModelOwner> {
	override fun invoke(): ViewModelOwner {
		return ViewModelOwner.from(thisViewModel, thisViewModel)
	}

}
