package uno.intersoft.presentation.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A screen of the navigation graph: the navigation its view model asks for goes through the
 * fragment's NavController.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getViewModel(): BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().navigationCommands.observe(viewLifecycleOwner) { findNavController().navigate(it) }
    }
}
