package uno.intersoft.pphe

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository
import uno.intersoft.pphe.domain.repository.MobileKeyRepository
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase

object MobileKeyUseCaseDefinition : (ah.a_2, xg.a_2) -> MobileKeyUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): MobileKeyUseCase {
        // Draws on two repositories plus UserPreferences; removing MobileKeyRepository or
        // ActivateKeyRepository from RepositoryModuleDeclaration makes this definition fail.
        return MobileKeyUseCase(
            mobileKeyRepository = scope.g(MobileKeyRepository::class, null, null),
            userPreferences = scope.g(UserPreferences::class, null, null),
            activateKeyRepository = scope.g(ActivateKeyRepository::class, null, null)
        )
    }
}
