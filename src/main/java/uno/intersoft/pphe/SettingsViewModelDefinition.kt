/*
 * Koin definition that builds the settings view model with user preferences as its only
 * dependency, resolved by type from the scope at creation time.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.settings.SettingsViewModel

internal object SettingsViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel {
        return SettingsViewModel(
            userPreferences = scope.get()
        )
    }
}
