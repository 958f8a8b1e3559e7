/*
 * Koin definition that builds the welcome view model, resolving user preferences and the register
 * device use case from the scope by type.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.welcome.WelcomeViewModel

internal object WelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, WelcomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WelcomeViewModel {
        return WelcomeViewModel(
            userPreferences = scope.get(),
            registerDeviceUseCase = scope.get(),
        )
    }
}
