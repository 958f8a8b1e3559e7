/*
 * Fetches the main menu by forwarding the refresh flag and the request arguments to
 * MainMenuRepository, adding a zero GPS position.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.domain.model.MainMenu
import uno.intersoft.pphe.domain.repository.MainMenuRepository

class MainMenuUseCase(
    private val mainMenuRepository: MainMenuRepository
) {

    fun get(
        refresh: Boolean,
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        companyGlobalId: Int
    ): Single<List<MainMenu>> {
        // Both are always 0.0f; gpsLati fills the repository's gpsX slot and gpsLong its gpsY
        // slot, in that order.
        val gpsLati = 0.0f
        val gpsLong = 0.0f
        return mainMenuRepository.get(
            refresh,
            companyId,
            deviceId,
            lang,
            deviceOS,
            gpsLati,
            gpsLong,
            companyGlobalId
        )
    }
}
