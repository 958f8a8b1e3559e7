/*
 * Room entity for the Notification table, keyed by id so REPLACE inserts overwrite a row with the
 * same id; every other column may be null, and isRead is stored as 0 or 1.
 */
package uno.intersoft.pphe.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notification")
data class NotificationForRoomDatabaseEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "date")
    val date: String?,

    @ColumnInfo(name = "messageTitle")
    val messageTitle: String?,

    @ColumnInfo(name = "messageShort")
    val messageShort: String?,

    @ColumnInfo(name = "messageLong")
    val messageLong: String?,

    @ColumnInfo(name = "imgPath")
    val imgPath: String?,

    @ColumnInfo(name = "isRead")
    val isRead: Boolean?
)
