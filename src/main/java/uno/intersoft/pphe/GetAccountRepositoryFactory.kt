/*
 * Koin definition building a GetAccountRepository, and resolution fails if no matching remote data
 * source is registered.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.GetAccountRepositoryImpl
import uno.intersoft.pphe.domain.repository.GetAccountRepository

internal val GetAccountRepositoryFactory: Definition<GetAccountRepository> = {
    GetAccountRepositoryImpl(remoteDataSource = get())
}
