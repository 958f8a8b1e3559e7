/*
 * Holds no state; supplies the BaseViewModel that CameraFragment needs.
 */
package uno.intersoft.pphe.presentation.main.qr_scanner

import uno.intersoft.presentation.base.BaseViewModel

class CameraViewModel(): BaseViewModel() {

}
