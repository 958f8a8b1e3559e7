/*
 * Room queries for the Notification table: reads map rows into the Notification domain model,
 * writes take the Room entity, and each returns an RxJava Single or Completable.
 */
package uno.intersoft.pphe.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Single

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

@Dao
interface NotificationDao {
    /**
     * With no rows this emits an empty list, not an error.
     */
    @Query("SELECT * FROM Notification")
    fun getNotifications(): Single<List<Notification>>

    @Query("SELECT * FROM Notification WHERE id=:id")
    fun getNotificationById(id: Int): Single<Notification>

    @Query("DELETE FROM Notification WHERE id=:id")
    fun deleteNotificationById(id: Int): Completable

    @Query("UPDATE Notification SET isRead  = 1 WHERE id=:id")
    fun setNotificationIsRead(id: Int): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: NotificationForRoomDatabaseEntity): Completable

    /**
     * Same conflict rule as insertNotification: inserting an id that already exists replaces the
     * old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable
}
