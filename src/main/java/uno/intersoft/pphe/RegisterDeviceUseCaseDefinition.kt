/*
 * Builds a RegisterDeviceUseCase for Koin from two scope lookups by type; because params is
 * ignored, parameters passed at injection time have no effect on the result.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase

object RegisterDeviceUseCaseDefinition : (Scope, DefinitionParameters) -> RegisterDeviceUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): RegisterDeviceUseCase {
        return RegisterDeviceUseCase(
            registerDeviceRepository = scope.get(),
            userPreferences = scope.get()
        )
    }
}
