/*
 * Koin definition that builds the categories view model, pulling its categories use case and user
 * preferences from the resolving scope.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.categories.CategoriesViewModel

internal object CategoriesViewModelDefinition : Function2<Scope, DefinitionParameters, CategoriesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoriesViewModel {
        // If either type has no registration, scope.get() throws when this runs.
        return CategoriesViewModel(
            categoriesUseCase = scope.get(),
            userPreferences = scope.get()
        )
    }
}
