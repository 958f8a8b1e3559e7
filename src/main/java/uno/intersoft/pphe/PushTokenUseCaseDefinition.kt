package uno.intersoft.pphe

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.repository.PushTokenRepository
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase

object PushTokenUseCaseDefinition : (ah.a_2, xg.a_2) -> PushTokenUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): PushTokenUseCase {
        // Needs PushTokenRepository from RepositoryModuleDeclaration plus a UserPreferences entry;
        // named arguments keep the two from being swapped.
        return PushTokenUseCase(
            pushTokenRepository = scope.g(PushTokenRepository::class, null, null),
            userPreferences = scope.g(UserPreferences::class, null, null)
        )
    }
}
