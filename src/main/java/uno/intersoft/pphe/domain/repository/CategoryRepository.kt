package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.domain.model.Category

interface CategoryRepository {
    /**
     * gpsX and gpsY are floats; CategoriesUseCase always sends 0.0 for both.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): k_2<List<Category>>
}
