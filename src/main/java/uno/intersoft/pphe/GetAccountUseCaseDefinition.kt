/*
 * Builds a GetAccountUseCase for Koin, resolving its account repository and user preferences from
 * the scope by type; the definition parameters go unused.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase

object GetAccountUseCaseDefinition : (Scope, DefinitionParameters) -> GetAccountUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetAccountUseCase {
        return GetAccountUseCase(
            getAccountRepository = scope.get(),
            userPreferences = scope.get()
        )
    }
}
