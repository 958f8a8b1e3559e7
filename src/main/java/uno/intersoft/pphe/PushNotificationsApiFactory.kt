/*
 * Koin definition lambda ignoring its scope and parameters, yielding pushNotificationsApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PushNotificationsApiFactory = { _: Scope, _: DefinitionParameters ->
    pushNotificationsApi
}
