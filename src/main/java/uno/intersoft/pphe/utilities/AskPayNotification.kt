package uno.intersoft.pphe.utilities

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity

/**
 * The in-app notice that the stay is unpaid. Its id is fixed, so it is stored once: inserting it
 * again fails (INSERT OR ABORT).
 */
val ASK_PAY_NOTIFICATION = NotificationForRoomDatabaseEntity(
    id = Int.MAX_VALUE,
    date = null,
    messageTitle = "Payment",
    messageShort = "Please complete the payment of your stay.",
    messageLong = "Please complete the payment of your stay to activate your mobile key.",
    imgPath = null,
    isRead = false
)
