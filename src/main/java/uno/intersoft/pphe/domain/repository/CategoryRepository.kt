/*
 * Declares how the category list for a company, device and language is obtained, emitted once
 * through a Single.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.domain.model.Category

interface CategoryRepository {
    /**
     * CategoriesUseCase always passes 0.0f for gpsX and gpsY.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<Category>>
}
