package uno.intersoft.pphe.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ma.b_2
import ma.k_2

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

@Dao
interface NotificationDao {
    /**
     * Rows map to Notification by column name, so its fields must match this table's columns.
     */
    @Query("SELECT * FROM Notification")
    fun getNotifications(): k_2<List<Notification>>

    @Query("SELECT * FROM Notification WHERE id=:id")
    fun getNotificationById(id: Int): k_2<Notification>

    @Query("DELETE FROM Notification WHERE id=:id")
    fun deleteNotificationById(id: Int): b_2

    /**
     * An unknown id updates no rows.
     */
    @Query("UPDATE Notification SET isRead  = 1 WHERE id=:id")
    fun setNotificationIsRead(id: Int): b_2

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: NotificationForRoomDatabaseEntity): b_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): b_2
}
