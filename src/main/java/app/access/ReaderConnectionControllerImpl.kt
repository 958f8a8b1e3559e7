/*
 * Implements the mobile-keys ReaderConnectionController by forwarding each call to the part that
 * handles it. Reader listing and opening go to the scan configuration's root opening trigger,
 * network calls to the NetworkReaderController, HCE switching to the HceService component, and
 * scanning to BleScanService. startScanning and stopScanning share one main-looper handler.
 * startScanning clears any pending retry, then starts BleScanService only once this process counts
 * as foreground. stopScanning clears the same handler before stopping the service, so a queued
 * retry cannot start scanning again after a stop.
 */
package app.access

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.app.usage.NetworkStatsManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BleScanService
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ServiceNotInForegroundException
import com.assaabloy.mobilekeys.api.hce.HceService
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.network.NetworkParameters
import com.assaabloy.mobilekeys.api.network.NetworkReaderController
import com.assaabloy.mobilekeys.api.network.NfcTagNetworkReaderActivity
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil

import kotlin.reflect.KClass

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Only the application context is kept from the passed context, so the controller never holds on
 * to a shorter-lived context such as an Activity.
 */
class ReaderConnectionControllerImpl(
    context: Context,
    private val scanConfiguration: ScanConfiguration,
    private val nfcParameters: NfcParameters,
    val networkReaderController: NetworkReaderController
) : ReaderConnectionController {


    override fun openNetworkReader(url: String) {
        // The string is parsed with Uri.parse before it is handed on, and Uri.parse does not
        // validate it.
        networkReaderController.openNetworkReader(Uri.parse(url))
    }


    override fun getNetworkParameters(): NetworkParameters {
        return networkReaderController.networkConfiguration()
    }

    override fun getNfcParameters(): NfcParameters {
        return nfcParameters
    }

    override fun getScanConfiguration(): ScanConfiguration {
        return scanConfiguration
    }

    override fun countReaders(): Int {
        // Lists the readers the same way listReaders does and returns only their count.
        return scanConfiguration.rootOpeningTrigger.listReaders().size
    }

    override fun disableHce() {
        // HCE exists from KitKat on; on older devices this call and enableHce do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AndroidComponentUtil.toggleComponent(appContext, HceService::class.java, false)
        }
    }

    override fun disableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.setEnabled(false)
    }

    override fun enableHce() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AndroidComponentUtil.toggleComponent(appContext, HceService::class.java, true)
        }
    }

    override fun enableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.setEnabled(true)
    }

    override fun isScanning(): Boolean {
        // Reports whether the BleScanService service is currently running, not whether a scan has
        // found anything.
        return AndroidComponentUtil.isServiceRunning(appContext, BleScanService::class.java)
    }

    override fun listReaders(): List<Reader> {
        return scanConfiguration.rootOpeningTrigger.listReaders()
    }

    override fun openReader(reader: Reader, openingType: OpeningType) {
        scanConfiguration.rootOpeningTrigger.openReader(reader, openingType)
    }

    override fun startForegroundScanning(notification: Notification?) {
        // A foreground scan needs a notification to show, so null is rejected before the service
        // is started.
        if (notification == null) {
            throw IllegalArgumentException(oooomm.bД0414ДДД04140414("", '\u0087', '\u000c', '\u0001'))
        }
        BleScanService.startForegroundScanning(appContext, notification)
    }

    override fun startScanning() {
        // Fails at once when the scan configuration does not allow background scanning, before any
        // retry is queued.
        if (!scanConfiguration.allowBackgroundScanning()) {
            throw ServiceNotInForegroundException(oooomm.bД0414ДДД04140414("", '\u00d8', '\u0005', '\u0000'))
        }

        // Drops any retry still queued from an earlier start, so only one retry chain runs at a
        // time.
        handler.removeCallbacksAndMessages(null)
        scanWithRetry(3)
    }

    override fun stopScanning() {
        // Clearing the queue first stops a pending retry from starting the service again after it
        // has been stopped.
        handler.removeCallbacksAndMessages(null)
        BleScanService.stopScanning(appContext)
    }
    /**
     * Property initializers run in declaration order during construction; the methods above use
     * these values only after the object exists.
     */
    private val appContext = context.applicationContext
    /**
     * Built on first use; it runs the retry callbacks on the main thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val logger: Logger = LoggerFactory.getLogger(ReaderConnectionControllerImpl::class.java)

    // Starts scanning once the app is in the foreground, retrying a limited number of times.
    private fun scanWithRetry(iteration: Int) {
        // With 3 from startScanning, the checks run at 0, 200, 400 and 600 ms. The call with 0
        // does not post again, so a process that never becomes foreground ends without starting
        // the service and without an error.
        if(isAppInForeground()) {
            BleScanService.startScanning(appContext)
        } else {
            if(iteration > 0)
                handler.postDelayed({scanWithRetry(iteration - 1)}, 200L)
        }
    }

    private fun isAppInForeground(): Boolean {
        val applicationContext = appContext.applicationContext
        // Calls getSystemService on the application context with the name chosen below.
        val lookup: (String) -> Any? = { applicationContext.getSystemService(it) }
        // Resolves the system service name for the requested service class.
        val serviceClass: KClass<*> = ActivityManager::class
        // serviceClass is ActivityManager::class, so the ActivityManager branch supplies the name;
        // the cast below relies on that.
        val serviceName = when (serviceClass) {
            PowerManager::class -> oooomm.bДД0414ДД04140414("", '\u00f8', '\u0001')
            WindowManager::class -> oooomm.bДД0414ДД04140414("", 'd', '\u0005')
            LayoutInflater::class -> oooomm.bД0414ДДД04140414("", '\u00ce', '\u0031', '\u0001')
            ActivityManager::class -> oooomm.bД0414ДДД04140414("", '\u0021', '\u007b', '\u0000')
            AlarmManager::class -> oooomm.bДД0414ДД04140414("", '\u0054', '\u0000')
            NotificationManager::class -> oooomm.bД0414ДДД04140414("", '~', '\u00db', '\u0002')
            KeyguardManager::class -> oooomm.bД0414ДДД04140414("", '\u0061', '\u007d', '\u0002')
            LocationManager::class -> oooomm.bДД0414ДД04140414("", '\u0090', '\u0003')
            SearchManager::class -> oooomm.bД0414ДДД04140414("", '\u005f', '\u0077', '\u0003')
            Vibrator::class -> oooomm.bДД0414ДД04140414("", '\u0051', '\u0005')
            ConnectivityManager::class -> oooomm.bД0414ДДД04140414("", '\\', '\u009b', '\u0001')
            WifiManager::class -> oooomm.bДД0414ДД04140414("", '\u00ec', '\u0000')
            AudioManager::class -> oooomm.bДД0414ДД04140414("", '\u007c', '\u0003')
            MediaRouter::class -> oooomm.bДД0414ДД04140414("", '\u0073', '\u0000')
            TelephonyManager::class -> oooomm.bД0414ДДД04140414("", '\u0007', '\u0093', '\u0003')
            InputMethodManager::class -> oooomm.bДД0414ДД04140414("", '~', '\u0000')
            UiModeManager::class -> oooomm.bДД0414ДД04140414("", '\u002f', '\u0005')
            DownloadManager::class -> oooomm.bД0414ДДД04140414("", '\u00d7', '\u0043', '\u0000')
            BluetoothManager::class -> oooomm.bДД0414ДД04140414("", '\u008c', '\u0001')
            BatteryManager::class -> oooomm.bДД0414ДД04140414("", '\u00af', '\u0004')
            JobScheduler::class -> oooomm.bД0414ДДД04140414("", '\u009f', '\u00b8', '\u0002')
            SubscriptionManager::class -> oooomm.bДД0414ДД04140414("", '\u00f9', '\u0001')
            NetworkStatsManager::class -> oooomm.bДД0414ДД04140414("", '\u0033', '\u0005')
            else -> throw UnknownSystemServiceException(ActivityManager::class.qualifiedName!!)
        }
        val activityManager = lookup(serviceName) as ActivityManager
        // If the system returns no process list, the app is treated as not in the foreground.
        val processes = activityManager.runningAppProcesses ?: return false
        // Only this process's own entry decides whether the app counts as foreground.
        val info = processes.firstOrNull { it.pid == android.os.Process.myPid() }
        // Smaller importance values mean more important. IMPORTANCE_FOREGROUND is 100, so a
        // process that is only visible (200) counts as background, and so does one missing from
        // the list.
        return info != null && info.importance <= RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
