/*
 * Koin definition lambda ignoring its scope and parameters, yielding pushTokenApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PushTokenApiFactory = { _: Scope, _: DefinitionParameters -> pushTokenApi }
