/*
 * Supplies Koin with a CategoryRepository, where get() resolves the remote data source by the
 * constructor parameter's type.
 */
package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.CategoryRepositoryImpl
import uno.intersoft.pphe.domain.repository.CategoryRepository

internal val CategoryRepositoryFactory: Definition<CategoryRepository> = {
    CategoryRepositoryImpl(
        remoteDataSource = get()
    )
}
