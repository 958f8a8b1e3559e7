/*
 * Contract for a remote lookup that emits a list of Category models for a company, device,
 * language and GPS position.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.domain.model.Category

interface CategoryRemoteDataSource {

    /**
     * gpsX and gpsY are Floats, and the whole list arrives at once through a Single.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int): Single<List<Category>>
}
