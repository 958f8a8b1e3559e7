/*
 * Koin definition that builds the camera view model with no dependencies, ignoring both the scope
 * and any passed parameters.
 */
package uno.intersoft.pphe

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.pphe.presentation.main.qr_scanner.CameraViewModel

internal object CameraViewModelDefinition : Function2<Scope, DefinitionParameters, CameraViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraViewModel {
        return CameraViewModel()
    }
}
