/*
 * Shows the QR scanner landing screen: a toolbar wired to the hosting MainActivity, a description
 * with one span that opens the tutorial dialog, and a scan button that leads to the camera screen.
 * The scan button checks the camera permission and asks for it under CAMERA_REQUEST_CODE when it
 * is denied. onRequestPermissionsResult then navigates through the view model only for that code
 * with a granted result. The language and the Holmes flag come from QrScannerViewModel, and each
 * resume logs a screen view under TAG.
 */
package uno.intersoft.pphe.presentation.main.qr_scanner

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentQrScannerBinding
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.utilities.showAlertDialogTutorial
import uno.intersoft.pphe.injectFeature
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class QrScannerFragment : BaseFragment() {
    /**
     * Matched in onRequestPermissionsResult to recognise the camera request.
     */
    private val CAMERA_REQUEST_CODE = 99

    private val vm: QrScannerViewModel by viewModel()
    /**
     * Screen name sent with each screen-view log from onResume.
     */
    private val TAG = "qr_scanner_screen"

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentQrScannerBinding.inflate(inflater, container, false)

        if (context != null) {
            injectFeature()

            setToolbar(binding)

            subscribeUi(binding)
        }

        return binding.root
    }

    private fun setToolbar(binding: FragmentQrScannerBinding) {
        // All three toolbar hooks come from the activity, so this cast requires hosting by
        // MainActivity.
        with (binding.appBarLayout) {
            setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
            setBackClickListener((activity as MainActivity).createOnBackClickListener())
            setIsNotificationIconVisible((activity as MainActivity).isNotificationIconVisible())

        }
    }

    private fun subscribeUi(binding: FragmentQrScannerBinding) {
        binding.contentQrScanner.scanButton.setOnClickListener {
            requestPermissionOrNavigateToCamera()
        }

        subscribeForNotifications(binding)

        makeLinkClickable(binding)
    }

    private fun subscribeForNotifications(binding: FragmentQrScannerBinding) {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed; only
        // true updates the icon, so a later false does not hide it here.
        MainActivity.isNotificationIconVisible().observe(viewLifecycleOwner, { isNotificationIconVisible ->
            if (isNotificationIconVisible == true) {
                binding.appBarLayout.setIsNotificationIconVisible(true)
            }
        })
    }

    private fun makeLinkClickable(binding: FragmentQrScannerBinding) {
        val spannableString =
            SpannableString(getString(R.string.open_your_hotel_room_with_your_digital_key_for_further_details_click_here))

        val startIndex: Int
        val endIndex: Int

        // The span bounds are fixed character offsets into the localized string for "de", "nl" and
        // every other language, null included. They must follow any change to that string's
        // translations, or the link covers the wrong words, and setSpan throws if the end passes
        // the text length.
        if (vm.getLanguage() == "de") {
            startIndex = 83
            endIndex = 96
        } else if (vm.getLanguage() == "nl") {
            startIndex = 48
            endIndex = 58
        } else {
            startIndex = 64
            endIndex = 75
        }

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Tapping the span opens the tutorial dialog.
            override fun onClick(textView: View) {
                showAlertDialogTutorial(context!!)
            }

            // Drops the underline; only the Holmes flag changes the color, otherwise the default
            // link color stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                if (vm.getIsHolmes()) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.holmesGreen)
                }
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.contentQrScanner.description.text = spannableString
        // LinkMovementMethod is what routes taps to the span; the transparent highlight hides the
        // pressed background.
        binding.contentQrScanner.description.movementMethod = LinkMovementMethod.getInstance()
        binding.contentQrScanner.description.highlightColor = Color.TRANSPARENT
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Any granted entry counts; a denial, or a cancelled request with empty results, leaves
        // the user on this screen.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED))
            vm.navigateToCameraView()
    }

    private fun requestPermissionOrNavigateToCamera() {
        // Only PERMISSION_DENIED triggers the request; with the permission already granted, it
        // navigates straight away.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        else
            vm.navigateToCameraView()
    }

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    /**
     * Logs on every resume, including the return from the camera screen.
     */
    override fun onResume() {
        super.onResume()
        logScreenView()
    }
}
