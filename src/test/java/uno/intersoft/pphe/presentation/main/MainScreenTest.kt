/*
 * Drives MainActivity under Robolectric against the test server held by the KoinTestSupport rule,
 * and checks the main menu, the category list, the account refresh, the language switch, sign-out
 * and the ended-stay dialog. Each test starts from the registered English device that
 * registeredDevice sets up. It may store a stay through stay(), then launches the activity with
 * start(). It reads results back from laid-out RecyclerView rows, the navigation controller, the
 * latest shown dialog and UserPreferences. The test and the app read and write the same stored
 * preferences, so values written before start() are what the activity finds at launch.
 */
package uno.intersoft.pphe.presentation.main

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.R
import uno.intersoft.pphe.startProviders
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.pphe.idle
import uno.intersoft.pphe.settle

/**
 * MainActivity's screens from its start, against the backend stand-in (seed: company 7 with menus
 * in en/de and two categories, company 0 for guests without a stay; R1001 a running stay, R0900 an
 * ended one).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Supplies the server, which some tests stop or restart with an edited seed, and start(),
     * which builds the MainActivity controllers.
     */
    @get:Rule
    val app = KoinTestSupport()
    /**
     * Written before start() to set the state the activity reads at launch, and read afterwards to
     * see what the app stored.
     */
    private val prefs = UserPreferences()

    @Before
    fun registeredDevice() {
        // Each test then starts with a registered device. The app locale is the lower-case form
        // and the server locale the upper-case one, as the German test later expects "de" and
        // "DE".
        startProviders()
        prefs.deviceId = "and-test-device"
        prefs.selectedLanguageLocale = "en"
        prefs.selectedLanguageServerLocale = "EN"
        prefs.isSplashScreenShown = true
        // blockingGet makes registration finish before any test starts the activity.
        GlobalContext.get().get<RegisterDeviceUseCase>().registerDevice().blockingGet()
    }

    @Test
    fun menuListsTheStandInsItemsAndASecondOpenUsesTheCache() {
        // No stay is stored here, so the menu comes from the seed's company 0.
        val main = start()
        settle { rows(main, R.id.main_menu_list) == listOf("Our hotels", "Room key") }
        assertEquals(listOf("Our hotels", "Room key"), rows(main, R.id.main_menu_list))

        // With the server stopped, a list shown after pause and resume can only come from data the
        // app kept from the first load.
        app.server.stop()
        main.pause().resume()
        idle()

        assertEquals(listOf("Our hotels", "Room key"), rows(main, R.id.main_menu_list))
        // Also rules out the list being hidden behind an empty or error state when the reload
        // cannot reach the server.
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.main_menu_list)!!.visibility)
    }

    @Test
    fun aCategoryOpensAndListsItsCategoriesAndOneOpensItsWebPage() {
        // A running stay, so the menu is loaded for company 7.
        stay("R1001")
        val main = start().get()
        settle { rows(main, R.id.main_menu_list).contains("Room key") }

        click(main, R.id.main_menu_list, "Room key")
        settle { rows(main, R.id.categories_list) == listOf("Spa", "Jazz night") }
        assertEquals(listOf("Spa", "Jazz night"), rows(main, R.id.categories_list))

        click(main, R.id.categories_list, "Spa")
        idle()
        // Checks both the target destination and the webURL argument handed to the web view.
        val nav = main.findNavController(R.id.main_nav_fragment)
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
        assertEquals("https://www.example/spa", nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
    }

    @Test
    fun anItemWithoutALoginFlagIsListed() {
        // Turns every false login flag in the seed into JSON null, so the menu's items come
        // without a usable flag.
        app.restartServer { it.replace("\"LoginNeeded\": false", "\"LoginNeeded\": null") }
        val main = start().get()
        settle { rows(main, R.id.main_menu_list) == listOf("Our hotels", "Room key") }

        assertEquals(listOf("Our hotels", "Room key"), rows(main, R.id.main_menu_list))
    }

    @Test
    fun aNewReservationIdRefreshesTheAccount() {
        // A pending reservation id with its received flag set makes the start refresh the account
        // for R1001.
        prefs.comparableResId = "R1001"
        prefs.wasNewIdReceived = true

        start()
        settle { prefs.resId == "R1001" }

        // After the refresh the stay's id, first name and company are stored, and both the pending
        // id and its flag are cleared.
        assertEquals("R1001", prefs.resId)
        assertEquals("Anna", prefs.userFirstName)
        assertEquals("7", prefs.companyId)
        assertEquals("", prefs.comparableResId)
        assertTrue(!prefs.wasNewIdReceived)
    }

    /** Deutsch chosen in settings: the menu, settings and the sign-out question then read German words, not view names. */
    @Test
    fun settingsLanguageGermanRestartsWithDeStoredTheServerAskedWithDeAndGermanWords() {
        stay("R1001")
        val main = start().get()
        // The path to the language setting runs through the navigation icon and then the logged-in
        // language entry.
        main.findViewById<View>(R.id.navigation_icon)!!.performClick()
        idle()
        main.findViewById<View>(R.id.language_logged_in)!!.performClick()
        idle()
        main.findViewById<View>(R.id.rb_language_ger)!!.performClick()
        main.findViewById<View>(R.id.confirm_button)!!.performClick()
        idle()

        // Confirming the language finishes this activity. The restarted one is then built from the
        // intent it sent.
        assertTrue(main.isFinishing)
        assertEquals("de", prefs.selectedLanguageLocale)
        assertEquals("DE", prefs.selectedLanguageServerLocale)
        val restarted = start(shadowOf(main).nextStartedActivity).get()
        // The German menu name only appears once the restarted activity has asked the server in
        // DE.
        settle { rows(restarted, R.id.main_menu_list).contains("Zimmerschlüssel") }
        assertEquals(listOf("Restaurant", "Zimmerschlüssel"), rows(restarted, R.id.main_menu_list))
        // Captured before the settings panel opens. texts() skips views that are not shown, so
        // only the menu screen's words are collected.
        val menu = texts(restarted.window.decorView)
        // The view with id center begins to the right of where the view with id left ends, so the
        // two do not overlap with the German words.
        assertTrue(restarted.findViewById<View>(R.id.center)!!.left > restarted.findViewById<View>(R.id.left)!!.right)
        restarted.findViewById<View>(R.id.navigation_icon)!!.performClick()
        idle()
        val settings = texts(restarted.window.decorView)
        restarted.findViewById<View>(R.id.sign_out_logged_in)!!.performClick()
        idle()

        assertEquals(listOf("Hallo, Anna Jansen", "Willkommen im", "Harbour View Hotel", "Restaurant", "Neu", "Zimmerschlüssel",
            "Bewerten Sie uns", "Nutzungsbedingungen", "Datenschutz"), menu)
        assertEquals(listOf("Einstellungen", "Benachrichtigungen", "Sprache", "Bewerten Sie uns", "Abmelden"), settings)
        // The sign-out dialog's title, question and both buttons are read from its window in
        // on-screen order.
        assertEquals(listOf("Abmelden", "Möchten Sie sich abmelden?", "Abbrechen", "Abmelden"),
            texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun signOutDeactivatesAtTheStandInAndClearsTheStoredAccount() {
        stay("R1001")
        val main = start().get()
        // The account check of the start links this device to the stay at the stand-in.
        settle { prefs.accountLastGraceDateTimeCheck.isNullOrEmpty().not() }
        main.findViewById<View>(R.id.navigation_icon)!!.performClick()
        idle()
        main.findViewById<View>(R.id.sign_out_logged_in)!!.performClick()
        idle()

        // Taps the confirming sign_out button inside the dialog, not the settings entry of the
        // same name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sign_out)!!.performClick()
        settle { main.isFinishing }

        // MainActivity restarts only on the stand-in's code 0.
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Sign-out clears the stored stay to empty strings, not to null.
        assertEquals("", prefs.resId)
        assertEquals("", prefs.userFirstName)
    }

    @Test
    fun getAccountAnswering2ShowsTheStayEndedDialog() {
        // R0900 is an ended stay, so the account check at start reports it as over.
        stay("R0900")
        val main = start().get()
        val ended = main.getString(R.string.stay_came_to_an_end)
        // The cast to a nullable Dialog lets the condition be polled before any dialog exists,
        // since getLatestDialog then returns null.
        settle { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(R.id.description)?.text?.toString() == ended }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(ended, dialog.findViewById<TextView>(R.id.description)!!.text.toString())
    }

    @Test
    fun anEmptyMenuShowsTheMenusEmptyState() {
        // Empties company 0's English menu. DOT_MATCHES_ALL lets the lazy .*? run across lines up
        // to the first "]" that is followed by "}". For example, "\"0\": {\n \"en\": [ {...} ]\n}"
        // becomes "\"0\": {\"en\": []}". No stay is stored, so this is the menu the app loads.
        app.restartServer { it.replaceFirst(Regex("\"0\": \\{\\s*\"en\": \\[.*?]\\s*}", RegexOption.DOT_MATCHES_ALL), "\"0\": {\"en\": []}") }

        val main = start().get()
        settle { main.findViewById<View>(R.id.main_menu_list)!!.visibility == View.GONE }

        assertEquals(View.GONE, main.findViewById<View>(R.id.main_menu_list)!!.visibility)
        // Both views hidden means the empty state is shown and the menu is no longer loading.
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress_bar_progress)!!.visibility)
    }

    /** A stored stay as the app keeps it after a GetAccount (company 7). */
    private fun stay(resId: String) {
        // Only these fields are set. The tests rely on no other stored account values.
        prefs.resId = resId
        prefs.companyId = "7"
        prefs.propertyName = "Harbour View Hotel"
        prefs.userFirstName = "Anna"
        prefs.userLastName = "Jansen"
    }

    /**
     * A null intent launches MainActivity the default way. The German test passes the restart
     * intent instead.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        app.start(MainActivity::class.java, intent)

    private fun rows(controller: ActivityController<MainActivity>, list: Int) = rows(controller.get(), list)

    private fun rows(main: MainActivity, list: Int): List<String> {
        // Returns an empty list until the list view exists, so settle conditions can be polled
        // before the fragment is shown.
        val recycler = main.findViewById<RecyclerView>(list) ?: return emptyList()
        // Reads only the children the RecyclerView has laid out, not every item its adapter holds.
        return (0 until recycler.childCount).map {
            // The main menu's rows keep their name in main_menu_name. Any other list is read as a
            // categories list, through category_name.
            recycler.getChildAt(it).findViewById<TextView>(if (list == R.id.main_menu_list) R.id.main_menu_name else R.id.category_name)!!.text.toString()
        }
    }

    private fun click(main: MainActivity, list: Int, name: String) {
        val recycler = main.findViewById<RecyclerView>(list)!!
        // The name must be among the laid-out rows. Otherwise indexOf gives -1 and getChildAt
        // returns no view to click.
        recycler.getChildAt(rows(main, list).indexOf(name)).performClick()
    }

    /** The texts shown in [view]'s tree, in order. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        !view.isShown -> emptyList()
        // Blank texts are dropped, so empty labels do not appear in the expected lists.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited depth-first in child order, which gives the texts top to bottom for
        // these layouts.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper for a second of clock (navigation, dialogs, posted work). */
}
