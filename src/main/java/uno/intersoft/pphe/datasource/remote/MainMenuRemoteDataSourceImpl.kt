/*
 * Loads main menu items through MainMenuApi and converts the mainMenuItems list in the response
 * into domain MainMenu objects.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.pphe.datasource.model.mapToDomain
import uno.intersoft.pphe.domain.model.MainMenu

class MainMenuRemoteDataSourceImpl(
    private val api: MainMenuApi
) : MainMenuRemoteDataSource {
    /**
     * companyId is used twice, for the request and for mapToDomain; the mapping runs inside the
     * Single, so it happens only after a successful response.
     */
    override fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<MainMenu>> = api.getMainMenuCategories(
        companyId,
        deviceId,
        lang,
        deviceOS,
        gpsX,
        gpsY,
        companyGlobalId
    ).map { entity ->
        entity.mainMenuItems.mapToDomain(companyId)
    }
}
