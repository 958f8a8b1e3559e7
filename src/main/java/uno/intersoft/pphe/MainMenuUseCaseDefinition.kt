/*
 * Builds a MainMenuUseCase for Koin with one dependency, the main menu repository, taken from the
 * resolving scope by its type.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.MainMenuUseCase

object MainMenuUseCaseDefinition : (Scope, DefinitionParameters) -> MainMenuUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MainMenuUseCase {
        return MainMenuUseCase(
            mainMenuRepository = scope.get()
        )
    }
}
