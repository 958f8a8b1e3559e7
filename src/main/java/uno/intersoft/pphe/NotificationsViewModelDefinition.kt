package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel

internal object NotificationsViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationsViewModel {
        // notificationUseCase comes from a factory, so this instance is separate from the ones other
        // view models receive.
        return NotificationsViewModel(
            userPreferences = scope.get(),
            notificationUseCase = scope.get()
        )
    }
}
