/*
 * Koin definition lambda ignoring its scope and parameters, yielding mobileKeysApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MobileKeysApiFactory = { _: Scope, _: DefinitionParameters -> mobileKeysApi }
