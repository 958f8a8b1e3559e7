package uno.intersoft.pphe

import org.koin.dsl.module
import uno.intersoft.pphe.domain.usecase.CategoriesUseCase
import uno.intersoft.pphe.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MainMenuUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase

/**
 * Each use case is a factory, so every scope.get() builds a new instance, and no instance is
 * shared between view models or across screens.
 */
internal val useCaseModule = module {
    factory { NotificationUseCase() }
    factory { PushTokenUseCase() }
    factory { MobileKeyUseCase() }
    factory { RegisterDeviceUseCase() }
    factory { GetAccountUseCase() }
    factory { DeactivateAccountUseCase() }
    factory { CategoriesUseCase() }
    factory { MainMenuUseCase() }
}
