package uno.intersoft.pphe

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.StartupViewModel
import uno.intersoft.pphe.presentation.main.mobile_key.endpoint_registration.EndpointSetupViewModel
import uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerViewModel
import uno.intersoft.pphe.presentation.welcome.splash.SplashViewModel

/**
 * Koin module of view models. Each viewModel block builds a fresh instance scoped to the
 * requesting Android owner, and every get() must resolve to a definition in some loaded module, or
 * creation fails at runtime.
 */
val viewModelModule = module {
    viewModel(definition = LauncherViewModelDefinition)
    viewModel(definition = WelcomeViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = ErrorViewModelDefinition)

    // Named arguments with explicit type parameters pin each dependency to its declared type
    // instead of relying on inference.
    viewModel { SplashViewModel(preferences = get<UserPreferences>()) }
    viewModel {
        MobileKeyViewModel(
            userPreferences = get<UserPreferences>(),
            mobileKeyUseCase = get<MobileKeyUseCase>(),
            getAccountUseCase = get<GetAccountUseCase>()
        )
    }
    viewModel { QrScannerViewModel(userPreferences = get<UserPreferences>()) }
    // StartupViewModel has no dependencies, so nothing is resolved for it.
    viewModel { StartupViewModel() }
    // Here get() infers both types from the constructor parameters.
    viewModel { EndpointSetupViewModel( mobileKeyUseCase = get(), userPreferences = get() ) }

    viewModel(definition = MainMenuViewModelDefinition)
    viewModel(definition = CategoriesViewModelDefinition)
    viewModel(definition = NotificationsViewModelDefinition)
    viewModel(definition = NotificationDetailsViewModelDefinition)
    viewModel(definition = LanguageViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = CameraViewModelDefinition)
}
