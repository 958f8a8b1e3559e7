package uno.intersoft.pphe

import cache.Cache
import network.RetrofitFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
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
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

/**
 * Keep the trailing slash. Relative endpoint paths resolve against the last segment, so without it
 * "v1" would be replaced rather than extended.
 */
private const val BASE_URL = "https://service.example:5757/M1WebService.svc/v1/"
private const val NOTIFICATION_CACHE = "NOTIFICATION_CACHE"
private const val MAINMENU_CACHE = "MAINMENU_CACHE"

/**
 * The lazy delegate makes loadKoinModules run once, on the first call to injectFeature. Later
 * calls return the cached Unit and do not register these definitions again.
 */
private val loadFeature by lazy {
    loadKoinModules(
        listOf(
            roomModule, networkModule, utilsModule, cacheModule, dataSourceModule, repositoryModule, useCaseModule,
            viewModelModule
        )
    )
}

/**
 * Top-level properties are initialized when this file's class is first touched. So the Retrofit
 * instance and every API proxy below are built once, outside Koin, and shared by all remote data
 * sources.
 */
private val retrofit: Retrofit = RetrofitFactory.create(BASE_URL, false)

/**
 * Every API uses the same Retrofit instance, so they all share BASE_URL.
 */
private val notificationsApi: NotificationsApi = retrofit.create(NotificationsApi::class.java)
private val pushNotificationsApi: PushNotificationsApi = retrofit.create(PushNotificationsApi::class.java)
private val pushTokenApi: PushTokenApi = retrofit.create(PushTokenApi::class.java)
private val mobileKeysApi: MobileKeysApi = retrofit.create(MobileKeysApi::class.java)
private val registerDeviceApi: RegisterDeviceApi = retrofit.create(RegisterDeviceApi::class.java)
private val getAccountApi: GetAccountApi = retrofit.create(GetAccountApi::class.java)
private val deactivateAccountApi: DeactivateAccountApi = retrofit.create(DeactivateAccountApi::class.java)
private val activateKeyApi: ActivateKeyApi = retrofit.create(ActivateKeyApi::class.java)
private val categoriesApi: CategoriesApi = retrofit.create(CategoriesApi::class.java)
private val mainMenuApi: MainMenuApi = retrofit.create(MainMenuApi::class.java)

/**
 * Each get() is resolved by type, in constructor order, only when the ViewModel is first
 * requested. A missing or duplicate definition therefore fails at runtime on that screen, not at
 * startup.
 */
val viewModelModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { EnrollmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ActivateKeyViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DeactivateKeyViewModel(get(), get()) }
    viewModel { UsabilityViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CategoriesViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { InboxViewModel(get(), get(), get(), get(), get()) }
    viewModel { NotificationDetailsViewModel(get(), get(), get()) }
    viewModel { SharedViewModel(get(), get(), get(), get(), get()) }
    viewModel { MainMenuViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MainPlusViewModel(get(), get(), get()) }
}

/**
 * The cast registers each singleton under its interface type. Without it, the definition is bound
 * to the Impl class, and get() for the interface finds nothing.
 */
