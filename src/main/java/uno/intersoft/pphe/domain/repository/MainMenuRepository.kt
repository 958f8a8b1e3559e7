package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuRepository {

    fun getMainMenuFromCache(): k_2<List<MainMenu>>

    fun setMainMenuInCache(menu: List<MainMenu>): k_2<List<MainMenu>>

    /**
     * refresh comes through unchanged from MainMenuUseCase, while gpsX and gpsY always arrive as
     * 0.0.
     */
    fun get(
        refresh: Boolean,
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): k_2<List<MainMenu>>
}
