/*
 * Supplies Koin's NotificationsDatabase through NotificationsRoomProvider. androidApplication()
 * reads the Application given to Koin at startup, so this definition resolves only if that
 * Application was declared; otherwise Koin throws when it runs.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
import uno.intersoft.pphe.data.room.database.NotificationsDatabase
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

object NotificationsDatabaseDefinition : (Scope, DefinitionParameters) -> NotificationsDatabase {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): NotificationsDatabase {
        // Construction is left to NotificationsRoomProvider; this only passes it the scope's
        // Application.
        return NotificationsRoomProvider.provideDataBase(scope.androidApplication())
    }
}
