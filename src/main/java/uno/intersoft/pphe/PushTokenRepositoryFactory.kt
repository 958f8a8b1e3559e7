/*
 * Supplies Koin with a PushTokenRepository built on a remote data source resolved from the
 * container.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.PushTokenRepositoryImpl
import uno.intersoft.pphe.domain.repository.PushTokenRepository

internal val PushTokenRepositoryFactory: Definition<PushTokenRepository> = {
    PushTokenRepositoryImpl(remoteDataSource = get())
}
