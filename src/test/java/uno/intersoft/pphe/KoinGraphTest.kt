/*
 * Builds each listed screen view model from the Koin graph the app starts, plus the feature
 * modules the rule adds, so a definition that cannot be built fails here without opening the
 * screen. Each class is asked for with no qualifier and no parameters, so a definition that needs
 * either would fail too.
 */
package uno.intersoft.pphe

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass
import org.robolectric.RobolectricTestRunner
import uno.intersoft.pphe.presentation.error.ErrorViewModel
import uno.intersoft.pphe.presentation.launcher.LauncherViewModel
import uno.intersoft.pphe.presentation.main.MainViewModel
import uno.intersoft.pphe.presentation.main.categories.CategoriesViewModel
import uno.intersoft.pphe.presentation.main.language.LanguageViewModel
import uno.intersoft.pphe.presentation.main.main_menu.MainMenuViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.StartupViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration.EndpointSetupViewModel
import uno.intersoft.pphe.presentation.main.notification_details.NotificationDetailsViewModel
import uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel
import uno.intersoft.pphe.presentation.main.qr_scanner.CameraViewModel
import uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerViewModel
import uno.intersoft.pphe.presentation.main.settings.SettingsViewModel
import uno.intersoft.pphe.presentation.main.web_view.WebViewModel
import uno.intersoft.pphe.presentation.welcome.WelcomeViewModel
import uno.intersoft.pphe.presentation.welcome.splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @get:Rule
    val app = KoinTestSupport()

    @Test
    fun appStartAndFeatureModulesResolveEveryScreensViewModel() {
        val koin = GlobalContext.get()
        // A new screen's view model is only checked once its class is added here; the first class
        // that cannot be built ends the test, and the classes after it go unchecked.
        listOf(
            LauncherViewModel::class, WelcomeViewModel::class, SplashViewModel::class, ErrorViewModel::class,
            MainViewModel::class, MainMenuViewModel::class, CategoriesViewModel::class, WebViewModel::class,
            SettingsViewModel::class, LanguageViewModel::class, NotificationsViewModel::class,
            NotificationDetailsViewModel::class, QrScannerViewModel::class, CameraViewModel::class,
            StartupViewModel::class, EndpointSetupViewModel::class, MobileKeyViewModel::class
        ).forEach {
            // The elements are KClass<out ViewModel>, and the cast lets get take them as the
            // requested type; Koin's get throws when no definition exists, and the simple name
            // labels the failure if it returns null instead.
            @Suppress("UNCHECKED_CAST")
            assertNotNull(it.simpleName, koin.get<ViewModel>(it as KClass<ViewModel>, null, null))
        }
    }
}
