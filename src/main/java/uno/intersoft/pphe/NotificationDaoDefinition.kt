package uno.intersoft.pphe

import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

object NotificationDaoDefinition : (ah.a_2, xg.a_2) -> NotificationDao {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): NotificationDao {
        // The DAO is derived from the NotificationsDatabase entry in RoomModuleDeclaration rather
        // than from a database built here.
        return NotificationsRoomProvider.provideNotificationsDao(scope.g(NotificationsDatabase::class, null, null))
    }
}
