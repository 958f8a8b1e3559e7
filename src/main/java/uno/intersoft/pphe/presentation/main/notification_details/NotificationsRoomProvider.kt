package uno.intersoft.pphe.presentation.main.notification_details

import android.app.Application
import androidx.room.Room
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.database.NotificationsDatabase

object NotificationsRoomProvider {
  fun provideDataBase(application: Application): NotificationsDatabase {
    return Room.databaseBuilder(application, NotificationsDatabase::class.java, "ParkPlazaServices.db")
      .b()
      .build()
  }

  fun provideNotificationsDao(database: NotificationsDatabase): NotificationDao {
    return database.notificationDao()
  }
}
