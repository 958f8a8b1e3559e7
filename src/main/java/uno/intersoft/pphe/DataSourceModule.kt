package uno.intersoft.pphe

import org.koin.dsl.module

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

/**
 * Each single is built once, on first request, then shared. Each get() resolves by constructor
 * parameter type, so that type must be declared in some loaded module, or the first request fails.
 */
internal val dataSourceModule = module {
    single { NotificationCacheDataSource(get()) }
    // Arguments are resolved when first requested, so declaration order within this module does
    // not matter.
    single {
        NotificationRemoteDataSource(
            get(),
            get(),
        )
    }
    single { NotificationLocalDataSource(get()) }

    single { PushTokenRemoteDataSource(get()) }

    single { MobileKeyRemoteDataSource(get()) }

    single {
        RegisterDeviceRemoteDataSource(
            get(),
        )
    }

    single { GetAccountRemoteDataSource(get()) }
    single { DeactivateAccountRemoteDataSource(get()) }

    single { ActivateKeyRemoteDataSource(get()) }

    single { CategoryRemoteDataSource(get()) }

    // Main menu
    single { MainMenuCacheDataSource(get()) }
    single {
        MainMenuRemoteDataSource(
            get(),
            get()
        )
    }
}
