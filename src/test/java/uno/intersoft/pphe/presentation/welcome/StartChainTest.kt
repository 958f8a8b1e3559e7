/*
 * Robolectric tests of the app's start sequence. Each test stores the UserPreferences it needs,
 * starts an activity through the koin rule, and follows the next activity it launches, which it
 * reads from Robolectric's shadow of the starting activity. For work that finishes later, such as
 * registration or the launcher's choice, a test hands settle the condition its next step needs and
 * asserts only after that. The skip button being enabled is the visible sign of device
 * registration: it stays disabled after a failed RegisterDevice and turns on once a retry
 * succeeds.
 */
package uno.intersoft.pphe.presentation.welcome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import java.time.Duration
import java.util.Locale
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.R
import uno.intersoft.pphe.startProviders
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.presentation.launcher.LauncherActivity
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.settle

/**
 * The start chain against the backend stand-in: launcher, welcome (device registration, language),
 * the splash flag and MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @get:Rule
    val koin = KoinTestSupport()

    @Before
    fun setUp() = startProviders()

    @Test
    fun firstRunRegistersAndGoingOnStoresTheFlagAndOpensMain() {
        // No splash flag is stored in this test, so start requires the launcher to open
        // WelcomeActivity first.
        val launcher = koin.start(LauncherActivity::class.java).get()
        val welcome = start(launcher, WelcomeActivity::class.java)
        val skip = welcome.requireViewById<View>(R.id.skip_button)
        settle { skip.isEnabled }

        skip.performClick()

        // A fresh UserPreferences reads the stored flag, so this checks what the click persisted.
        assertTrue(UserPreferences().isSplashScreenShown)
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedRegistrationShowsRetrySnackbarWhoseActionRegistersAgain() {
        // A stand-in of another company answers RegisterDevice with code 1.
        koin.restartServer { it.replaceFirst("\"companyGlobalId\": 1", "\"companyGlobalId\": 2") }
        UserPreferences().deviceId = "and-test-device"
        val welcome = koin.start(WelcomeActivity::class.java).get()
        val failed = welcome.getString(R.string.registration_failed)
        // The failure appears only as message text in the window, so shows searches the whole view
        // tree for it.
        settle { shows(welcome, failed) }
        assertFalse(welcome.requireViewById<View>(R.id.skip_button).isEnabled)

        // The server restarts without the company id edit above, so the retry that the snackbar
        // action starts is answered for the app's own company.
        koin.restartServer()
        welcome.requireViewById<View>(R.id.snackbar_action).performClick()

        settle { welcome.requireViewById<View>(R.id.skip_button).isEnabled }
        assertTrue(welcome.requireViewById<View>(R.id.skip_button).isEnabled)
    }

    @Test
    fun choosingGermanAppliesDeAndRestartsTheScreen() {
        UserPreferences().deviceId = "and-test-device"
        val welcome = koin.start(WelcomeActivity::class.java).get()

        // Choosing German must set the JVM's default locale, store the language, and finish the
        // screen, which then starts itself again.
        welcome.requireViewById<View>(R.id.rb_language_ger).performClick()

        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", UserPreferences().selectedLanguageLocale)
        assertTrue(welcome.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondLaunchWithTheFlagSetGoesStraightToMain() {
        UserPreferences().isSplashScreenShown = true
        val launcher = koin.start(LauncherActivity::class.java).get()
        // peek leaves the intent in place, so nextStartedActivity on the next line can still take
        // it.
        settle { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStaysShareLinkOpensTheLauncherAndStartupGoesOn() {
        UserPreferences().isSplashScreenShown = true
        // A browsable VIEW intent for the share link, resolved against the manifest's intent
        // filters to check that the link reaches the launcher.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/?id=R1001")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo

        assertEquals(LauncherActivity::class.java.name, resolved.name)
        val launcher = koin.start(LauncherActivity::class.java, link).get()
        settle { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    private fun <T : Activity> start(from: Activity, expected: Class<T>): T {
        // The test fails if from started anything other than expected; that launch intent is then
        // reused, so the new activity receives the same extras.
        settle { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return koin.start(expected, intent).get()
    }

    /**
     * TextView matches this text case-insensitively as a substring, so a message that only
     * contains the string still counts.
     */
    private fun shows(activity: Activity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
