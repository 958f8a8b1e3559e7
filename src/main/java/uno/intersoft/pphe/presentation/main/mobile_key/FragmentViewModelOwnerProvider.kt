package uno.intersoft.pphe.presentation.main.mobile_key

import androidx.fragment.app.Fragment

import ig.a_2

internal class FragmentViewModelOwnerProvider(
	private val thisViewModel: Fragment
) : Function0<a_2> {
	/**
	 * Runs only when invoked, and passes the same fragment as both arguments.
	 */
	override fun invoke(): a_2 {
		return a_2.c.a(thisViewModel, thisViewModel)
	}

}
