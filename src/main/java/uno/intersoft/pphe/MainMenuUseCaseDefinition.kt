package uno.intersoft.pphe

import uno.intersoft.pphe.domain.repository.MainMenuRepository
import uno.intersoft.pphe.domain.usecase.MainMenuUseCase

object MainMenuUseCaseDefinition : (ah.a_2, xg.a_2) -> MainMenuUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): MainMenuUseCase {
        // The repository parameter is filled by requesting MainMenuRepository, the class
        // registered in RepositoryModuleDeclaration.
        return MainMenuUseCase(
            repository = scope.g(MainMenuRepository::class, null, null)
        )
    }
}
