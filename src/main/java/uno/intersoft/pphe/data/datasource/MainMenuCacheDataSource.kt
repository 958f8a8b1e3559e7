package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuCacheDataSource {

    fun getMainMenu(): k_2<List<MainMenu>>

    /**
     * Its signature lets it be passed directly as a function reference after the remote load in
     * MainMenuRepositoryImpl.
     */
    fun setMainMenu(list: List<MainMenu>): k_2<List<MainMenu>>
}
