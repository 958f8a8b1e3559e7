/*
 * Koin definition lambda that ignores scope and parameters, yielding categoriesApi.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CategoriesApiFactory = { _: Scope, _: DefinitionParameters -> categoriesApi }
