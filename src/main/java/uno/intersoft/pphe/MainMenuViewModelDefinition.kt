/*
 * Koin definition that builds the main menu view model from four dependencies resolved by type
 * from the scope: user preferences plus the account, menu and notification use cases.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.main_menu.MainMenuViewModel

internal object MainMenuViewModelDefinition : Function2<Scope, DefinitionParameters, MainMenuViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainMenuViewModel {
        return MainMenuViewModel(
            userPreferences = scope.get(),
            getAccountUseCase = scope.get(),
            mainMenuUseCase = scope.get(),
            notificationUseCase = scope.get()
        )
    }
}
