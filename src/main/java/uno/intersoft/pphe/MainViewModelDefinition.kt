package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.MainViewModel

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        // Each argument resolves by its declared parameter type, so the argument names need not
        // match any registration.
        return MainViewModel(
            userPreferences = scope.get(),
            pushTokenUseCase = scope.get(),
            deactivateAccountUseCase = scope.get(),
            getAccountUseCase = scope.get(),
            mobileKeyUseCase = scope.get()
        )
    }
}
