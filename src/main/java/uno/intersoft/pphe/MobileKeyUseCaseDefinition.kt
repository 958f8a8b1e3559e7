/*
 * Builds a MobileKeyUseCase for Koin from three scope lookups; named arguments tie each lookup to
 * its constructor parameter, whose declared type picks the definition Koin resolves.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase

object MobileKeyUseCaseDefinition : (Scope, DefinitionParameters) -> MobileKeyUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MobileKeyUseCase {
        return MobileKeyUseCase(
            mobileKeysRepository = scope.get(),
            userPreferences = scope.get(),
            activateKeyRepository = scope.get()
        )
    }
}
