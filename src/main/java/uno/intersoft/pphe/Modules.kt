/*
 * Builds the app's Koin dependency graph. When any top-level value here is first accessed, one
 * Retrofit client is built, and each remote API interface is created from it once. Data-source
 * singletons wrap those API objects or the qualified caches. View models pull preferences and use
 * cases from whatever modules are loaded. Definitions resolve lazily, so a missing module or
 * qualifier only fails when a dependent is first requested.
 */
package uno.intersoft.pphe

import cache.Cache
import network.RetrofitFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import uno.intersoft.pphe.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.pphe.data.datasource.CategoryRemoteDataSource
import uno.intersoft.pphe.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.pphe.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.pphe.data.datasource.MainMenuCacheDataSource
import uno.intersoft.pphe.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.pphe.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.pphe.data.datasource.NotificationCacheDataSource
import uno.intersoft.pphe.data.datasource.NotificationLocalDataSource
import uno.intersoft.pphe.data.datasource.NotificationRemoteDataSource
import uno.intersoft.pphe.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.pphe.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.cache.MainMenuCacheDataSourceImpl
import uno.intersoft.pphe.datasource.cache.NotificationCacheDataSourceImpl
import uno.intersoft.pphe.datasource.local.NotificationLocalDataSourceImpl
import uno.intersoft.pphe.datasource.remote.ActivateKeyApi
import uno.intersoft.pphe.datasource.remote.ActivateKeyRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.CategoriesApi
import uno.intersoft.pphe.datasource.remote.CategoryRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.DeactivateAccountApi
import uno.intersoft.pphe.datasource.remote.DeactivateAccountRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.GetAccountApi
import uno.intersoft.pphe.datasource.remote.GetAccountRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MainMenuApi
import uno.intersoft.pphe.datasource.remote.MainMenuRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MobileKeyRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MobileKeysApi
import uno.intersoft.pphe.datasource.remote.NotificationRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.NotificationsApi
import uno.intersoft.pphe.datasource.remote.PushNotificationsApi
import uno.intersoft.pphe.datasource.remote.PushTokenApi
import uno.intersoft.pphe.datasource.remote.PushTokenRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.RegisterDeviceApi
import uno.intersoft.pphe.datasource.remote.RegisterDeviceRemoteDataSourceImpl
import uno.intersoft.pphe.domain.model.MainMenu
import uno.intersoft.pphe.domain.model.Notification
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.StartupViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration.EndpointSetupViewModel
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider
import uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerViewModel
import uno.intersoft.pphe.presentation.welcome.splash.SplashViewModel

/**
 * Every API interface resolves its relative endpoint paths against this base; Retrofit rejects a
 * base URL that does not end in a slash.
 */
private const val BASE_URL = "https://service.example:5757/M1WebService.svc/v1/"
/**
 * Qualifier shared by the cache definition in cacheModule and its lookup in dataSourceModule; if
 * the two strings differ, resolution fails at runtime.
 */
private const val NOTIFICATION_CACHE = "NOTIFICATION_CACHE"
private const val MAINMENU_CACHE = "MAINMENU_CACHE"

/**
 * Top-level initializers run together, so this client and every API object below are created on
 * first use of anything in this file, outside Koin's control.
 */
private val retrofit: Retrofit = RetrofitFactory.create(BASE_URL, false)

/**
 * These API objects are plain properties, not Koin definitions, so the data sources take them
 * directly rather than through get().
 */
internal val notificationsApi: NotificationsApi = retrofit.create(NotificationsApi::class.java)
internal val pushNotificationsApi: PushNotificationsApi = retrofit.create(PushNotificationsApi::class.java)
internal val pushTokenApi: PushTokenApi = retrofit.create(PushTokenApi::class.java)
internal val mobileKeysApi: MobileKeysApi = retrofit.create(MobileKeysApi::class.java)
internal val registerDeviceApi: RegisterDeviceApi = retrofit.create(RegisterDeviceApi::class.java)
internal val getAccountApi: GetAccountApi = retrofit.create(GetAccountApi::class.java)
internal val deactivateAccountApi: DeactivateAccountApi = retrofit.create(DeactivateAccountApi::class.java)
internal val activateKeyApi: ActivateKeyApi = retrofit.create(ActivateKeyApi::class.java)
internal val categoriesApi: CategoriesApi = retrofit.create(CategoriesApi::class.java)
internal val mainMenuApi: MainMenuApi = retrofit.create(MainMenuApi::class.java)