val useCaseModule = module {
    single { SendPushTokenUseCaseImpl(get(), get(), get()) as PushTokenUseCase }
    single { GetEnrollmentStatusUseCaseImpl(get()) as EnrollmentStatusUseCase }
    single { RegisterAccountUseCaseImpl(get(), get(), get()) as RegisterAccountUseCase }
    single { DeactivateAccountUseCaseImpl(get(), get(), get(), get()) as DeactivateAccountUseCase }
    single { ActivateDeviceUseCaseImpl(get(), get()) as ActivateDeviceUseCase }
    single { ActivateKeyUseCaseImpl(get(), get(), get(), get(), get()) as ActivateKeyUseCase }
    single { RegisterPushTokenUseCaseImpl(get(), get(), get()) as RegisterPushTokenUseCase }
    single { GetCategoriesUseCaseImpl(get(), get(), get(), get()) as CategoriesUseCase }
    single { GetEnrollmentStateUseCaseImpl(get()) as GetEnrollmentStateUseCase }
    single { ActivateEnrollmentUseCaseImpl(get(), get(), get(), get()) as ActivateEnrollmentUseCase }
    single { GenerateEnrollmentUseCaseImpl(get()) as GenerateEnrollmentUseCase }
    single { DeactivateEnrollmentUseCaseImpl(get(), get(), get(), get()) as DeactivateEnrollmentUseCase }
    single { GetNotificationsUseCaseImpl(get(), get(), get(), get())  as NotificationUseCase}
    single { GetNotificationsFromNetworkOnlyUseCaseImpl(get()) as NotificationFromNetworkOnlyUseCase }
    single { SendNotificationUseCaseImpl(get(), get()) as SendNotificationUseCase }
    single { UpdateNotificationUseCaseImpl(get(), get()) as UpdateNotificationUseCase }
    single { UpdateActivateKeyUseCaseImpl(get()) as UpdateActivateKeyUseCase }
    single { GetActiveMobileKeyUseCaseImpl(get()) as GetActiveMobileKeyUseCase }
    single { GetNewMobileKeyUseCaseImpl(get(), get(), get(), get()) as GetNewMobileKeyUseCase }
    single { GetNewMobileKeyPushTokenUseCaseImpl(get(), get(), get()) as GetNewMobileKeyPushTokenUseCase }
    single { RegisterDeviceUseCaseImpl(get(), get()) as RegisterDeviceUseCase }
    single { GetAccountUseCaseImpl(get()) as GetAccountUseCase }
    single { GetActiveMobileKeyInfoUseCaseImpl(get()) as GetActiveMobileKeyInfoUseCase }
    single { ActivateCommerceKeyUseCaseImpl(get(), get(), get(), get(), get()) as ActivateCommerceKeyUseCase }
    single { UpdateCurrentMainMenuUseCaseImpl(get()) as UpdateCurrentMainMenuUseCase }
    single { LoadMainMenuUseCaseImpl(get(), get(), get()) as LoadMainMenuUseCase }
    single { GetCashiersUseCaseImpl(get(), get(), get(), get()) as CashiersUseCase }
    single { GetBranchListUseCaseImpl(get(), get()) as BranchListUseCase }
    single { GetRewardsUseCaseImpl(get(), get(), get(), get()) as RewardsUseCase }
    single { GetAvailableRewardsUseCaseImpl(get(), get(), get(), get()) as AvailableRewardsUseCase }
    single { DeltaFileUseCaseImpl(get(), get(), get(), get()) as DeltaFileUseCase }
    single { GetActiveMobileKeysUseCaseImpl(get(), get()) as GetActiveMobileKeysUseCase }
}

/**
 * The type argument on single binds each definition to its interface, the same way the cast does
 * in useCaseModule.
 */
val repositoryModule = module {
    single<TokenRepository> {
        TokenRepositoryImpl(
            get(),
            get(),
            get()
        )
    }
    single<EnrollmentRepository> { EnrollmentRepositoryImpl(get(), get(), get(), get()) }
    single<ActivateKeyRepository> {
        ActivateKeyRepositoryImpl(
            get(),
            get(),
            get()
        )
    }
    single<DeactivateAccountRepository> {
        DeactivateAccountRepositoryImpl(
            get(),
            get(), get(), get()
        )
    }
    single<CategoryRepository> { CategoryRepositoryImpl(get(), get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get(), get()) }
    single<MobileKeyRepository> { MobileKeyRepositoryImpl(get(), get(), get(), get(), get()) }
    single<RegisterDeviceRepository> { RegisterDeviceRepositoryImpl(get(), get()) }
    single<GetAccountRepository> {
        GetAccountRepositoryImpl(
            get(),
            get(), get(), get()
        )
    }
    single<MainMenuRepository> { MainMenuRepositoryImpl(get(), get(), get()) }
}

/**
 * The API objects come from the file-level properties rather than from Koin. Swapping an API for a
 * test double therefore means changing those properties.
 */
val dataSourceModule = module {
    // The qualifier must match the one declared in cacheModule. Without it, Koin cannot tell which
    // of the two Cache singletons to supply.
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
    // The database and DAO are built directly through NotificationsRoomProvider here, not obtained
    // with get() from roomModule.
    single<NotificationLocalDataSource> {
        NotificationLocalDataSourceImpl(
            NotificationsRoomProvider.provideNotificationsDao(
                NotificationsRoomProvider.provideDataBase(
                    androidContext()
                )
            )
        )
    }
    single<MainMenuCacheDataSource> { MainMenuCacheDataSourceImpl(get(named(MAINMENU_CACHE))) }
    single<MainMenuRemoteDataSource> { MainMenuRemoteDataSourceImpl(mainMenuApi) }
}

val networkModule = module {
}

val cacheModule = module {
    // Both caches share the Cache class, and the List element type is erased at runtime. The
    // qualifier is therefore the only thing that keeps these two definitions apart.
    single<Cache<List<Notification>>>(named(NOTIFICATION_CACHE)) { Cache() }
    single<Cache<List<MainMenu>>>(named(MAINMENU_CACHE)) { Cache() }
}

val utilsModule = module {
}

val roomModule = module {
    single {
        NotificationsRoomProvider.provideDataBase(
            androidContext()
        )
    }
    // As a factory, this asks the singleton database for a DAO on every injection.
    factory { (get() as NotificationsRoomDataBase).notificationsDao() }
}

/**
 * Call this after Koin has been started with an Android context. roomModule and the
 * NotificationLocalDataSource definition call androidContext() when they resolve, and that fails
 * if no context was supplied.
 */
fun injectFeature() = loadFeature
