/*
 * Repository that chooses between a remote fetch and a cached MainMenu list. A refresh request
 * goes to the remote source and writes its result through the cache, and the emitted value is
 * whatever the cache setter's Single emits. Otherwise the cache is read. The two extra methods
 * expose the cache directly, so callers can read or seed it without any remote call.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.MainMenuCacheDataSource
import uno.intersoft.pphe.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.pphe.domain.model.MainMenu
import uno.intersoft.pphe.domain.repository.MainMenuRepository

class MainMenuRepositoryImpl(
    private val cacheDataSource: MainMenuCacheDataSource,
    private val remoteDataSource: MainMenuRemoteDataSource
): MainMenuRepository {

    /**
     * With refresh false, nothing remote is called, so the cache alone decides the result, even if
     * it is empty or was never filled. On refresh, a remote error skips the cache write and
     * reaches the caller.
     */
    override fun get(
        refresh: Boolean,
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int): Single<List<MainMenu>> =
        when {
            // On refresh, load from the remote source and store the result in the cache
            refresh -> remoteDataSource.get(
                companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId
            ).flatMap(cacheDataSource::setMainMenu)
            else -> cacheDataSource.getMainMenu()
        }

    override fun getMainMenuFromCache(): Single<List<MainMenu>> =
        cacheDataSource.getMainMenu()


    override fun setMainMenuInCache(list: List<MainMenu>): Single<List<MainMenu>> =
        cacheDataSource.setMainMenu(list)
}
