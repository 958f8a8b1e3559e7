/*
 * Holds one process-wide Room database over the notification entity and hands out its DAO;
 * getInstance builds the database lazily on its first call.
 */
package uno.intersoft.pphe.data.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity

@Database(entities = [NotificationForRoomDatabaseEntity::class], version = 3, exportSchema = false)
abstract class NotificationsDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao

    companion object {
        /**
         * Volatile lets the unlocked first check in getInstance see an instance published by
         * another thread.
         */
        @Volatile
        private var instance: NotificationsDatabase? = null

        fun getInstance(context: Context): NotificationsDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so two threads racing past the first check build
                // only one database.
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context): NotificationsDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                NotificationsDatabase::class.java,
                "ParkPlazaServices.db"
            ).build()
        }
    }
}
