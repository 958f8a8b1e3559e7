/*
 * Koin definition that builds the web view model with no dependencies and ignores the scope and
 * passed parameters.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.web_view.WebViewModel

internal object WebViewModelDefinition : Function2<Scope, DefinitionParameters, WebViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewModel {
        return WebViewModel()
    }
}
