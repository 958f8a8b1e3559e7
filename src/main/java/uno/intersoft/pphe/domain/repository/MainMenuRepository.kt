/*
 * Declares access to the main menu list: reading it from a cache, storing it there, and getting it
 * with a refresh flag the caller passes.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuRepository {

    fun getMainMenuFromCache(): Single<List<MainMenu>>

    fun setMainMenuInCache(list: List<MainMenu>): Single<List<MainMenu>>

    /**
     * MainMenuUseCase passes refresh through unchanged and fills gpsX and gpsY with 0.0f.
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
    ): Single<List<MainMenu>>
}
