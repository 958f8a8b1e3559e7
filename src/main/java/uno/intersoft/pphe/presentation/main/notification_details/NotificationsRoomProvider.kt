/*
 * Builds the Room database stored in "ParkPlazaServices.db" and returns its notification DAO.
 * allowMainThreadQueries lets queries run on the UI thread. Every call to provideDataBase builds a
 * new database instance.
 */
package uno.intersoft.pphe.presentation.main.notification_details

import android.content.Context
import androidx.room.Room
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase

object NotificationsRoomProvider {
  fun provideDataBase(context: Context): NotificationsDatabase {
    return Room.databaseBuilder(context, NotificationsDatabase::class.java, "ParkPlazaServices.db")
      .allowMainThreadQueries()
      .build()
  }

  fun provideNotificationsDao(database: NotificationsDatabase): NotificationDao {
    return database.notificationDao()
  }
}
