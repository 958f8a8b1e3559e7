package uno.intersoft.pphe

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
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

/**
 * Koin module of view models. Each viewModel block builds a fresh instance scoped to the
 * requesting Android owner, and every get() must resolve to a definition in some loaded module, or
 * creation fails at runtime.
 */
val viewModelModule = module {
    viewModel { LauncherViewModel(get()) }
    viewModel { WelcomeViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { ErrorViewModel(get()) }

    // Named arguments with explicit type parameters pin each dependency to its declared type
    // instead of relying on inference.
    viewModel { SplashViewModel(preferences = get<UserPreferences>()) }
    viewModel {
        MobileKeyViewModel(
            preferences = get<UserPreferences>(),
            mkuc = get<MobileKeyUseCase>(),
            GetAccountUseCase = get<GetAccountUseCase>()
        )
    }
    viewModel { QrScannerViewModel(preferences = get<UserPreferences>()) }
    // StartupViewModel has no dependencies, so nothing is resolved for it.
    viewModel { StartupViewModel() }
    // Here get() infers both types from the constructor parameters.
    viewModel { EndpointSetupViewModel( mkuc = get(), preferences = get() ) }

    viewModel { MainMenuViewModel(get()) }
    viewModel { CategoriesViewModel(get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { NotificationDetailsViewModel(get()) }
    viewModel { LanguageViewModel(get()) }
    viewModel { WebViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { CameraViewModel(get()) }
}