/**
 * The module body comes from a separately declared declaration value instead of an inline lambda.
 */
val repositoryModule = module(moduleDeclaration = RepositoryModuleDeclaration)

/**
 * Each single is built on its first get and then reused for the life of the Koin container.
 */
val dataSourceModule = module {
    // Resolves the notification cache by its qualifier; this throws unless cacheModule is loaded
    // in the same container.
    single<NotificationCacheDataSource> { NotificationCacheDataSourceImpl(get(named(NOTIFICATION_CACHE))) }
    single<NotificationRemoteDataSource> {
        NotificationRemoteDataSourceImpl(
            notificationsApi,
            pushNotificationsApi
        )
    }
    single<PushTokenRemoteDataSource> { PushTokenRemoteDataSourceImpl(pushTokenApi) }
    single<MobileKeyRemoteDataSource> { MobileKeyRemoteDataSourceImpl(mobileKeysApi) }
    single<RegisterDeviceRemoteDataSource> { RegisterDeviceRemoteDataSourceImpl(registerDeviceApi) }
    single<GetAccountRemoteDataSource> { GetAccountRemoteDataSourceImpl(getAccountApi) }
    single<DeactivateAccountRemoteDataSource> {
        DeactivateAccountRemoteDataSourceImpl(
            deactivateAccountApi
        )
    }
    single<ActivateKeyRemoteDataSource> { ActivateKeyRemoteDataSourceImpl(activateKeyApi) }
    single<CategoryRemoteDataSource> { CategoryRemoteDataSourceImpl(categoriesApi) }
    // The Room database and its DAO are built only when this singleton is first requested, so that
    // request needs an Android context in Koin.
    single<NotificationLocalDataSource> {
        NotificationLocalDataSourceImpl(
            NotificationsRoomProvider.provideNotificationsDao(
                NotificationsRoomProvider.provideDataBase(
                    androidApplication()
                )
            )
        )
    }
    // Uses the qualified menu cache, so it has the same dependency on cacheModule as the
    // notification cache.
    single<MainMenuCacheDataSource> { MainMenuCacheDataSourceImpl(get(named(MAINMENU_CACHE))) }
    single<MainMenuRemoteDataSource> { MainMenuRemoteDataSourceImpl(mainMenuApi) }
}

val networkModule = module(moduleDeclaration = NetworkModuleBlock)

/**
 * Both caches share the Cache class. Generic arguments are erased, so Koin tells them apart only
 * by these qualifiers; without them, the second definition would clash with the first.
 */
val cacheModule = module {
    single<Cache<List<Notification>>>(named(NOTIFICATION_CACHE)) { Cache() }
    single<Cache<List<MainMenu>>>(named(MAINMENU_CACHE)) { Cache() }
}

val roomModule = module(moduleDeclaration = RoomModuleDeclaration)

/**
 * Call this after Koin has been started with an Android context. roomModule and the
 * NotificationLocalDataSource definition call androidApplication() when they resolve, and that
 * fails if no context was supplied.
 */
fun injectFeature() = loadFeature

/**
 * Each viewModel entry is a factory. Android's ViewModelStore keeps one instance per owner, so a
 * rotated screen reuses its instance instead of resolving again.
 */
val viewModelModule = module {
    viewModel(definition = LauncherViewModelDefinition)
    viewModel(definition = WelcomeViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = ErrorViewModelDefinition)

    // Asks for UserPreferences by type, so some loaded module must define it, or this view model
    // fails to build.
    viewModel { SplashViewModel(preferences = get<UserPreferences>()) }
    viewModel {
        MobileKeyViewModel(
            userPreferences = get<UserPreferences>(),
            mobileKeyUseCase = get<MobileKeyUseCase>(),
            getAccountUseCase = get<GetAccountUseCase>()
        )
    }
    viewModel { QrScannerViewModel(userPreferences = get<UserPreferences>()) }
    // Has no dependencies, so it resolves even if other modules are missing.
    viewModel { StartupViewModel() }
    // The unqualified get() calls infer their target types from the constructor's parameter types.
    viewModel { EndpointSetupViewModel( mobileKeyUseCase = get(), userPreferences = get() ) }

    viewModel(definition = MainMenuViewModelDefinition)
    viewModel(definition = CategoriesViewModelDefinition)
    viewModel(definition = NotificationsViewModelDefinition)
    viewModel(definition = NotificationDetailsViewModelDefinition)
    viewModel(definition = LanguageViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = CameraViewModelDefinition)
}
