/*
 * Supplies Koin with an ActivateKeyRepository, building its implementation around a remote data
 * source the container resolves.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.ActivateKeyRepositoryImpl
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository

internal val ActivateKeyRepositoryFactory: Definition<ActivateKeyRepository> = {
    ActivateKeyRepositoryImpl(
        remoteDataSource = get()
    )
}
