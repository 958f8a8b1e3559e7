/*
 * Supplies Koin with a DeactivateAccountRepository whose remote data source is looked up in the
 * container whenever the definition runs.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.DeactivateAccountRepositoryImpl
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository

internal val DeactivateAccountRepositoryFactory: Definition<DeactivateAccountRepository> = {
    DeactivateAccountRepositoryImpl(remoteDataSource = get())
}
