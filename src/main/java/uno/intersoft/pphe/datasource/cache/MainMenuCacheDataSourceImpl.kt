package uno.intersoft.pphe.datasource.cache

import ma.k_2

import uno.intersoft.pphe.data.datasource.MainMenuCacheDataSource
import uno.intersoft.pphe.domain.model.MainMenu
import uno.intersoft.pphe.presentation.main.MainActivity

import wh.b_2

class MainMenuCacheDataSourceImpl(
    private val cache: b_2<List<MainMenu>>
) : MainMenuCacheDataSource {

    val key = "MainMenu List"

    /**
     * Every read first calls MainActivity.setOnBackPressed(false); run ignores that result and
     * returns the cache lookup.
     */
    override fun getMainMenu(): k_2<List<MainMenu>> = MainActivity.setOnBackPressed(false).run {
        cache.b(key)
    }

    override fun setMainMenu(list: List<MainMenu>): k_2<List<MainMenu>> =
        cache.c(key, list)
}
