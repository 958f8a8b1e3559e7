package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.domain.model.Category

/**
 * This is the only source behind CategoryRepositoryImpl, so no cache layer sits in between.
 */
interface CategoryRemoteDataSource {

    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int): k_2<List<Category>>
}
