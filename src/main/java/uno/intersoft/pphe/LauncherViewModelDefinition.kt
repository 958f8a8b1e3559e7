/*
 * Koin definition for the launcher view model, handing it user preferences taken from the scope;
 * passed definition parameters are not read.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.launcher.LauncherViewModel

internal object LauncherViewModelDefinition : Function2<Scope, DefinitionParameters, LauncherViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LauncherViewModel {
        return LauncherViewModel(
            userPreferences = scope.get(),
        )
    }
}
