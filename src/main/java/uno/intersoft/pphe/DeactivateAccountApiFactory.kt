/*
 * Koin definition lambda ignoring scope and parameters; it yields deactivateAccountApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DeactivateAccountApiFactory = { _: Scope, _: DefinitionParameters -> deactivateAccountApi }
