/*
 * Koin definition lambda ignoring its scope and parameters, yielding activateKeyApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ActivateKeyApiFactory = { _: Scope, _: DefinitionParameters -> activateKeyApi }
