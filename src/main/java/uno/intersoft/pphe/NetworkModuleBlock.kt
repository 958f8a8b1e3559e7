package uno.intersoft.pphe

import org.koin.dsl.ModuleDeclaration

import uno.intersoft.pphe.datasource.remote.ActivateKeyApi
import uno.intersoft.pphe.datasource.remote.CategoriesApi
import uno.intersoft.pphe.datasource.remote.DeactivateAccountApi
import uno.intersoft.pphe.datasource.remote.GetAccountApi
import uno.intersoft.pphe.datasource.remote.MainMenuApi
import uno.intersoft.pphe.datasource.remote.MobileKeysApi
import uno.intersoft.pphe.datasource.remote.NotificationsApi
import uno.intersoft.pphe.datasource.remote.PushNotificationsApi
import uno.intersoft.pphe.datasource.remote.PushTokenApi
import uno.intersoft.pphe.datasource.remote.RegisterDeviceApi

/**
 * Each API is registered with single, so one shared instance per Koin container is built on first
 * request. Its one constructor argument is resolved by type, and that type must be declared in a
 * loaded module or resolution fails.
 */
private val NetworkModuleBlock: ModuleDeclaration = {
    single<NotificationsApi> { NotificationsApi(get()) }
    single<PushNotificationsApi> { PushNotificationsApi(get()) }
    single<PushTokenApi> { PushTokenApi(get()) }
    single<MobileKeysApi> { MobileKeysApi(get()) }
    single<RegisterDeviceApi> { RegisterDeviceApi(get()) }
    single<GetAccountApi> { GetAccountApi(get()) }
    single<DeactivateAccountApi> { DeactivateAccountApi(get()) }
    single<ActivateKeyApi> { ActivateKeyApi(get()) }
    single<CategoriesApi> { CategoriesApi(get()) }
    single<MainMenuApi> { MainMenuApi(get()) }
}
