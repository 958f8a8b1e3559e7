/*
 * Application entry point that sets up caching, Koin, preferences and locale handling, then
 * configures and starts the Mobile Keys API. It also implements MobileKeysApiFactory, exposing
 * that API's objects to the rest of the app. The API singleton is stored in mobileKeysFactory
 * during onCreate, and the three factory getters depend on it having been set.
 */
package uno.intersoft.pphe

import android.app.Application
import cache.CacheLibrary
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.yariksoffice.lingver.Lingver
import locale.LocaleAppDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import uno.intersoft.pphe.data.repository.Preferences
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFactory

class App : Application(), MobileKeysApiFactory {

    /**
     * Null until initializeMobileKeysApi runs; the getters below dereference it with !! and throw
     * if they are called before that.
     */
    private var mobileKeysFactory: MobileKeysApi? = null

    private val localeAppDelegate = LocaleAppDelegate()

    private fun initializeMobileKeysApi() {
        // Scanning is configured with a tap opening trigger and LOCK_SERVICE_CODE, and dual
        // Bluetooth mode is requested only where the device supports it.
        val scanConfiguration =
            ScanConfiguration.Builder(
                arrayOf<OpeningTrigger>(TapOpeningTrigger(this)),
                LOCK_SERVICE_CODE
            )
                .setBluetoothModeIfSupported(BluetoothMode.DUAL)
                .build()

        val apiConfiguration = ApiConfiguration.Builder()
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApplicationDescription("ASSA ABLOY Mobile Keys Acme Implementation")
            .build()

        mobileKeysFactory = MobileKeysApi.getInstance()
        mobileKeysFactory?.initialize(this, apiConfiguration, scanConfiguration)

        // Throws IllegalStateException if initialization did not take effect, so HCE is enabled
        // only on an initialized API and app startup fails otherwise.
        check(mobileKeysFactory?.isInitialized == true)
        MobileKeysApi.getInstance().readerConnectionController.enableHce()
    }

    private fun onMobileKeyInit() {
        initializeMobileKeysApi()
    }

    val isMobileKeysInitialized: Boolean get() = mobileKeysFactory?.isInitialized == true

    override fun onCreate() {
        super.onCreate()

        CacheLibrary.init(this)
        startKoin { androidContext(this@App) }
        Preferences.init(this)

        Lingver.init(this, localeAppDelegate.getDefaultLocale(this))

        onMobileKeyInit()
    }

    override fun getMobileKeys(): MobileKeys = mobileKeysFactory!!.mobileKeys

    override fun getReaderConnectionController(): ReaderConnectionController =
        mobileKeysFactory!!.readerConnectionController

    override fun getScanConfiguration(): ScanConfiguration =
        getReaderConnectionController().scanConfiguration

    private val LOCK_SERVICE_CODE = 19
}
