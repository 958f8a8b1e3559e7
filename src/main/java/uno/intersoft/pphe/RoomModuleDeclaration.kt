package uno.intersoft.pphe

import org.koin.core.module.Module
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase

/**
 * The DAO definition is built from the NotificationsDatabase entry, so both entries stay together
 * here, with the database class matching the request in NotificationDaoDefinition.
 */
object RoomModuleDeclaration : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.run {
            single<NotificationsDatabase>(definition = NotificationsDatabaseDefinition)
            single<NotificationDao>(definition = NotificationDaoDefinition)
        }
    }
}
