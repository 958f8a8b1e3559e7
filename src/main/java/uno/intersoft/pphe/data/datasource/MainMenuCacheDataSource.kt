/*
 * Contract for a cache of MainMenu lists, with one read and one write.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuCacheDataSource {

    fun getMainMenu(): Single<List<MainMenu>>

    /**
     * The write returns a Single of a list, so it can be chained directly after a remote fetch.
     */
    fun setMainMenu(list: List<MainMenu>): Single<List<MainMenu>>
}
