package uno.intersoft.pphe.presentation.main.qr_scanner

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import uno.intersoft.pphe.KoinTestSupport
import uno.intersoft.pphe.R
import uno.intersoft.pphe.settle
import uno.intersoft.pphe.startProviders
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.presentation.main.MainActivity

/**
 * The QR scanner's scan button and the camera screen through MainActivity, with one back camera
 * set up in Robolectric's camera shadows. Frames never come from those shadows, and ML Kit's
 * barcode decoder is an Android native library that does not load on this JVM, so the decoding
 * branches (the hotel's link opened, "Wrong QR Code.") are not reached here.
 */
@RunWith(RobolectricTestRunner::class)
class QrScannerScreenTest {

    @get:Rule
    val koin = KoinTestSupport()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun scannerScreen() {
        UserPreferences().apply {
            deviceId = "and-test-device"
            selectedLanguageLocale = "en"
            selectedLanguageServerLocale = "EN"
            isSplashScreenShown = true
        }
        backCamera()
        startProviders()
    }

    @Test
    fun aPermittedScanOpensTheCameraScreenAndBindsTheBackCamera() {
        val main = scanWith(PackageManager.PERMISSION_GRANTED)

        assertEquals(R.id.cameraFragment, main.findNavController(R.id.main_nav_fragment).currentDestination!!.id)
        val camera = ProcessCameraProvider.getInstance(app).get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA)
        settle { camera.cameraState.value?.type == CameraState.Type.OPEN }
        assertEquals(CameraState.Type.OPEN, camera.cameraState.value!!.type)
    }

    @Test
    fun aRefusedCameraPermissionStaysOnTheScanner() {
        val main = scanWith(PackageManager.PERMISSION_DENIED)

        assertEquals(R.id.qrScannerFragment, main.findNavController(R.id.main_nav_fragment).currentDestination!!.id)
    }

    /** Opens the scanner, taps scan and answers the camera permission request with [answer]. */
    private fun scanWith(answer: Int): MainActivity {
        val main = koin.start(MainActivity::class.java).get()
        main.findNavController(R.id.main_nav_fragment).navigate(R.id.qrScannerFragment)
        idle()
        main.findViewById<View>(R.id.scan_button)!!.performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        idle()
        return main
    }

    /** One back camera as a phone reports it, with sizes that fit Robolectric's small display. */
    private fun backCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            // Formats as the camera HAL names them: 0x22 the preview's, 0x21 JPEG's.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x22, Size(320, 240)).addOutputSize(0x22, Size(640, 480))
                .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480))
                .addOutputSize(0x21, Size(640, 480)).build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Runs the main looper for two seconds of clock (navigation, CameraX's start on its threads). */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
