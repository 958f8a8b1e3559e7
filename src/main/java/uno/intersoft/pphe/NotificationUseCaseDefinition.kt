/*
 * Builds a NotificationUseCase for Koin, supplying its notification repository from the scope by
 * type, so it receives whatever instance that type's definition yields.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.domain.usecase.NotificationUseCase

object NotificationUseCaseDefinition : (Scope, DefinitionParameters) -> NotificationUseCase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): NotificationUseCase {
        return NotificationUseCase(
            notificationRepository = scope.get()
        )
    }
}
