package uno.intersoft.pphe

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase

object RegisterDeviceUseCaseDefinition : (ah.a_2, xg.a_2) -> RegisterDeviceUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): RegisterDeviceUseCase {
        // RegisterDeviceRepository and UserPreferences are each requested by class with a null
        // second argument.
        return RegisterDeviceUseCase(
            registerDeviceRepository = scope.g(RegisterDeviceRepository::class, null, null),
            userPreferences = scope.g(UserPreferences::class, null, null)
        )
    }
}
