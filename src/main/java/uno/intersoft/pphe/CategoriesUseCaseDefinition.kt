/*
 * Builds a CategoriesUseCase for Koin, filling its category repository from the resolving scope;
 * the definition parameters passed in are never read.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.CategoriesUseCase

object CategoriesUseCaseDefinition : (Scope, DefinitionParameters) -> CategoriesUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CategoriesUseCase {
        return CategoriesUseCase(
            categoryRepository = scope.get()
        )
    }
}
