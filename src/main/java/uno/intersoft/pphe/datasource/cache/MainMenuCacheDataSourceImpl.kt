/*
 * Cache-backed source for the main menu list, storing and reading it under one fixed key in the
 * injected Cache.
 */
package uno.intersoft.pphe.datasource.cache

import io.reactivex.Single

import uno.intersoft.pphe.data.datasource.MainMenuCacheDataSource
import uno.intersoft.pphe.domain.model.MainMenu
import uno.intersoft.pphe.presentation.main.MainActivity

import cache.Cache

class MainMenuCacheDataSourceImpl(
    private val cache: Cache<List<MainMenu>>
) : MainMenuCacheDataSource {

    val key = "MainMenu List"

    /**
     * Every read first clears MainActivity.onBackPressed, then returns the cache lookup.
     */
    override fun getMainMenu(): Single<List<MainMenu>> {
        // The flag changes when getMainMenu is called, even if the returned Single is never
        // subscribed.
        MainActivity.onBackPressed = false
        return cache.get(key)
    }

    override fun setMainMenu(list: List<MainMenu>): Single<List<MainMenu>> =
        cache.put(key, list)
}
