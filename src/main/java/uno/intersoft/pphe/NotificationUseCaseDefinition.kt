package uno.intersoft.pphe

import uno.intersoft.pphe.domain.repository.NotificationRepository
import uno.intersoft.pphe.domain.usecase.NotificationUseCase

object NotificationUseCaseDefinition : (ah.a_2, xg.a_2) -> NotificationUseCase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): NotificationUseCase {
        // NotificationRepository must be registered under its interface class with a null second
        // argument, as RepositoryModuleDeclaration does.
        return NotificationUseCase(
            notificationRepository = scope.g(NotificationRepository::class, null, null)
        )
    }
}
