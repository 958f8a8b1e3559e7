/*
 * Fetches categories by forwarding the caller's arguments to CategoryRepository, adding a GPS
 * position fixed at zero.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.domain.model.Category
import uno.intersoft.pphe.domain.repository.CategoryRepository

class CategoriesUseCase(private val categoryRepository: CategoryRepository) {

    operator fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        companyGlobalId: Int
    ): Single<List<Category>> {
        // Both coordinates are always 0.0f, so this path never sends a real location to the
        // repository.
        val gpsLati = 0.0f
        val gpsLong = 0.0f
        return categoryRepository.get(
            companyId, deviceId, lang, deviceOS, gpsLati, gpsLong, companyGlobalId
        )
    }
}
