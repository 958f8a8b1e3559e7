/*
 * Koin module that registers eight use cases through prebuilt definition objects.
 */
package uno.intersoft.pphe

import org.koin.dsl.module

/**
 * Factories create a new instance on every lookup, so no use case is shared.
 */
internal val useCaseModule = module {
    factory(definition = NotificationUseCaseDefinition)
    factory(definition = PushTokenUseCaseDefinition)
    factory(definition = MobileKeyUseCaseDefinition)
    factory(definition = RegisterDeviceUseCaseDefinition)
    factory(definition = GetAccountUseCaseDefinition)
    factory(definition = DeactivateAccountUseCaseDefinition)
    factory(definition = CategoriesUseCaseDefinition)
    factory(definition = MainMenuUseCaseDefinition)
}
