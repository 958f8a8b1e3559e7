/*
 * Shows a back-camera preview and feeds each analysis frame to an ML Kit barcode scanner limited
 * to QR codes, then acts on the first decoded result. onCreate creates the single-thread executor
 * that onCreateView, configureScanner and startCamera later hand to ImageAnalysis, so onCreate
 * must run first. startCamera also creates the scanner that processImageProxy uses and onDestroy
 * closes. Frames arrive on the executor thread, and the didProcessQrCode flag lets only one
 * outcome (open the link, or show a toast and navigate up) take effect, even when several frames
 * decode before the fragment goes away.
 */
package uno.intersoft.pphe.presentation.main.qr_scanner

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.databinding.FragmentCameraBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class CameraFragment : BaseFragment() {

    private val vm: CameraViewModel by viewModel()
    /**
     * Background thread on which ImageAnalysis delivers frames; created in onCreate and shut down
     * in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Assigned in startCamera; onDestroy checks isInitialized because that method runs only if a
     * view was created with a context.
     */
    lateinit var scanner: BarcodeScanner
    /**
     * Set once a QR result has been handled and never reset. Every branch in processImageProxy
     * checks it, so later frames that decode before the fragment is gone cause no second activity
     * start, toast or navigation.
     */
    private var didProcessQrCode = false

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must exist before onCreateView, because startCamera passes it to setAnalyzer.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCameraBinding.inflate(inflater, container, false)

        // Setup runs only while attached, since startCamera calls requireContext.
        if (context != null) {
            injectFeature()

            setToolbar(binding)

            configureScanner(binding)
        }

        return binding.root
    }

    private fun setToolbar(binding: FragmentCameraBinding) {
        // The close button leaves the scanner through the activity's back handling.
        binding.closeQrscanner.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    private fun configureScanner(binding: FragmentCameraBinding) {
        startCamera(binding)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(scanner: BarcodeScanner, imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the frame's rotation lets ML Kit read codes whatever the device orientation.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // Pass image to an ML Kit Vision API
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val qrCode = barcodes.getOrNull(0)
                    // Only the first detected barcode is used; an empty list or a code without a
                    // raw value does nothing, and the frame is just released below.
                    qrCode?.rawValue?.let {
                        var qrMessage: String
                        // Only https links to this host are opened. Any other QR content gets the
                        // "Wrong QR Code." message.
                        if (Uri.parse(it).let { uri -> uri.scheme == "https" && uri.host == "hotel.example" }) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                // resolveActivity returns null when no installed app handles
                                // ACTION_VIEW for this URI, which leads to the "No default browser
                                // found." branch.
                                if (intent.resolveActivity(requireContext().packageManager) != null) {
                                    // Starting an activity needs an attached fragment; on success
                                    // the host activity is finished so the user does not come back
                                    // to the scanner.
                                    if (isAdded) {
                                        if (!didProcessQrCode) {
                                            startActivity(intent)
                                            activity?.finish()
                                            didProcessQrCode = true
                                        }
                                    } else if (!didProcessQrCode) {
                                        Log.i("EHEH", "something wrong")
                                        qrMessage = "Something went wrong, Please try again later..."
                                        Toast.makeText(requireContext(), qrMessage, Toast.LENGTH_SHORT).show()
                                        (activity as MainActivity).onSupportNavigateUp()
                                        didProcessQrCode = true
                                    }
                                } else if (!didProcessQrCode) {
                                    Log.i("EHEH", "browser")
                                    qrMessage = "No default browser found."
                                    Toast.makeText(requireContext(), qrMessage, Toast.LENGTH_SHORT).show()
                                    (activity as MainActivity).onSupportNavigateUp()
                                    didProcessQrCode = true
                                }
                            } catch (ignored: IllegalStateException) {
                                // requireContext and startActivity throw IllegalStateException
                                // once the fragment is detached, so this branch uses the nullable
                                // context and a safe cast instead.
                                if (!didProcessQrCode) {
                                    qrMessage = "Something went wrong, Please try again later..."
                                    Log.i("EHEH", "exception")
                                    context?.let { Toast.makeText(it, qrMessage, Toast.LENGTH_SHORT).show() }
                                    (activity as? MainActivity)?.onSupportNavigateUp()
                                    didProcessQrCode = true
                                }
                            }
                        } else if (!didProcessQrCode) {
                            Log.i("EHEH", "wrong QR")
                            qrMessage = "Wrong QR Code."
                            Toast.makeText(requireContext(), qrMessage, Toast.LENGTH_SHORT).show()
                            (activity as MainActivity).onSupportNavigateUp()
                            didProcessQrCode = true
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Log.e("TAG", e.message ?: "")
                }
                .addOnCompleteListener {
                    // Runs after success or failure; closing the proxy is what lets ImageAnalysis
                    // deliver the next frame, since by default it keeps only the latest frame
                    // until then.
                    imageProxy.image?.close()
                    imageProxy.close()
                }
        }
    }

    private fun startCamera(binding: FragmentCameraBinding) {
        // The provider arrives asynchronously, so binding waits for the listener below.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        val options =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    FORMAT_QR_CODE
                )
                .build()
        // This scanner is the one processImageProxy receives and onDestroy closes.
        scanner = BarcodeScanning.getClient(options)

        val imageAnalyzer = ImageAnalysis.Builder()
            .build()
        // The analyzer is attached before binding; frames flow only after bindToLifecycle below
        // succeeds.
        imageAnalyzer.setAnalyzer(cameraExecutor) { imageProxy ->
            processImageProxy(scanner, imageProxy)
        }

        // The listener runs on the main executor, where CameraX binding has to happen.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Binding to this fragment's lifecycle lets CameraX start and stop the camera along
            // with it; a binding failure, for example no back camera, is only logged.
            try {

                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalyzer
                )

            } catch (exc: Exception) {
                Log.e("TAG", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread; the scanner is closed only if startCamera ran.
        cameraExecutor.shutdown()
        if (::scanner.isInitialized) scanner.close()
    }

}
