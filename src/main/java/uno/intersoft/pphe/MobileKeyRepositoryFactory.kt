/*
 * Koin definition for MobileKeyRepository, wiring in a remote data source taken from the
 * container.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.MobileKeyRepositoryImpl
import uno.intersoft.pphe.domain.repository.MobileKeyRepository

internal val MobileKeyRepositoryFactory: Definition<MobileKeyRepository> = {
    MobileKeyRepositoryImpl(remoteDataSource = get())
}
