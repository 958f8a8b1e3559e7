/*
 * Builds the register-device repository for Koin, where get() picks the remote data source by the
 * constructor parameter's type.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.RegisterDeviceRepositoryImpl
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository

internal val RegisterDeviceRepositoryFactory: Definition<RegisterDeviceRepository> = {
    RegisterDeviceRepositoryImpl(remoteDataSource = get())
}
