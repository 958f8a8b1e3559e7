/*
 * Koin definition that builds the error view model, giving it only user preferences looked up by
 * type from the resolving scope.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.error.ErrorViewModel

internal object ErrorViewModelDefinition : Function2<Scope, DefinitionParameters, ErrorViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorViewModel {
        return ErrorViewModel(
            userPreferences = scope.get(),
        )
    }
}
