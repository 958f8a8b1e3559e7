/*
 * Builds the main-menu repository for Koin, resolving both its cache and remote data sources by
 * parameter type.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.MainMenuRepositoryImpl
import uno.intersoft.pphe.domain.repository.MainMenuRepository

internal val MainMenuRepositoryFactory: Definition<MainMenuRepository> = {
    MainMenuRepositoryImpl(cacheDataSource = get(), remoteDataSource = get())
}
