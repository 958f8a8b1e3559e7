/*
 * Provides the argument-free navigation action from the QR scanner screen to the camera screen.
 */
package uno.intersoft.pphe.presentation.main.qr_scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uno.intersoft.pphe.R

class QrScannerFragmentDirections private constructor() {
    companion object {
        fun actionQrScannerFragmentToCameraFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_qrScannerFragment_to_cameraFragment)
    }
}
