/*
 * Checks the notifications list and its details screen through MainActivity: ordering,
 * pull-to-refresh, swipe-to-delete, opening from taps and pushes, and handing new tokens to the
 * server. Notifications live in the app's Room store, which the test reaches through the
 * NotificationDao taken from Koin. @Before fills it with two unread notifications. Lists are read
 * from the laid-out rows and compared with what the DAO returns. Pushes and tokens reach the app
 * by building PushNotificationService and calling handleIntent with the intent a message would
 * carry, so the app's own handling runs.
 */
package uno.intersoft.pphe.presentation.main.notifications

import android.app.Notification
import android.app.NotificationManager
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import org.robolectric.RuntimeEnvironment
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.PushNotificationService
import uno.intersoft.pphe.drag
import uno.intersoft.pphe.settle
import uno.intersoft.pphe.stroke
import uno.intersoft.pphe.tap
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase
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

    /**
     * Supplies start() for MainActivity and the server, which records the token each device
     * registered.
     */
    @get:Rule
    val koin = KoinTestSupport()
    private val prefs = UserPreferences()

    /**
     * The bell starts visible. The push test sets it back to hidden before it starts.
     */
    @Before
    fun twoStoredNotifications() {
        startProviders()
        prefs.deviceId = "and-test-device"
        prefs.selectedLanguageLocale = "en"
        prefs.selectedLanguageServerLocale = "EN"
        prefs.isSplashScreenShown = true
        prefs.isNotificationIconVisible = true
        // blockingAwait makes both rows stored before any test starts the activity.
        dao().insertNotification(notification(1, "Breakfast")).blockingAwait()
        dao().insertNotification(notification(2, "Spa")).blockingAwait()
    }

    @Test
    fun theListShowsBothNewestFirst() {
        val main = notifications()

        // The entity dates are built from the id, so id 2 "Spa" is newer than id 1 "Breakfast" and
        // comes first.
        assertEquals(listOf("Spa", "Breakfast"), titles(main))
        val row = row(main, "Spa")
        // Inside a row, the description starts below where the title ends.
        assertTrue(row.findViewById<View>(R.id.notification_description)!!.top >= row.findViewById<View>(R.id.title)!!.bottom)
    }

    /** The refresh spinner's end, which calls the app's refresh, is seen only when views are drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pullingTheListDownShowsOneStoredSinceItOpened() {
        // This flag is global, so the finally block resets it even when the test fails, which
        // keeps other tests unaffected.
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val main = notifications()
            // Stored after the list opened, so it can appear only through the refresh.
            dao().insertNotification(notification(3, "Pool")).blockingAwait()

            val refresh = main.findViewById<View>(R.id.swipeRefreshLayout)!!
            // A downward stroke at the list's horizontal centre, through y 10, 60 and 400 and held
            // at 400. Id 3's date makes "Pool" the newest.
            stroke(refresh, listOf(10f, 60f, 400f, 400f).map { refresh.width / 2f to it })

            assertEquals(listOf("Pool", "Spa", "Breakfast"), titles(main))
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    @Test
    fun tappingOneOpensItsDetailsAndMarksItSeen() {
        val main = notifications()

        // The click goes to the row's foreground layer, the part that slides aside on a swipe.
        row(main, "Breakfast").findViewById<View>(R.id.foreground)!!.performClick()
        idle()

        val nav = main.findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("notificationId"))
        // Sorted by id, so the check does not depend on the DAO's order. Only the opened
        // notification becomes read.
        assertEquals(listOf(1 to true, 2 to false), dao().getNotifications().blockingGet().map { it.id to it.isRead }.sortedBy { it.first })
    }

    @Test
    fun swipingOneRevealsItsDeleteControlWhoseTapRemovesItFromTheListAndTheStore() {
        val main = notifications()
        val spa = row(main, "Spa")
        val width = spa.width.toFloat()

        // Drags leftwards from 5 px inside the right edge to 200 px inside it, held at the end.
        drag(spa, spa.height / 2f, width - 5, width - 60, width - 200, width - 200)
        // The foreground slides left by exactly the background's width, which fully reveals the
        // delete control behind it.
        assertEquals(-spa.findViewById<View>(R.id.background)!!.width.toFloat(), spa.findViewById<View>(R.id.foreground)!!.translationX)
        // The delete control now sits at the right edge, so a tap 5 px inside it hits that
        // control.
        tap(spa, width - 5, spa.height / 2f)

        assertEquals(listOf("Breakfast"), titles(main))
        assertEquals(listOf(1), dao().getNotifications().blockingGet().map { it.id })
    }

    @Test
    fun aPushWithGroup4OpensThatNotificationsDetailsAndClearsTheBell() {
        val controller = start()

        // Group "4" with an integer id, delivered as a new intent to the running activity.
        controller.newIntent(Intent().putExtra("groupid", "4").putExtra("id", 2).putExtra("notificationSeen", false))
        idle()

        val nav = controller.get().findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("notificationId"))
        assertTrue(dao().getNotificationById(2).blockingGet().isRead)
        assertFalse(prefs.isNotificationIconVisible)
        // Both the stored bell flag and the value MainActivity exposes are cleared.
        assertEquals(false, MainActivity.isNotificationIconVisible().value)
    }

    @Test
    fun aHotelPushIsStoredShownInTheOpenListAndByTheBellAndPostedAndItsTapOpensItsDetails() {
        prefs.companyId = "7"
        prefs.isNotificationIconVisible = false
        val controller = start()
        controller.get().navigateToNotifications()
        idle()

        // The id arrives as the string "5002". It is not in the prepared store, so its title can
        // only come from the server.
        push(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("groupid", "4").putExtra("id", "5002"))
        val posted = shadowOf(controller.get().getSystemService(NotificationManager::class.java)!!)
        // Waits until the notification is posted and the open list also shows the new row.
        settle { posted.allNotifications.isNotEmpty() && titles(controller.get()).size == 3 }

        assertEquals(listOf("Jazz night", "Spa", "Breakfast"), titles(controller.get()))
        assertTrue(prefs.isNotificationIconVisible)
        assertEquals(true, MainActivity.isNotificationIconVisible().value)
        val notification = posted.allNotifications.single()
        assertEquals("Jazz night", notification.extras.getString(Notification.EXTRA_TITLE))
        // The posted notification's content intent is replayed as a new intent to the same
        // activity.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        idle()
        val nav = controller.get().findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        // The string id from the push reaches the details screen as the integer 5002.
        assertEquals(5002, nav.currentBackStackEntry!!.arguments!!.getInt("notificationId"))
    }

    @Test
    fun aKeyPushIsPostedAndItsTapCarriesItsGroupToMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        push(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("groupid", "3"))

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        // The groupid extra is kept as the string "3" in the intent the tap would send.
        assertEquals("3", shadowOf(notification.contentIntent).savedIntent.getStringExtra("groupid"))
    }

    @Test
    fun aNewPushTokenBeforeTheDeviceIdIsKeptBackAndOneAfterRegistrationReachesTheServer() {
        // With no device id, token-1 cannot be sent anywhere yet.
        prefs.deviceId = null
        push(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        prefs.deviceId = "and-test-device"
        GlobalContext.get().get<RegisterDeviceUseCase>().registerDevice().blockingGet()

        push(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        // After registration a new token reaches the server for this device.
        settle { koin.server.token("and-test-device") != null }

        // The server holds token-2, not the token-1 received before registration.
        assertEquals("token-2", koin.server.token("and-test-device"))
    }

    @Test
    fun aDetailsIdNotInTheStoreGoesBackToTheList() {
        val main = start().get()

        // Id 99 was never stored, so the details screen has no notification to show.
        main.findNavController(R.id.main_nav_fragment).navigate(R.id.notificationDetailsFragment, bundleOf("notificationId" to 99))
        idle()

        assertEquals(R.id.notificationsFragment, main.findNavController(R.id.main_nav_fragment).currentDestination!!.id)
        // The list is unchanged after the failed open.
        assertEquals(listOf("Spa", "Breakfast"), titles(main))
    }

    /** Hands [intent] to the app's messaging service, as FCM does with a push or a new token. */
    private fun push(intent: Intent) =
        Robolectric.buildService(PushNotificationService::class.java, intent).create().get().handleIntent(intent)

    /**
     * The same DAO instance the app uses, so test inserts and app writes meet in one store.
     */
    private fun dao() = GlobalContext.get().get<NotificationDao>()

    /**
     * The date string ends in the id's digits. It only keeps a fixed-width form, and so sorts in
     * id order, for ids 1 to 9.
     */
    private fun notification(id: Int, title: String) =
        NotificationForRoomDatabaseEntity(id, "2026-01-0$id", title, "$title short", "$title long", null, false)

    private fun start(): ActivityController<MainActivity> =
        koin.start(MainActivity::class.java)

    private fun notifications(): MainActivity {
        val main = start().get()
        // Opens the list through the activity's own navigation, then lets it load.
        main.navigateToNotifications()
        idle()
        return main
    }

    private fun rows(main: MainActivity): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.notification_list)!!
        // Only rows the RecyclerView has laid out, not every item in its adapter.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(main: MainActivity) = rows(main).map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    /**
     * The title must be among the laid-out rows. Otherwise indexOf gives -1 and the list lookup
     * throws.
     */
    private fun row(main: MainActivity, title: String) = rows(main)[titles(main).indexOf(title)]

    /** Runs the main looper for a second of clock (navigation, Room answers, posted work). */
}
