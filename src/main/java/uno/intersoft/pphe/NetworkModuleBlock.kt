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
 * Each API is registered with single, through its factory, which hands back the shared Retrofit
 * proxy of Modules.kt.
 */
internal val NetworkModuleBlock: ModuleDeclaration = {
    single(definition = NotificationsApiFactory)
    single(definition = PushNotificationsApiFactory)
    single(definition = PushTokenApiFactory)
    single(definition = MobileKeysApiFactory)
    single(definition = RegisterDeviceApiFactory)
    single(definition = GetAccountApiFactory)
    single(definition = DeactivateAccountApiFactory)
    single(definition = ActivateKeyApiFactory)
    single(definition = CategoriesApiFactory)
    single(definition = MainMenuApiFactory)
}
