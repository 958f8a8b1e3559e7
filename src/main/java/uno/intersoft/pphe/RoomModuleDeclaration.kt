@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uno.intersoft.pphe

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase

/**
 * The DAO definition is built from the NotificationsDatabase entry, so both entries stay together
 * here, with the database class and null matching the request in NotificationDaoDefinition.
 */
object RoomModuleDeclaration : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.run {
            // The database and its DAO are added to the module's definitions as single definitions
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    NotificationsDatabase::class,
                    null,
                    NotificationsDatabaseDefinition,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    NotificationDao::class,
                    null,
                    NotificationDaoDefinition,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
        }
    }
}
