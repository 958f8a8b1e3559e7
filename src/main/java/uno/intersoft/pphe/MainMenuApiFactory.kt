/*
 * Koin definition lambda ignoring its scope and parameters, yielding mainMenuApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MainMenuApiFactory = { _: Scope, _: DefinitionParameters -> mainMenuApi }
