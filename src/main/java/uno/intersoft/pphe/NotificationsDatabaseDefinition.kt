package uno.intersoft.pphe

import hg.b_2
import uno.intersoft.pphe.data.room.database.NotificationsDatabase
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

object NotificationsDatabaseDefinition : (ah.a_2, xg.a_2) -> NotificationsDatabase {
    override fun invoke(
        scope: ah.a_2,
        params: xg.a_2
    ): NotificationsDatabase {
        // Construction is left to NotificationsRoomProvider; this only passes it b_2.a applied to
        // the scope.
        return NotificationsRoomProvider.provideDataBase(b_2.a(scope))
    }
}
