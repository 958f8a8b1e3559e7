/*
 * Koin definition lambda ignoring scope and parameters, yielding registerDeviceApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RegisterDeviceApiFactory = { _: Scope, _: DefinitionParameters -> registerDeviceApi }
