package uno.intersoft.pphe

import org.koin.core.definition.Definition
import uno.intersoft.pphe.data.repository.NotificationRepositoryImpl
import uno.intersoft.pphe.domain.repository.NotificationRepository

/**
 * Each argument is resolved by its parameter type.
 */
internal val NotificationRepositoryFactory: Definition<NotificationRepository> = {
    NotificationRepositoryImpl(cacheDataSource = get(), remoteDataSource = get(), localDataSource = get())
}
