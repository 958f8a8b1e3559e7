package uno.intersoft.pphe.presentation.main.notifications

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.R
import uno.intersoft.pphe.startProviders
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.idle

/**
 * The notifications list and details through MainActivity, over the app's Room store (two
 * notifications: 1 "Breakfast", 2 "Spa").
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @get:Rule
    val koin = KoinTestSupport()
    private val prefs = UserPreferences()

    @Before
    fun twoStoredNotifications() {
        startProviders()
        prefs.deviceId = "and-test-device"
        prefs.selectedLanguageLocale = "en"
        prefs.selectedLanguageServerLocale = "EN"
        prefs.isSplashScreenShown = true
        prefs.isNotificationIconVisible = true
        dao().insertNotification(notification(1, "Breakfast")).blockingAwait()
        dao().insertNotification(notification(2, "Spa")).blockingAwait()
    }

    @Test
    fun theListShowsBothNewestFirst() {
        val main = notifications()

        assertEquals(listOf("Spa", "Breakfast"), titles(main))
    }

    @Test
    fun tappingOneOpensItsDetailsAndMarksItSeen() {
        val main = notifications()

        row(main, "Breakfast").findViewById<View>(R.id.foreground)!!.performClick()
        idle()

        val nav = main.findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("notificationId"))
        assertEquals(listOf(1 to true, 2 to false), dao().getNotifications().blockingGet().map { it.id to it.isRead }.sortedBy { it.first })
    }

    @Test
    fun deletingOneRemovesItFromTheListAndTheStore() {
        val main = notifications()

        row(main, "Spa").findViewById<View>(R.id.list_item_notifications_1)!!.performClick()
        idle()

        assertEquals(listOf("Breakfast"), titles(main))
        assertEquals(listOf(1), dao().getNotifications().blockingGet().map { it.id })
    }

    @Test
    fun aPushWithGroup4OpensThatNotificationsDetailsAndClearsTheBell() {
        val controller = start()

        controller.newIntent(Intent().putExtra("groupid", "4").putExtra("id", 2).putExtra("notificationSeen", false))
        idle()

        val nav = controller.get().findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("notificationId"))
        assertTrue(dao().getNotificationById(2).blockingGet().isRead)
        assertFalse(prefs.isNotificationIconVisible)
        assertEquals(false, MainActivity.isNotificationIconVisible().value)
    }

    @Test
    fun aDetailsIdNotInTheStoreGoesBackToTheList() {
        val main = start().get()

        main.findNavController(R.id.main_nav_fragment).navigate(R.id.notificationDetailsFragment, bundleOf("notificationId" to 99))
        idle()

        assertEquals(R.id.notificationsFragment, main.findNavController(R.id.main_nav_fragment).currentDestination!!.id)
        assertEquals(listOf("Spa", "Breakfast"), titles(main))
    }

    private fun dao() = GlobalContext.get().get<NotificationDao>()

    private fun notification(id: Int, title: String) =
        NotificationForRoomDatabaseEntity(id, "2026-01-0$id", title, "$title short", "$title long", null, false)

    private fun start(): ActivityController<MainActivity> =
        koin.start(MainActivity::class.java)

    private fun notifications(): MainActivity {
        val main = start().get()
        main.navigateToNotifications()
        idle()
        return main
    }

    private fun rows(main: MainActivity): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.notification_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(main: MainActivity) = rows(main).map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    private fun row(main: MainActivity, title: String) = rows(main)[titles(main).indexOf(title)]

    /** Runs the main looper for a second of clock (navigation, Room answers, posted work). */
}
