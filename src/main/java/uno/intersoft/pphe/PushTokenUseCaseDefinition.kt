/*
 * Builds a PushTokenUseCase for Koin from the push token repository and user preferences in the
 * scope; each call to invoke constructs a new use case instance.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase

object PushTokenUseCaseDefinition : (Scope, DefinitionParameters) -> PushTokenUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): PushTokenUseCase {
        return PushTokenUseCase(
            pushTokenRepository = scope.get(),
            userPreferences = scope.get()
        )
    }
}
