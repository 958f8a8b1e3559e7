package uno.intersoft.pphe

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository
import uno.intersoft.pphe.domain.usecase.DeactivateAccountUseCase

object DeactivateAccountUseCaseDefinition : (ah.a_2, xg.a_2) -> DeactivateAccountUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): DeactivateAccountUseCase {
        // The request has to name the DeactivateAccountRepository interface registered in
        // RepositoryModuleDeclaration, not an implementation class.
        return DeactivateAccountUseCase(
            deactivateAccountRepository = scope.g(DeactivateAccountRepository::class, null, null),
            userPreferences = scope.g(UserPreferences::class, null, null)
        )
    }
}
