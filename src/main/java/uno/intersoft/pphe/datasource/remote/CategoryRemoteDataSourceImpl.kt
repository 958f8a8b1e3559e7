/*
 * Fetches a company's categories through CategoriesApi and turns the categories list in the
 * response into domain Category objects.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.CategoryRemoteDataSource
import uno.intersoft.pphe.datasource.model.mapToDomain
import uno.intersoft.pphe.domain.model.Category

class CategoryRemoteDataSourceImpl(
    private val api: CategoriesApi
) : CategoryRemoteDataSource {
    /**
     * The same companyId goes into the request and into mapToDomain; mapping runs only on a
     * successful response, and a network or parse failure reaches the subscriber as the Single's
     * error.
     */
    override fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<Category>> =
        api.getCompanyCategories(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
            .map { entity ->
                entity.categories.mapToDomain(companyId)
            }
}
