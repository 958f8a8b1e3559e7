package uno.intersoft.pphe.data

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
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

    private fun entity(id: Int) = NotificationForRoomDatabaseEntity(id, "2025-01-0$id 10:00", "Title $id", "Short", "Long", null, false)

    @Test
    fun storesListsNewestFirstMarksSeenAndDeletes() {
        repository.insertNotification(entity(1)).blockingAwait()
        repository.insertNotification(entity(3)).blockingAwait()
        repository.insertNotification(entity(2)).blockingAwait()
        assertEquals(listOf(3, 2, 1), useCase.getNotificationsFromRoom().blockingGet().map { it.id })

        assertEquals("Title 2", useCase.getNotificationFromRoom(2).blockingGet().messageTitle)
        useCase.setNotificationSeen(2).blockingAwait()
        assertTrue(useCase.getNotificationFromRoom(2).blockingGet().isRead)

        useCase.deleteNotification(2).blockingAwait()
        assertEquals(listOf(3, 1), useCase.getNotificationsFromRoom().blockingGet().map { it.id })
        useCase.getNotificationFromRoom(2).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun askPayNotificationIsStoredOnce() {
        useCase.insertAskPayNotification(ASK_PAY_NOTIFICATION).blockingAwait()
        useCase.insertAskPayNotification(ASK_PAY_NOTIFICATION).test().assertError(SQLiteConstraintException::class.java)
        assertEquals(listOf(ASK_PAY_NOTIFICATION.id), useCase.getNotificationsFromRoom().blockingGet().map { it.id })
    }
}
