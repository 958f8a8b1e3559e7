/*
 * Each call to invoke asks Koin, through the given fragment, for a MobileKeyViewModel using the
 * supplied qualifier, saved-state bundle, owner and parameters. When it is paired with
 * FragmentViewModelOwnerProvider, the view model is scoped to that fragment.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import android.os.Bundle

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class MobileKeyViewModelProvider(
	private val thisViewModel: Fragment,
	private val qualifier: Qualifier?,
	private val state: Function0<Bundle>?,
	private val owner: Function0<ViewModelOwner>,
	private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel> {
	override fun invoke(): ViewModel {
		return thisViewModel.getViewModel(qualifier, state, owner, uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel::class, parameters)
	}
}
