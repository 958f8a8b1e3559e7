/*
 * Koin module providing user preferences as a factory, new per lookup.
 */
package uno.intersoft.pphe

import org.koin.dsl.module
import uno.intersoft.pphe.data.repository.UserPreferences

internal val utilsModule = module {
    factory { UserPreferences() }
}
