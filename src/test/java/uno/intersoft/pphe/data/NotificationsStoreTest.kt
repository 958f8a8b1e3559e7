/*
 * Runs the notification use case over a repository whose local source is the app's Room database
 * on Robolectric's SQLite. It checks ordering, reading, marking as seen, deleting, the duplicate
 * rule for the ask-pay notice, and opening a database file written by hand. The remote APIs are
 * built but never called.
 */
package uno.intersoft.pphe.data

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import cache.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uno.intersoft.pphe.data.repository.NotificationRepositoryImpl
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.datasource.cache.NotificationCacheDataSourceImpl
import uno.intersoft.pphe.datasource.local.NotificationLocalDataSourceImpl
import uno.intersoft.pphe.datasource.remote.NotificationRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.NotificationsApi
import uno.intersoft.pphe.datasource.remote.PushNotificationsApi
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider
import uno.intersoft.pphe.utilities.ASK_PAY_NOTIFICATION
import network.RetrofitFactory

/**
 * The notifications store on a real SQLite database (Robolectric), through the use case and the
 * repository as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsStoreTest {

    private lateinit var repository: NotificationRepositoryImpl
    private lateinit var useCase: NotificationUseCase

    @Before
    fun setUp() {
        // The remote side is never called here; the URL only lets Retrofit build.
        val retrofit = RetrofitFactory.create("http://127.0.0.1:9/", false)
        // The tests insert through the repository directly and read everything else back through
        // the use case that wraps it.
        repository = NotificationRepositoryImpl(
            NotificationCacheDataSourceImpl(Cache()),
            NotificationRemoteDataSourceImpl(retrofit.create(NotificationsApi::class.java), retrofit.create(PushNotificationsApi::class.java)),
            NotificationLocalDataSourceImpl(
                NotificationsRoomProvider.provideNotificationsDao(
                    NotificationsRoomProvider.provideDataBase(ApplicationProvider.getApplicationContext<Application>())
                )
            )
        )
        useCase = NotificationUseCase(repository)
    }

    /**
     * The id also becomes the last digit of the day in the date, so ids 1 to 9 give dates in the
     * same order as the ids, while 10 and above give a malformed date.
     */
    private fun entity(id: Int) = NotificationForRoomDatabaseEntity(id, "2025-01-0$id 10:00", "Title $id", "Short", "Long", null, false)

    @Test
    fun storesListsNewestFirstMarksSeenAndDeletes() {
        // The inserts run out of order so the list check cannot pass on insertion order alone;
        // because date and id rise together here, the check does not tell which of the two the
        // query sorts by.
        repository.insertNotification(entity(1)).blockingAwait()
        repository.insertNotification(entity(3)).blockingAwait()
        repository.insertNotification(entity(2)).blockingAwait()
        assertEquals(listOf(3, 2, 1), useCase.getNotificationsFromRoom().blockingGet().map { it.id })

        assertEquals("Title 2", useCase.getNotificationFromRoom(2).blockingGet().messageTitle)
        useCase.setNotificationSeen(2).blockingAwait()
        assertTrue(useCase.getNotificationFromRoom(2).blockingGet().isRead)

        useCase.deleteNotification(2).blockingAwait()
        assertEquals(listOf(3, 1), useCase.getNotificationsFromRoom().blockingGet().map { it.id })
        // Once the row is deleted, reading its id fails with EmptyResultSetException rather than
        // yielding an empty value.
        useCase.getNotificationFromRoom(2).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun askPayNotificationIsStoredOnce() {
        useCase.insertAskPayNotification(ASK_PAY_NOTIFICATION).blockingAwait()
        // A second insert of the same id fails with a constraint error instead of replacing the
        // row, and the list still holds that id once.
        useCase.insertAskPayNotification(ASK_PAY_NOTIFICATION).test().assertError(SQLiteConstraintException::class.java)
        assertEquals(listOf(ASK_PAY_NOTIFICATION.id), useCase.getNotificationsFromRoom().blockingGet().map { it.id })
    }

    @Test
    fun aStoreWrittenAtItsDeclaredSchemaVersionOpensWithItsRows() {
        // The test expects Room to open this file on its first query, which comes only after the
        // file has been written below.
        val file = ApplicationProvider.getApplicationContext<Application>().getDatabasePath("ParkPlazaServices.db")
        file.parentFile!!.mkdirs()
        // use closes this connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `notifications` (`id` INTEGER NOT NULL, `date` TEXT, `messageTitle` TEXT, `messageShort` TEXT, `messageLong` TEXT, `imgPath` TEXT, `isRead` INTEGER, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room compares this identity hash with the schema compiled into the app's database
            // class; this hash and the version 3 below must both match it for the rows to be kept,
            // so a schema change means updating both here.
            db.execSQL("INSERT INTO room_master_table VALUES (42, 'fde3f8839446bdfa4103d611678587c6')")
            db.execSQL("INSERT INTO notifications VALUES (7, '2025-01-07 10:00', 'Kept', 'Short', 'Long', NULL, 0)")
            db.version = 3
        }

        // Getting the single hand-written row back shows that Room took the file as it was.
        assertEquals(listOf("Kept"), useCase.getNotificationsFromRoom().blockingGet().map { it.messageTitle })
    }
}
