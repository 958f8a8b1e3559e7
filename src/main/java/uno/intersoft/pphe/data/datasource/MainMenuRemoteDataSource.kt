/*
 * Contract for the remote source of MainMenu lists. Its parameters match
 * CategoryRemoteDataSource.get one for one, and results arrive through a Single.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuRemoteDataSource {

    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<MainMenu>>
}
