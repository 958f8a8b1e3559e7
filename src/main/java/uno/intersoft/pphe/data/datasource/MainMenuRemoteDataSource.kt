package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.domain.model.MainMenu

interface MainMenuRemoteDataSource {

    /**
     * gpsX and gpsY share a type, so swapping them at a call site still compiles.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): k_2<List<MainMenu>>
}
