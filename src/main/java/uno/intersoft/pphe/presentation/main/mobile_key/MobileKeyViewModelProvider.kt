package uno.intersoft.pphe.presentation.main.mobile_key

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import kg.b_2

import yg.a_2

internal class MobileKeyViewModelProvider(
	private val thisViewModel: Fragment,
	private val qualifier: a_2?,
	private val state: Function0<*>?,
	private val owner: Function0<*>?,
	private val parameters: Function0<*>?
) : Function0<ViewModel> {
	/**
	 * Creation waits until invoke; the nullable arguments are forwarded unchanged, with
	 * MobileKeyViewModel as the requested class.
	 */
	override fun invoke(): ViewModel {
		return b_2.a(thisViewModel, qualifier, state, owner, uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel::class, parameters)
	}
}
