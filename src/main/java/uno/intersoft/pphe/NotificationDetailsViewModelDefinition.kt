/*
 * Koin definition that builds the notification details view model from a notification use case and
 * user preferences, both fetched from the scope.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.notification_details.NotificationDetailsViewModel

internal object NotificationDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationDetailsViewModel {
        // Named arguments make the call independent of constructor parameter order.
        return NotificationDetailsViewModel(
            notificationUseCase = scope.get(),
            userPreferences = scope.get()
        )
    }
}
