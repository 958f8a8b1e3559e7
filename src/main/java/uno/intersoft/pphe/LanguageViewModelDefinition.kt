/*
 * Koin definition that builds the language view model; its single dependency, user preferences, is
 * resolved from the calling scope each time it runs.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.language.LanguageViewModel

internal object LanguageViewModelDefinition : Function2<Scope, DefinitionParameters, LanguageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LanguageViewModel {
        return LanguageViewModel(
            userPreferences = scope.get(),
        )
    }
}
