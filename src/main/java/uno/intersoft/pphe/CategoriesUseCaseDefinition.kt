package uno.intersoft.pphe

import uno.intersoft.pphe.domain.repository.CategoryRepository
import uno.intersoft.pphe.domain.usecase.CategoriesUseCase

object CategoriesUseCaseDefinition : (ah.a_2, xg.a_2) -> CategoriesUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): CategoriesUseCase {
        // The repository parameter is filled by requesting CategoryRepository, the class
        // registered in RepositoryModuleDeclaration.
        return CategoriesUseCase(
            repository = scope.g(CategoryRepository::class, null, null)
        )
    }
}
