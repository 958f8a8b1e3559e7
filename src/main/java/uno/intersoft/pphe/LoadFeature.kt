/*
 * Registers this feature's Koin modules with the running Koin context on first read.
 */
package uno.intersoft.pphe

import org.koin.core.context.loadKoinModules

/**
 * By lazy, loadKoinModules runs only on first access; later reads return its Unit.
 */
public val loadFeature by lazy {
    loadKoinModules(
        modules = listOf(
            utilsModule,
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
            networkModule,
            cacheModule,
            roomModule
        )
    )
}
