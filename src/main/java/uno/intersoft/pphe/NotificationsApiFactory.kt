/*
 * Koin definition lambda ignoring scope and parameters, yielding notificationsApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NotificationsApiFactory = { _: Scope, _: DefinitionParameters -> notificationsApi }
