/*
 * View model built from user preferences, offering a callback for the done button.
 */
package uno.intersoft.pphe.presentation.error

import androidx.lifecycle.ViewModel
import uno.intersoft.pphe.data.repository.UserPreferences

class ErrorViewModel(userPreferences: UserPreferences) : ViewModel() {
    fun onDoneClick() {
    }
}
