/*
 * Builds a DeactivateAccountUseCase for Koin from two scope lookups, each resolved by the type of
 * its constructor parameter; a type with no registered definition makes resolution fail.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.DeactivateAccountUseCase

object DeactivateAccountUseCaseDefinition : (Scope, DefinitionParameters) -> DeactivateAccountUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): DeactivateAccountUseCase {
        return DeactivateAccountUseCase(
            deactivateAccountRepository = scope.get(),
            userPreferences = scope.get()
        )
    }
}
