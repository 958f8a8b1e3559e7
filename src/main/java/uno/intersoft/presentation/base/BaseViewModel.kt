package uno.intersoft.presentation.base

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import resource.SingleLiveEvent

/**
 * A screen's view model. It asks for navigation with [navigate]; its [BaseFragment] carries it out.
 */
open class BaseViewModel : ViewModel() {

    val navigationCommands = SingleLiveEvent<NavDirections>()

    fun navigate(directions: NavDirections) {
        navigationCommands.value = directions
    }
}
