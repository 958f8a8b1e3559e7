package uno.intersoft.pphe

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.repository.GetAccountRepository
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase

object GetAccountUseCaseDefinition : (ah.a_2, xg.a_2) -> GetAccountUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): GetAccountUseCase {
        // Same shape as the other account use cases: one repository plus UserPreferences, each
        // requested by class.
        return GetAccountUseCase(
            getAccountRepository = scope.g(GetAccountRepository::class, null, null),
            userPreferences = scope.g(UserPreferences::class, null, null)
        )
    }
}
