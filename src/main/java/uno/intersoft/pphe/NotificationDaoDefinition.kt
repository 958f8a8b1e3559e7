/*
 * Supplies Koin's NotificationDao by handing NotificationsRoomProvider whatever the scope resolves
 * for that method's parameter type, so that type must be registered before the DAO is first
 * requested.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

object NotificationDaoDefinition : (Scope, DefinitionParameters) -> NotificationDao {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): NotificationDao {
        return NotificationsRoomProvider.provideNotificationsDao(scope.get())
    }
}
