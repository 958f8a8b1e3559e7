/*
 * Exercises the digital key from MainActivity under Robolectric. It covers the menu's key entry
 * through startup and endpoint setup, activation gated by location and payment, opening a lock,
 * the home-screen widget and QR sharing. Each test stores a stay with stay() and starts
 * MainActivity with start(). That call enables the location providers before the activity starts
 * and records the controller so closeScreens can destroy it after the test. keyScreen taps the key
 * entry and waits for a destination, and locate feeds a position by calling the key fragment's
 * private locationCallback through reflection. Widget updates pass through the
 * PartialWidgetUpdates shadow registered in @Config.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.Manifest
import android.app.Dialog
import android.app.Service
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.firebase.FirebaseApp
import com.google.android.gms.location.LocationResult
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser.START_TAG
import uno.intersoft.pphe.App
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.MobileKeyWidget
import uno.intersoft.pphe.R
import uno.intersoft.pphe.UpdateWidgetService
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.idle
import uno.intersoft.pphe.settle
import uno.intersoft.pphe.tap

/**
 * The digital key's jobs from MainActivity's start, against the backend stand-in (hotel at
 * 52.3702, 4.8952, lock service code 19; R1001 paid, room 214, owner; R1002 unpaid) and the
 * mobile-keys stand-in (its stand-in lock, code 19, is in range of every scan).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MobileKeyJobsTest.PartialWidgetUpdates::class])
class MobileKeyJobsTest {

    /** Robolectric has no partiallyUpdateAppWidget: applied as updateAppWidget re-applies views to a shown widget. */
    @Implements(AppWidgetManager::class)
    class PartialWidgetUpdates : ShadowAppWidgetManager() {
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetIds: IntArray, views: RemoteViews) = updateAppWidget(appWidgetIds, views)
    }

    @get:Rule
    val app = KoinTestSupport()
    /**
     * The test and the app share these stored values. Stays are written here before launch, and
     * the key results are read here afterwards.
     */
    private val prefs = UserPreferences()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun registeredDeviceWithLocationAndBluetoothOn() {
        val context = RuntimeEnvironment.getApplication()
        // As the manifest's FirebaseInitProvider does at the process start (once per JVM here).
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        prefs.deviceId = "and-test-device"
        prefs.selectedLanguageLocale = "en"
        prefs.selectedLanguageServerLocale = "EN"
        prefs.isSplashScreenShown = true
        GlobalContext.get().get<RegisterDeviceUseCase>().registerDevice().blockingGet()
        // Both location permissions and an enabled Bluetooth adapter are set for every test, so no
        // test here covers them being denied or off.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    }

    @Test
    fun keyEntryOfTheMenuRunsStartupAndEndpointSetupToTheKeyScreen() {
        val main = keyScreen("R1001")

        assertEquals(R.id.mobileKeyFragment, destination(main))
        // Endpoint setup has run: an endpoint id is stored and the app's mobile-keys object
        // reports setup complete.
        assertTrue(prefs.endPointId!!.isNotEmpty())
        assertTrue((main.application as App).mobileKeys.isEndpointSetupComplete)
    }

    @Test
    fun backFromTheKeyEntryBeforeItsStartupRunsStaysOnTheMenu() {
        stay("R1001")
        val main = start().get()
        // At least one laid-out menu row must exist before the key entry can be looked up.
        settle { main.findViewById<RecyclerView>(R.id.main_menu_list)?.childCount ?: 0 > 0 }
        keyEntry(main).performClick()
        // Runs only tasks already due on the main looper, without moving the clock. The screen is
        // therefore caught at startupFragment before its startup work finishes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.startupFragment, destination(main))

        // Back from the startup screen must return to the menu, not run on into the key flow.
        main.onBackPressed()
        idle()
        assertEquals(R.id.mainMenuFragment, destination(main))
    }

    @Test
    fun activationAtTheHotelWithAPaidStayShowsTheKeyWithItsRoomAfterRefresh() {
        val main = activatedKey()
        assertEquals("214", main.findViewById<TextView>(R.id.room_number)!!.text.toString())
        // Only the prefix is checked, so the date that follows the text can vary.
        assertTrue(main.findViewById<TextView>(R.id.validation)!!.text.startsWith("Valid from 1"))
        assertTrue(prefs.dateUntilWidget!!.startsWith("Until 1"))
    }

    @Test
    fun activationWithAnUnpaidStayAsksToPay() {
        val main = keyScreen("R1002")
        // The hotel's own latitude, so the stay is in range and only the payment state can block
        // activation.
        locate(main, 52.3702)
        tap(main.findViewById(R.id.activate_button)!!)
        settle { dialogText() == "Please complete the payment of your stay" }

        // The payment dialog reuses the view id sign_out for its action button, which carries the
        // complete_payment label.
        assertEquals(main.getString(R.string.complete_payment), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sign_out)!!.text)
    }

    @Test
    fun beforeTheLocationIsKnownATapOnActivateSendsNothing() {
        // locate is never called, so the key screen has no position when the button is tapped.
        val main = keyScreen("R1001")
        tap(main.findViewById(R.id.activate_button)!!)

        // Neither the click flag nor a response code is stored, which shows no activation request
        // was sent.
        assertTrue(!prefs.wasActivateKeyClicked)
        assertEquals(null, prefs.lastMobileKeyResponseCode)
    }

    @Test
    fun threeKilometresAwayTheActivateButtonIsDimmedAndATapOffersSharing() {
        val main = keyScreen("R1001")
        // 0.027 degrees of latitude is about 0.027 × 111 km ≈ 3.0 km north of the hotel, at the
        // same longitude.
        locate(main, 52.3702 + 0.027)
        val activate = main.findViewById<View>(R.id.activate_button)!!
        tap(activate)

        // The button stays tappable but drawn at 0.3 alpha. The tap shows the sharing offer
        // instead of activating.
        assertEquals(0.3f, activate.alpha)
        assertEquals(main.getString(R.string.you_can_share), dialogText())
        assertTrue(!prefs.wasActivateKeyClicked)
    }

    @Test
    fun aLockInRangeOpensAndTheDoorOpenedFlagIsStored() {
        activatedKey()
        // The lock that the mobile-keys service reports during scans is opened after activation,
        // and the app stores "1".
        settle { prefs.wasDoorOpened == "1" }
        assertEquals("1", prefs.wasDoorOpened)
    }

    @Test
    fun theWidgetShowsTheStoredRoomAndItsTapOpensTheKeyFlow() {
        stay("R1001")
        // The widget shows these stored values, not values fetched during the test.
        prefs.roomNumberWidget = "214"
        prefs.dateFromWidget = "Valid from 10.1.2025 14:00"
        prefs.dateUntilWidget = "Until 14.1.2099 11:00"
        val context = RuntimeEnvironment.getApplication()
        // Registers a widget instance with the provider and its layout, so updates have an id to
        // reach.
        val widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(MobileKeyWidget::class.java, R.layout.mobile_key_widget)
        // MainActivity asks the widget to update when it leaves the foreground.
        start().pause()
        val update = shadowOf(context).nextStartedService
        assertEquals(UpdateWidgetService::class.java.name, update.component!!.className)
        // The service is built with the same intent the activity sent, so it sees the same extras.
        val service = Robolectric.buildService(UpdateWidgetService::class.java, update).create().get()
        // One update per start: the service stops, and the system does not restart it without ids.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(update, 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)

        // The view Robolectric keeps for the widget id, after the service's update was applied to
        // it.
        val widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId) as ViewGroup
        assertEquals("214", widget.findViewById<TextView>(R.id.room_number_widget)!!.text.toString())
        // At its declared minimum size, the widget's last view ends inside it.
        val size = context.resources.obtainAttributes(Xml.asAttributeSet(context.resources.getXml(R.xml.mobile_key_widget_info).apply { while (next() != START_TAG) continue }),
            intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        // The widget info XML is advanced to its first start tag, the provider root, so
        // obtainAttributes reads minWidth and minHeight from it. An absent attribute gives 0. The
        // widget is then measured at exactly that size and laid out.
        widget.measure(exactly(size.getDimensionPixelSize(0, 0)), exactly(size.getDimensionPixelSize(1, 0)))
        widget.layout(0, 0, widget.measuredWidth, widget.measuredHeight)
        assertTrue(widget.getChildAt(widget.childCount - 1).bottom <= widget.height)
        widget.findViewById<View>(R.id.mobile_key_widget_layout)!!.performClick()
        // The widget's click starts an activity. Its intent is handed to a new MainActivity to
        // follow the tap.
        val tap = shadowOf(context).nextStartedActivity
        val main = start(tap).get()
        settle { destination(main) == R.id.mobileKeyFragment }
        assertEquals(R.id.mobileKeyFragment, destination(main))
    }

    @Test
    fun shareShowsAQrCodeOfTheShareLink() {
        val main = keyScreen("R1001")
        main.findViewById<View>(R.id.share_button)!!.performClick()
        idle()

        // The last shown dialog that contains a qr_code view, since other dialogs may have been
        // shown before it.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.qr_code) != null }
        dialog.findViewById<View>(R.id.share_via_link_button)!!.performClick()
        // The share button starts a chooser. The link is the EXTRA_TEXT of the intent wrapped in
        // its EXTRA_INTENT.
        val link = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val bitmap = (dialog.findViewById<ImageView>(R.id.qr_code)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing decodes the dialog's bitmap from its ARGB pixels. The QR code must hold exactly
        // the shared link.
        val decoded = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals(link, decoded)
        assertTrue(link.contains("id=R1001"))
    }

    @Test
    fun endpointSetupWithoutAnInvitationCodeFailsAndTheUserCanTryAgain() {
        // A stand-in that does not know the stay answers Endpoint_Insert with code 1.
        app.restartServer { it.replace("\"R1001\"", "\"R1001-other\"") }
        // Stops at the endpoint setup screen, since the flow cannot get past it with the edited
        // seed.
        val main = keyScreen("R1001", R.id.endpointSetupFragment)
        // The snackbar's action view shows once the setup has failed.
        settle { main.findViewById<View>(R.id.snackbar_action) != null }
        assertEquals(R.id.endpointSetupFragment, destination(main))
        assertTrue(prefs.endPointId.isNullOrEmpty())

        // With no edit the server restarts with its own seed, so the stay is known again.
        app.restartServer()
        main.findViewById<View>(R.id.snackbar_action)!!.performClick()
        idle()
        // The key entry is tapped again, and this time setup succeeds and reaches
        // mobileKeyFragment.
        keyEntry(main).performClick()
        settle { destination(main) == R.id.mobileKeyFragment }
        assertEquals(R.id.mobileKeyFragment, destination(main))
    }

    /** The key screen of R1001's stay after activation at the hotel and a refresh. */
    private fun activatedKey(): MainActivity {
        val main = keyScreen("R1001")
        // Activation needs a position first. Before it, a tap sends nothing.
        locate(main, 52.3702)
        tap(main.findViewById(R.id.activate_button)!!)
        // "0" is the stored response code once activation has gone through.
        settle { prefs.lastMobileKeyResponseCode == "0" }
        main.findViewById<View>(R.id.refresh_button)!!.performClick()
        // The room number appears only after the refresh that follows activation.
        settle { main.findViewById<TextView>(R.id.room_number)!!.text == "214" }
        return main
    }

    /** A stored stay as the app keeps it after a GetAccount (company 7, the hotel's position). */
    private fun stay(resId: String) {
        prefs.resId = resId
        prefs.companyId = "7"
        // Only R1001 is stored as owner, with its share right copied from the same value. Any
        // other id gets "0" for both.
        prefs.isOwner = if (resId == "R1001") "1" else "0"
        prefs.ownerKeyShare = prefs.isOwner
        // gpsX holds the latitude and gpsY the longitude that locate compares against.
        prefs.gpsX = "52.3702"
        prefs.gpsY = "4.8952"
    }

    /** MainActivity [intent] started with its location providers (the key screen reads them) on. */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).create().also {
        // The providers are enabled after create and before start, so the key screen finds them on
        // when it starts.
        val locationManager = it.get().getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }.start().postCreate(null).resume().visible().also { started += it }

    /** Closes the screens, as their event receivers (the lock's answers) outlive a test otherwise. */
    @After
    fun closeScreens() = started.forEach { it.pause().stop().destroy() }

    /** MainActivity started with [resId]'s stay; the menu's key entry tapped, run until [until]. */
    private fun keyScreen(resId: String, until: Int = R.id.mobileKeyFragment): MainActivity {
        // Stores the stay, waits for a laid-out menu row, then taps the key entry. Callers can
        // pass endpointSetupFragment as until to stop where the flow fails.
        stay(resId)
        val main = start().get()
        settle { main.findViewById<RecyclerView>(R.id.main_menu_list)?.childCount ?: 0 > 0 }
        keyEntry(main).performClick()
        settle { destination(main) == until }
        return main
    }

    /** The menu's key entry (CategoryTypeID 2; in the stand-in's seed it is named "Restaurant"). */
    private fun keyEntry(main: MainActivity): View {
        // first throws if no laid-out row carries that name, which holds while the tests run in
        // English.
        val list = main.findViewById<RecyclerView>(R.id.main_menu_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.main_menu_name)!!.text == "Restaurant" }
    }

    /** The position the fused location provider reports to the key screen (longitude of the hotel). */
    private fun locate(main: MainActivity, latitude: Double) {
        // The nav host's first child fragment is taken to be the key screen. Callers only use this
        // once mobileKeyFragment is shown.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!.childFragmentManager.fragments.first()
        // The callback is private in MobileKeyFragment, so it is read through reflection from that
        // fragment instance.
        val callback = MobileKeyFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(fragment) as LocationCallback
        // One fused Location with a fixed longitude, so only the latitude passed in moves the
        // position.
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { this.latitude = latitude; longitude = 4.8952 })))
        idle()
    }

    private fun exactly(pixels: Int) = View.MeasureSpec.makeMeasureSpec(pixels, View.MeasureSpec.EXACTLY)

    /**
     * Null when the controller has no current destination.
     */
    private fun destination(main: MainActivity) = main.findNavController(R.id.main_nav_fragment).currentDestination?.id

    /**
     * Null when no dialog has been shown, or when the latest one has no description view.
     */
    private fun dialogText() = (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(R.id.description)?.text?.toString()
}
