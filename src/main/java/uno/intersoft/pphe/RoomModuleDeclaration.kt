package uno.intersoft.pphe

import sg.e_2
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase
import wg.a_2
import wg.b_2

/**
 * The DAO definition is built from the NotificationsDatabase entry, so both entries stay together
 * here, with the database class and null matching the request in NotificationDaoDefinition.
 */
object RoomModuleDeclaration : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        it.run {
            // The database and its DAO are added to the module's definitions as single definitions
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    NotificationsDatabase::class,
                    null,
                    NotificationsDatabaseDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    NotificationDao::class,
                    null,
                    NotificationDaoDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
        }
    }
}
