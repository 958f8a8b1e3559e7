/*
 * Koin definition lambda ignoring its scope and parameters, yielding getAccountApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetAccountApiFactory = { _: Scope, _: DefinitionParameters -> getAccountApi }
