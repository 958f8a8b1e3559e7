/*
 * Repository that hands category requests straight to CategoryRemoteDataSource. Nothing is cached,
 * so every result depends on that source.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.CategoryRemoteDataSource
import uno.intersoft.pphe.domain.model.Category
import uno.intersoft.pphe.domain.repository.CategoryRepository

class CategoryRepositoryImpl(
    private val remoteDataSource: CategoryRemoteDataSource
): CategoryRepository {

    /**
     * Arguments are passed by position in the declared order; gpsX and gpsY are both Float, so
     * swapping them would still compile.
     */
    override fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int): Single<List<Category>> =
        remoteDataSource.get(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
}
