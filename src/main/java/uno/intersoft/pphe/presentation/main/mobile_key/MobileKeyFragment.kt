/*
 * Shows the guest's digital room key and drives the Mobile Keys SDK around it. Keys are read from
 * the SDK, and the first key's label and dates fill the key card. Foreground reader scanning
 * starts when Bluetooth and both location providers are on. While no key is activated, fused
 * location updates compare the device position with the hotel coordinates to decide whether the
 * activate button can be used. Activation and account results arrive through view-model LiveData
 * observed in subscribeUi. Broadcast receivers and the onResume/onPause pair re-run loadKeys,
 * endpoint updates and scanning, gated by shared flags such as isScanningForLocation, forceExit
 * and isAppInForeground.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrcode.QrCodeEncoder
import resource.Resource
import resource.Status
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import uno.intersoft.pphe.R
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding
import uno.intersoft.pphe.databinding.FragmentMobileKeyBinding
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.utilities.disableUserInteraction
import uno.intersoft.pphe.utilities.enableUserInteraction
import uno.intersoft.pphe.utilities.showAlertDialog
import uno.intersoft.pphe.utilities.showAlertDialogAskToPay
import uno.intersoft.pphe.utilities.showAlertDialogTutorial
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * The class is the SDK's MobileKeysCallback, so endpointUpdate reports back to
 * handleMobileKeysTransactionCompleted/Failed. It is also the listener for the ClosestLockTrigger
 * built in onCreateView. Its context must implement MobileKeysApiFacade and its activity must be
 * MainActivity, because both are cast without a check.
 */
class MobileKeyFragment : BaseFragment(), View.OnClickListener, MobileKeysCallback, ClosestLockTrigger.LockInRangeListener {

    /**
     * Screen name passed to FirebaseSingleton.logScreenView on every onResume.
     */
    private val TAG = "digital_key_screen"

    lateinit var wifiIcon: ImageView
    private lateinit var refreshButton: AppCompatButton
    lateinit var activateButton: AppCompatButton

    private lateinit var shareKey: AppCompatButton
    private lateinit var shareKeyOnKeyCard: AppCompatButton
    private lateinit var line: View

    private lateinit var mobileKeyBinding: FragmentMobileKeyBinding
    private var listMobileKeys: List<MobileKey>? = null
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    private lateinit var intentFilterBluetooth: IntentFilter
    private lateinit var intentFilterGps: IntentFilter
    private lateinit var intentFilterMobileKeyNotification: IntentFilter
    /**
     * Number of providers-changed broadcasts seen since the last reaction in gpsReceiver; it
     * returns to 0 each time it reaches 4.
     */
    private var counter = 0
    /**
     * Set true in onPause and false in onResume. Location callbacks and
     * checkStatusOfReceiversAndPerformAction test it so they stop acting on the UI while the
     * screen is paused.
     */
    private var forceExit = false
    /**
     * True only when both the GPS and the NETWORK providers are enabled. It is recomputed by
     * loadKeys and gpsReceiver, and every layout decision below reads this cached value.
     */
    private var isLocationEnabled = false
    /**
     * Guards against a second registration: startScanningLocation registers a callback only while
     * this is false, and stopLocationUpdates removes one only while it is true.
     */
    private var isScanningForLocation = false
    private lateinit var contentProgressMobileKey: ContentProgressMobileKeyBinding
    private var isLoading: Boolean? = null

    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var closestLockTrigger: ClosestLockTrigger

    private lateinit var validFrom: TextView
    private lateinit var roomNumber: TextView
    lateinit var labelRoomNumber: TextView
    private lateinit var until: TextView

    lateinit var roomNumberHolmes: TextView
    lateinit var validFromHolmes: TextView
    lateinit var untilHolmes: TextView
    lateinit var keyOverlayText: TextView
    lateinit var notInRadius: TextView
    lateinit var icKeyCard: AppCompatImageView
    lateinit var radiusProgressBar: ProgressBar
    /**
     * Text actually shown as the room number and saved for the widget. It equals
     * receivedRoomNumber, or in Holmes mode the value vm.checkIfIsInArray returns for it.
     */
    private var roomNumberString = ""
    /**
     * Room part of the key label after prefix stripping in loadKeys. checkAccount compares the
     * server's room number against this value.
     */
    private var receivedRoomNumber = ""
    /**
     * Formats the key's begin and end times: day and month without leading zeros, then a 24-hour
     * time.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("d.M.yyyy H:mm")

    /**
     * Formats today's date so disableActivateKey can compare it, as a string, with
     * vm.activateKeyDate.
     */
    @SuppressLint("SimpleDateFormat")
    private val activateKeyDateFormat = SimpleDateFormat("dd.MM.yyyy")
    /**
     * Target of distanceTo in the location callback; onCreateView fills its latitude and longitude
     * from the view model.
     */
    private val hotelLocation = Location("")
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val REQUEST_LOCATION_PERMISSION = 10
    /**
     * Minimum gap in milliseconds between account refreshes triggered from showMobileKeysLayout.
     */
    private val ONE_MINUTE_IN_MILIS = 60000

    /**
     * Read by loadKeys so that reader scanning is started from there only while the fragment is
     * resumed.
     */
    private var isAppInForeground = true

    /**
     * Created in onCreateView and used to show SDK transaction errors.
     */
    private var snackbarFactory: SnackbarFactory? = null

    private lateinit var mobileKeysApiFacade: MobileKeysApiFacade

    private val vm: MobileKeyViewModel by viewModel()

    //GPS status receiver
    private val gpsReceiver = object : BroadcastReceiver() {
        // The filter registered in onCreate carries only PROVIDERS_CHANGED_ACTION, so every
        // delivery increments the counter.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                counter++
            }
            // React only on every fourth providers-changed broadcast
            if (counter == 4) {
                // Re-reads both providers, updates the binding, and reloads keys so the layout
                // matches the new location state.
                isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                mobileKeyBinding.contentRoomKey.isLocationTurnedOn = isLocationEnabled
                loadKeys()
                counter = 0
            }
        }
    }


    /**
     * Only the final states matter. STATE_OFF stops location updates and shows the no-key layout,
     * STATE_ON reloads keys, and the turning-on and turning-off states are ignored.
     */
    private val mBleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val mState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (mState) {
                    BluetoothAdapter.STATE_OFF -> {
                        stopLocationUpdates()
                        mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = false
                        showNoMobileKeysLayout()
                    }
                    BluetoothAdapter.STATE_ON -> {
                        mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = true
                        loadKeys()
                    }
                }
            }
        }
    }

    private val mobileKeyNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcast with the custom "updateApiAction" action. It hides any progress overlay,
            // then starts another endpoint update whose result comes back through the
            // MobileKeysCallback methods.
            if (intent.action == "updateApiAction") {
                hideContentProgressMobileKeyAndEnableInteraction(mobileKeyBinding)
                updateApiAction()
            }
        }
    }

    /**
     * All three receivers are registered on the activity here and unregistered in onDestroy, so
     * they live for the fragment's whole lifetime rather than its view's. Their handlers use
     * mobileKeyBinding, which is assigned in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentFilterBluetooth =
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilterGps =
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilterMobileKeyNotification = IntentFilter("updateApiAction")
        requireActivity().registerReceiver(mBleReceiver, intentFilterBluetooth)
        requireActivity().registerReceiver(gpsReceiver, intentFilterGps)
        requireActivity().registerReceiver(mobileKeyNotificationReceiver, intentFilterMobileKeyNotification)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMobileKeyBinding.inflate(inflater, container, false)
        // Everything below runs only when the fragment has a context. mobileKeyBinding,
        // mobileKeysApiFacade and the other lateinit fields are assigned only inside this block.
        context?.let {
            injectFeature()
            binding.contentRoomKey.isHolmes = vm.getIsHolmes()
            mobileKeyBinding = binding
            // The context itself is used as the facade; a context that does not implement
            // MobileKeysApiFacade makes this cast throw ClassCastException.
            mobileKeysApiFacade = it as MobileKeysApiFacade
            locationRequest = LocationRequest()
            // Placeholder only. createLocationCallback replaces it before any request is made.
            locationCallback = object : LocationCallback() {}
            // The view model's GPS X value is used as latitude and its GPS Y value as longitude.
            hotelLocation.latitude = vm.getGpsX()
            hotelLocation.longitude = vm.getGpsY()
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                activity!!
            )
            // Updates are requested every 5000 ms at high accuracy, and each fix is checked in the
            // callback from createLocationCallback.
            locationRequest.interval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            wifiIcon = binding.contentRoomKey.wifiIcon
            icKeyCard = binding.contentRoomKey.icKeyCard
            labelRoomNumber = binding.contentRoomKey.labelRoomNumber
            roomNumber = binding.contentRoomKey.roomNumber
            validFrom = binding.contentRoomKey.validation
            until = binding.contentRoomKey.until
            line = binding.contentRoomKey.line
            shareKey = binding.contentRoomKey.shareButton
            snackbarFactory = SnackbarFactory(binding.rootLayout)
            roomNumberHolmes = binding.contentRoomKey.roomNumberHolmes
            validFromHolmes = binding.contentRoomKey.validFromHolmes
            untilHolmes = binding.contentRoomKey.untilHolmes
            keyOverlayText = binding.contentRoomKey.keyOverlayText
            activateButton = binding.contentRoomKey.activateButton
            notInRadius = binding.contentRoomKey.notInRadius
            radiusProgressBar = binding.contentRoomKey.radiusProgressBar
            isLoading = binding.isLoading
            shareKeyOnKeyCard = binding.contentRoomKey.shareButtonOnKeyCard
            val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothAdapter = bluetoothManager.adapter
            // The trigger is added to the scan configuration's rootOpeningTrigger in onResume and
            // removed in onPause.
            closestLockTrigger = ClosestLockTrigger(this)
            binding.contentRoomKey.isLocationTurnedOn = (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER))
            binding.contentRoomKey.isBluetoothTurnedOn = bluetoothAdapter.isEnabled

            // At this point isLocationEnabled still holds its earlier value (false on first
            // creation); loadKeys recomputes it once the endpoint update completes.
            checkReceiverStatus()
            subscribeUi(binding)
            setToolbar(binding)
            // Starts an endpoint update at once. Its completion calls loadKeys, which builds the
            // actual key or no-key layout.
            updateApiAction()
            // Fallback: 10 seconds after the view is created, the progress overlay is hidden and
            // interaction is re-enabled, provided the fragment is still added.
            Handler(Looper.myLooper()!!).postDelayed({
                if(isAdded) {
                    hideContentProgressMobileKeyAndEnableInteraction(binding)
                }
            }, 10_000)
        }

        return binding.root
    }

    /**
     * Undoes what onCreate and the scanning paths started: it unregisters the three receivers,
     * removes location updates and stops reader scanning.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(mobileKeyNotificationReceiver)
        requireActivity().unregisterReceiver(mBleReceiver)
        requireActivity().unregisterReceiver(gpsReceiver)
        stopLocationUpdates()
        stopScanning()
    }

    /**
     * Builds a dynamic link carrying vm.resId and appends an "ofl" query parameter with the web
     * fallback. The result is URL-decoded and rendered as a 600-pixel QR bitmap in a dialog. Its
     * share button sends the same URL as plain text through a chooser.
     */
    private fun makeFirebaseLink() {
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            link = Uri.parse("https://link.example/?id=" + vm.resId )
            domainUriPrefix = "https://link.example/"
            androidParameters("com.example.hotelapp", DynamicLinkAndroidParameters)
            iosParameters("com.example.hotelapp", DynamicLinkIosParameters)
        }

        val url = dynamicLink.uri.toString() + "&ofl=https://app.example/hotel/?id=" + vm.resId
        // Decoding turns percent-escapes back into characters, so the QR code and the shared text
        // hold the same readable string.
        val finalUrl = URLDecoder.decode(url, "UTF-8")
        val dimen = 600
        val qrCodeEncoder = QrCodeEncoder(finalUrl, null, "TEXT_TYPE", dimen)
        val bitmap = qrCodeEncoder.encodeAsBitmap()
        val inflater = LayoutInflater.from(activity)
        val dialogView: View = inflater.inflate(R.layout.alert_dialog_with_image_view, null)
        val shareViaLinkButton = dialogView.findViewById<AppCompatButton>(R.id.share_via_link_button)!!
        val close = dialogView.findViewById<ImageButton>(R.id.button_close)!!

        shareViaLinkButton.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, finalUrl)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }

        // The dialog is created before the close listener is set, so that lambda can capture it.
        // Its window background is made transparent so only the custom layout shows.
        val alertDialog = AlertDialog.Builder(requireActivity()).create()

        close.setOnClickListener {
            alertDialog.dismiss()
        }
        val window: Window = alertDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.findViewById<ImageView>(R.id.qr_code)!!
            .setImageBitmap(bitmap)

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Makes part of the translated description tappable to open the tutorial. The span bounds are
     * hard-coded character offsets per language: "de" uses [83, 96), "nl" uses [48, 58), and all
     * others use [64, 75). If a translation changes, these offsets must change with it, and an end
     * beyond the string length makes setSpan throw.
     */
    private fun makeLinkClickable(binding: FragmentMobileKeyBinding) {
        val descriptionMessage: SpannableString =
            SpannableString(getString(R.string.open_your_hotel_room_with_your_digital_key_for_further_details_click_here))

        val linkStart: Int
        val linkEnd: Int
        when (vm.getLanguage()) {
            "de" -> {
                linkStart = 83
                linkEnd = 96 }
            "nl" -> {
                linkStart = 48
                linkEnd = 58 }
            else -> {
                linkStart = 64
                linkEnd = 75 }
        }
        val clickableSpanTutorial: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showAlertDialogTutorial(requireContext())
            }

            // Removes the link underline. In Holmes mode the link is drawn in holmesGreen;
            // otherwise it keeps the color set by the default span drawing.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                if(vm.getIsHolmes()) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.holmesGreen)
                }
            }
        }

        descriptionMessage.setSpan(
            clickableSpanTutorial, linkStart,
            linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentRoomKey.description.text = descriptionMessage
        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // hides the press background.
        binding.contentRoomKey.description.movementMethod = LinkMovementMethod.getInstance()
        binding.contentRoomKey.description.highlightColor = Color.TRANSPARENT
    }

    /**
     * Wires toolbar callbacks from MainActivity; the cast fails for any other host activity.
     */
    private fun setToolbar(binding: FragmentMobileKeyBinding) {
        binding.appBarLayout.toggleClickListener =
            (activity as MainActivity).createOnToggleClickListener()
        binding.appBarLayout.backClickListener =
            (activity as MainActivity).createOnBackClickListener()
        binding.appBarLayout.isNotificationIconVisible = (activity as MainActivity).isNotificationIconVisible()
    }

    /**
     * Connects the screen to the view model: activation and account LiveData observers, refresh
     * and share buttons, the tutorial link and the notification icon. It also records that the
     * user visited this screen and saves the endpoint reservation id.
     */
    private fun subscribeUi(binding: FragmentMobileKeyBinding) {
        contentProgressMobileKey = binding.contentProgressMobileKey

        // Initial listener only. The location callback later replaces it with either a
        // not-in-radius dialog or the same activation call, depending on distance.
        binding.contentRoomKey.activateButton.setOnClickListener {
            vm.activateMobileKey()
        }

        // Both observers are bound to the view lifecycle, so results arriving while the view is
        // destroyed are not delivered.
        vm.activateKey.observe(viewLifecycleOwner) {
            activateKey(binding, it)
        }

        vm.account.observe(viewLifecycleOwner) {
            checkAccount(it)
        }


        refreshButton = binding.contentRoomKey.refreshButton
        wifiIcon = binding.contentRoomKey.wifiIcon

        // The fragment's onClick runs updateApiAction, so refresh repeats the endpoint update.
        refreshButton.setOnClickListener(this)

        shareKey.setOnClickListener {
            makeFirebaseLink()
        }

        shareKeyOnKeyCard.setOnClickListener {
            makeFirebaseLink()
        }

        makeLinkClickable(binding)

        // The tutorial opens 500 ms later, and the flag is cleared immediately so it appears once
        // per endpoint setup.
        if(MainActivity.endpointSetupCreated.value == true) {
            Handler(Looper.myLooper()!!).postDelayed({ showAlertDialogTutorial(requireContext()) }, 500)
            MainActivity.endpointSetupCreated.value = false
        }
        vm.setWasUserOnThisScreenToTrue()

        subscribeForNotifications(binding)

        vm.saveEndpointResId()
    }

    private fun subscribeForNotifications(binding: FragmentMobileKeyBinding) {
        // Only a true value changes the icon; false or null leaves the current visibility as it
        // is.
        MainActivity.isNotificationIconVisible().observe(viewLifecycleOwner, Observer {
            if(it == true) {
                binding.appBarLayout.isNotificationIconVisible = true
            }
        })
    }

    private fun activateKey(binding: FragmentMobileKeyBinding, resource: Resource<ActivateKeyResponseEntity>?) {
        // A null resource returns immediately. This also absorbs the re-delivery caused by setting
        // activateKey.value to null below.
        with(resource ?: return) {

            // First the status drives the progress overlay. Loading shows it and disables
            // interaction, Pending hides it only after 10 seconds if still added, and every other
            // status hides it at once.
            when(status) {
                Status.Loading -> showContentProgressMobileKeyAndDisableInteraction(binding)
                Status.Success -> hideContentProgressMobileKeyAndEnableInteraction(binding)
                Status.Error -> hideContentProgressMobileKeyAndEnableInteraction(binding)
                Status.Pending -> Handler(Looper.myLooper()!!).postDelayed({
                    if(isAdded) {
                        hideContentProgressMobileKeyAndEnableInteraction(binding)
                    }
                }, 10_000)
                Status.Empty -> hideContentProgressMobileKeyAndEnableInteraction(binding)
                Status.Failure -> hideContentProgressMobileKeyAndEnableInteraction(binding)
            }

            data?.let {
                when (it.responseCode) {
                    // Success: records clicked, today's date and code "0", stops location updates,
                    // then disableActivateKey greys out the activate button.
                    0 -> {
                        FirebaseSingleton.logActivateKey()
                        saveLastResponseFromActivateKey(vm, 0)
                        stopLocationUpdates()
                        disableActivateKey()
                    }
                    1 -> {
                        activateKeyResponseCodeErrorHandler(binding, it.message)
                    }
                    // Code 2 is saved as "2", so disableActivateKey shows the room-not-ready
                    // overlay for the rest of that day.
                    2 -> {
                        FirebaseSingleton.logActivateKey()
                        hideContentProgressMobileKeyAndEnableInteraction(binding)
                        showAlertDialog(
                            title = getString(R.string.key_activation),
                            message = it.message,
                            positiveText = getString(R.string.ok),
                            negativeText = "_",
                            activity = requireActivity()
                        )
                        saveLastResponseFromActivateKey(vm, 2)
                        disableActivateKey()
                    }
                    // Code 3 offers payment. No response code is stored and the activation state
                    // is left unchanged.
                    3 -> {
                        hideContentProgressMobileKeyAndEnableInteraction(binding)
                        showAlertDialogAskToPay(
                            "",
                            it.message,
                            getString(R.string.complete_payment),
                            getString(R.string.cancel),
                            requireActivity(),
                            vm)
                    }
                    else -> {
                        // Unknown codes are stored as "1", which disableActivateKey treats like a
                        // failed activation.
                        hideContentProgressMobileKeyAndEnableInteraction(binding)
                        vm.setLastMobileKeyResponseCode("1")
                        showAlertDialog(
                            title = getString(R.string.key_activation),
                            message = "Something went wrong",
                            positiveText = getString(R.string.ok),
                            negativeText = "_",
                            activity = requireActivity()
                        )
                    }
                }
                // Clearing the value consumes this result, so a later re-observation does not
                // handle it twice.
                vm.activateKey.value = null
            }

            // This runs independently of the data branch. If a resource carries both data and a
            // message, both branches run and a second dialog appears.
            message?.let {
                activateKeyResponseCodeErrorHandler(binding, it)
                vm.activateKey.value = null
            }
        }
    }

    /**
     * Shared failure path: hides the progress overlay, shows the message, and stores "1". After a
     * click, disableActivateKey reads that code and shows the key-not-active overlay.
     */
    private fun activateKeyResponseCodeErrorHandler(binding: FragmentMobileKeyBinding, message: String?) {
        hideContentProgressMobileKeyAndEnableInteraction(binding)
        showAlertDialog(
            title = getString(R.string.key_activation),
            message = message,
            positiveText = getString(R.string.ok),
            negativeText = "_",
            activity = requireActivity()
        )
        vm.setLastMobileKeyResponseCode("1")
    }

    /**
     * Both check timestamps are updated before the null check, so a resource without data still
     * counts as a check for the one-minute throttle in showMobileKeysLayout.
     */
    private fun checkAccount(resource: Resource<GetAccountResponseEntity>?) {

        vm.setAccountLastDateTimeCheck()
        vm.setAccountLastGraceDateTimeCheck(System.currentTimeMillis().toString())

        val data = resource?.data ?: return

        if(data.responseCode == 0) {
            if(data.graceDateTime.toString().isNotEmpty()) {
                vm.setGraceDateTime(data.graceDateTime!!)
            }
            if(data.checkoutDateTime.isNotEmpty()) {
                vm.setCheckoutDate(data.checkoutDateTime)
            }

            // A deactivateKey value of "1" from the server deactivates the first cached key and
            // tells the user.
            if(data.deactivateKey == "1") {
                deactivateKey()
                showAlertDialog(
                    title = getString(R.string.key_deactivated),
                    message = getString(R.string.digital_key_deactivated),
                    positiveText = "Okay",
                    negativeText = "_",
                    activity = requireActivity()
                )
            }
            else {
                if(data.roomNumber.isNullOrEmpty()) {
                    return
                }

                // In this class roomNumber is written only by the non-Holmes branch of loadKeys.
                // The room comparison is therefore skipped in Holmes mode and whenever no key has
                // been displayed.
                if(roomNumber.text.isNullOrEmpty()) {
                    return
                }

                // The comparison uses the stripped label value. For a key labelled "100101;42",
                // receivedRoomNumber is "101", so the server must report "101" to avoid a
                // room-changed deactivation.
                if(data.roomNumber != receivedRoomNumber) {
                    deactivateKey()
                    showAlertDialog(
                        title = getString(R.string.room_changed),
                        message = this.resources.getString(R.string.new_room_assigned),
                        positiveText = "Okay",
                        negativeText = "_",
                        activity = requireActivity()
                    )
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    /**
     * A finished endpoint update may have added, changed or removed keys, so the layout is
     * rebuilt.
     */
    override fun handleMobileKeysTransactionCompleted() {
        loadKeys()
    }

    override fun handleMobileKeysTransactionFailed(e: MobileKeysException?) {
        // The fragment is passed as the second argument only for retryable codes; its onClick runs
        // updateApiAction. Keys are reloaded either way so the layout reflects what the SDK still
        // holds.
        snackbarFactory?.createAndShow(e!!, if (shouldRetry(e)) this else null, (activity as MainActivity).MobileKeysDismissListener)
        loadKeys()

        // An endpoint that was never set up is reported to the facade, which owns personalization.
        if (e?.errorCode == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
            mobileKeysApiFacade.endpointNotPersonalized()
        }
    }

    /**
     * Only INTERNAL_ERROR, SERVER_UNREACHABLE and SDK_BUSY get a retry action on the snackbar.
     */
    private fun shouldRetry(e: MobileKeysException): Boolean {
        return when (e.errorCode) {
            MobileKeysApiErrorCode.INTERNAL_ERROR,
            MobileKeysApiErrorCode.SERVER_UNREACHABLE,
            MobileKeysApiErrorCode.SDK_BUSY -> true
            else -> false
        }
    }

    override fun onClick(v: View) {
        updateApiAction()
    }


    /**
     * Public because the notification receiver also calls it; its result arrives asynchronously
     * through the MobileKeysCallback methods.
     */
    fun updateApiAction() {
        mobileKeysApiFacade.mobileKeys.endpointUpdate(this)
    }

    /**
     * Central layout decision, and only the first listed key is considered. If listing throws
     * MobileKeysException, a toast appears and the previously cached list is used. An expired or
     * unactivated key resets the widget data and the activation state. An activated key is
     * rendered and returns early. Every other path ends in checkStatusOfReceiversAndPerformAction.
     * IllegalStateException, which requireContext or getString throw when the fragment is
     * detached, is only logged.
     */
    @SuppressLint("SetTextI18n")
    private fun loadKeys() {
        isLocationEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        try {
            val mobileKeys = mobileKeysApiFacade.mobileKeys
            listMobileKeys = mobileKeys.listMobileKeys()
        } catch (e: MobileKeysException) {
            Toast.makeText(requireContext(),"Something went wrong, please try again later..",
            Toast.LENGTH_SHORT).show()
        }
        try {
            if(listMobileKeys.isNullOrEmpty()) {
                vm.resetMobileKeyDetailsForWidget()
            }
            else {
                // A key counts as expired once the current time passes its end date, even if it is
                // activated.
                if (Calendar.getInstance().timeInMillis > listMobileKeys!![0].endDate.timeInMillis) {
                    vm.resetMobileKeyDetailsForWidget()
                    reinitializeActivateKey()
                } else {
                    if (listMobileKeys!![0].isActivated) {
                        stopLocationUpdates()
                        val label = listMobileKeys!![0].label
                        // The label is split on ';'. For "100101;42", part 0 is the room and part
                        // 1 is the lock service code; without a ';' no service code is set and no
                        // dialog appears.
                        val labelList = label.split(";").toMutableList()
                        if(labelList.size >= 2) {
                            val receivedCode = labelList[1]
                            // A numeric second part is applied as the lock service code. A
                            // non-numeric one, such as "4a", leaves the scan configuration
                            // unchanged and shows a warning dialog.
                            if (receivedCode.toIntOrNull() != null) {
                                mobileKeysApiFacade.scanConfiguration.setLockServiceCodes(receivedCode.toInt())
                            } else {
                                showAlertDialog(
                                    title = resources.getString(R.string.no_uuid),
                                    message = this.getString(R.string.key_might_not_work),
                                    positiveText = "Okay",
                                    negativeText = "_",
                                    activity = requireActivity()
                                )
                            }
                        }
                        receivedRoomNumber = labelList[0]
                        // Labels of six or more characters lose their first three: "100101"
                        // becomes "101", while "1205" stays "1205".
                        if(receivedRoomNumber.length >= 6) {
                            receivedRoomNumber = receivedRoomNumber.substring(3)
                        }
                        if(!vm.getIsHolmes()) {
                            roomNumberString = receivedRoomNumber
                            roomNumber.text = roomNumberString
                            val startValue = getString(R.string.valid_from)
                            validFrom.text ="$startValue ${dateFormat.format(listMobileKeys!![0].beginDate.time)}"
                            until.text = "${getString(R.string.until)} ${dateFormat.format(listMobileKeys!![0].endDate.time)}"
                        }
                        else {
                            roomNumberString = vm.checkIfIsInArray(receivedRoomNumber)
                            roomNumberHolmes.text = getString(R.string.room_number) + ": $roomNumberString"
                            validFromHolmes.text = getString(R.string.valid_from) + ": ${dateFormat.format(listMobileKeys!![0].beginDate.time)}"
                            untilHolmes.text = getString(R.string.until) + ": ${dateFormat.format(listMobileKeys!![0].endDate.time)}"
                        }

                        // The widget strings use the plain "label value" form, without the colon
                        // that the Holmes card shows.
                        val beginDateValue = "${getString(R.string.valid_from)} ${dateFormat.format(listMobileKeys!![0].beginDate.time)}"
                        val endDateValue = "${getString(R.string.until)} ${dateFormat.format(listMobileKeys!![0].endDate.time)}"

                        vm.saveWidgetDetails(
                            roomNumberString,
                            beginDateValue,
                            endDateValue
                        )


                        // Showing the key card needs both location and Bluetooth. When both are
                        // on, the stored activation click and date are cleared, the card is
                        // animated in, and scanning starts if the screen is in the foreground.
                        if (!isLocationEnabled) {
                            showNoMobileKeysLayout()
                        }
                        else {
                            if (bluetoothAdapter.isEnabled) {
                                vm.setActivateKeyClicked(false)
                                vm.deleteActivateKeyDate()
                                startAnimation()
                                showMobileKeysLayout()
                                if (isAppInForeground) {
                                    startScanning()
                                }
                            }
                            else {
                                showNoMobileKeysLayout()
                            }
                        }
                        // An activated key skips checkStatusOfReceiversAndPerformAction, so
                        // location tracking for the radius check is not restarted.
                        return
                    }
                    else {
                        vm.resetMobileKeyDetailsForWidget()
                        reinitializeActivateKey()
                    }
                }
            }
            checkStatusOfReceiversAndPerformAction()
        } catch (e: IllegalStateException) {
            Log.i("MobileKey", "${e}")
        }
    }

    /**
     * Clears the stored click flag, click date, response code and last account check, so a new
     * activation starts from a clean state.
     */
    private fun reinitializeActivateKey() {
        vm.setActivateKeyClicked(false)
        vm.deleteActivateKeyDate()
        vm.setLastMobileKeyResponseCode("")
        vm.resetLastDateTimeCheck()
    }

    /**
     * Location tracking for the radius check runs only while location and Bluetooth are on, no
     * activation was clicked, and the screen is not paused. Except on the paused early return, it
     * finishes by showing the no-key layout.
     */
    private fun checkStatusOfReceiversAndPerformAction() {
        if (!isLocationEnabled) {
            stopLocationUpdates()
        }
        else {
            if (bluetoothAdapter.isEnabled) {
                if (!vm.wasActivateKeyClicked()) {
                    if (forceExit) {
                        return
                    }
                    startScanningLocation()
                }
                else {
                    stopLocationUpdates()
                }
            }
            else {
                stopLocationUpdates()
            }
        }
        showNoMobileKeysLayout()
    }

    /**
     * Uses the SDK singleton's reader controller directly rather than the facade.
     */
    private fun stopScanning() {
        val readerConnectionController = MobileKeysApi.getInstance().readerConnectionController
        readerConnectionController.stopScanning()
    }

    /**
     * Besides switching the card, this stops reader scanning, refreshes the Bluetooth and location
     * hints, and re-applies the activation overlay from disableActivateKey.
     */
    private fun showNoMobileKeysLayout() {
        mobileKeyBinding.contentRoomKey.hasKey = false
        mobileKeyBinding.contentRoomKey.isOwner = vm.isOwner
        mobileKeyBinding.contentRoomKey.icKeyCardNoKey.visibility = View.VISIBLE
        (activity as MainActivity).setMobileKeyContentProgressRunning(false)
        stopScanning()
        checkReceiverStatus()
        disableActivateKey()
    }

    /**
     * Acts only when activation was clicked and the stored click date equals today's. Code "2"
     * shows room-not-ready and continues. Any code other than "0" or "2" shows key-not-active and
     * returns with location updates left running. For "0" and "2", location updates stop and the
     * button stays greyed out.
     */
    private fun disableActivateKey() {
        if (vm.wasActivateKeyClicked()) {
            if(vm.activateKeyDate == activateKeyDateFormat.format(
                    Date().time)) {
                activateKeyTransparent()
                if (vm.lastMobileKeyResponseCode == "2") {
                    keyOverlayText.text = getString(R.string.room_not_ready)
                } else if (vm.lastMobileKeyResponseCode != "0") {
                    keyOverlayText.text = getString(R.string.key_is_not_nactive)
                    return
                }
                stopLocationUpdates()
                activateKeyTransparent()
            }
        }
    }

    /**
     * Persists the click, today's date and the numeric code as a string; disableActivateKey reads
     * all three back later.
     */
    private fun saveLastResponseFromActivateKey(model: MobileKeyViewModel, responseCode: Int) {
        model.setActivateKeyClicked(true)
        model.setActivateKeyDateClicked()
        model.setLastMobileKeyResponseCode(responseCode.toString())
    }

    /**
     * Sets the binding's hint flags from the cached location state and the live Bluetooth state.
     * With location off and Bluetooth on, only isNotInRadius is cleared. With location off and
     * Bluetooth off, hideBluetoothMissing is also set. With both on, nothing changes. With
     * location on and Bluetooth off, the calculating, not-in-radius and hideBluetoothMissing flags
     * are all cleared.
     */
    private fun checkReceiverStatus() {
        if (!isLocationEnabled) {
            mobileKeyBinding.contentRoomKey.isNotInRadius = false
            if (bluetoothAdapter.isEnabled) {
                return
            }
            mobileKeyBinding.contentRoomKey.hideBluetoothMissing = true
        }
        else {
            if (bluetoothAdapter.isEnabled) {
                return
            }
            mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
            mobileKeyBinding.contentRoomKey.isNotInRadius = false
            mobileKeyBinding.contentRoomKey.hideBluetoothMissing = false
        }
    }

    /**
     * Re-attaches the closest-lock trigger and resumes scanning when both radios are on. It reads
     * keys straight from the SDK, not from the cached listMobileKeys. If there is no activated key
     * and no location tracking yet, it starts the radius check, provided Bluetooth is on.
     */
    override fun onResume() {
        super.onResume()
        isAppInForeground = true
        forceExit = false
        vm.setVisibleFragment()
        mobileKeysApiFacade.scanConfiguration
            .rootOpeningTrigger.add(closestLockTrigger)
        if (bluetoothAdapter.isEnabled && isLocationEnabled) {
            startScanning()
        }
        val list = mobileKeysApiFacade.mobileKeys.listMobileKeys()
        if(list.isNullOrEmpty() || !list[0].isActivated) {
            if (!isScanningForLocation) {
                if (bluetoothAdapter.isEnabled) {
                    mobileKeyBinding.contentRoomKey.isNotInRadius = false
                    startScanningLocation()
                }
            }
        }
        logScreenView()
    }

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    /**
     * Mirror of onResume: detaches the trigger, stops reader scanning and location updates, and
     * sets forceExit so late location callbacks are ignored.
     */
    override fun onPause() {
        super.onPause()
        isAppInForeground = false
        forceExit = true
        mobileKeysApiFacade.scanConfiguration
            .rootOpeningTrigger.remove(closestLockTrigger)
        stopScanning()
        stopLocationUpdates()
    }

    /**
     * Clears every hint flag and marks both radios as on so the key card shows. The card views,
     * which differ between Holmes and standard layouts, fade in, and the share button on the card
     * fades in only for owners.
     */
    private fun startAnimation() {
        mobileKeyBinding.contentRoomKey.hideBluetoothMissing = false
        mobileKeyBinding.contentRoomKey.isNotInRadius = false
        mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
        mobileKeyBinding.contentRoomKey.isLocationTurnedOn = true
        mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = true
        val fadeInViews: List<View> = if (!vm.getIsHolmes()) {
            listOf(
                icKeyCard,
                wifiIcon,
                roomNumber,
                validFrom,
                until,
                labelRoomNumber,
                line
            )
        } else {
            listOf(
                icKeyCard,
                wifiIcon,
                roomNumberHolmes,
                validFromHolmes,
                untilHolmes
            )
        }

        val fadeInAnimation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        for (icon: View in fadeInViews) {
            icon.startAnimation(fadeInAnimation)
        }

        if(vm.isOwner) {
            shareKeyOnKeyCard.startAnimation(fadeInAnimation)
        }

        // The animated Wi-Fi drawable loops: each end posts a restart onto the view's queue, and
        // the first start is delayed by 1000 ms.
        val animatedWifiIcon = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.ic_wifi_animated_new)
        animatedWifiIcon?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                wifiIcon.post { animatedWifiIcon.start() }
            }
        })
        wifiIcon.setImageDrawable(animatedWifiIcon)

        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            animatedWifiIcon?.start()
        }, 1000)


    }

    /**
     * Shows the key card and throttles account refreshes. A stored check time of 0 only records
     * the current time. Otherwise details are fetched when at least 60000 ms have passed: a check
     * at t with the current time at t+45000 does nothing, while t+61000 calls getAccountDetails,
     * whose result reaches checkAccount.
     */
    private fun showMobileKeysLayout() {
        val contentRoomKey = mobileKeyBinding.contentRoomKey
        contentRoomKey.hasKey = true
        contentRoomKey.isOwner = vm.isOwner
        (activity as MainActivity).setMobileKeyContentProgressRunning(false)
        icKeyCard.visibility = View.VISIBLE
        if(vm.accountLastDateTimeCheck.toString().isNullOrEmpty()
            || vm.accountLastDateTimeCheck == 0L) {
            vm.setAccountLastDateTimeCheck()
        }
        else {
            val currentMillis = System.currentTimeMillis()
            if((currentMillis - vm.accountLastDateTimeCheck) >= ONE_MINUTE_IN_MILIS) {
                vm.getAccountDetails()
            }
        }
    }



    /**
     * Needs a non-empty cached key list. With fine location granted it starts foreground scanning
     * with the unlock notification; otherwise it asks for permission, and
     * onRequestPermissionsResult reloads keys after a grant.
     */
    private fun startScanning() {
        val listKeys = listMobileKeys
        if (listKeys.isNullOrEmpty()) {
            return
        }
        if (isPermissionGranted()) {
            MobileKeysApi.getInstance().readerConnectionController
                .startForegroundScanning(UnlockNotification().buildNotification(requireContext()))
        }
        else {
            requestLocationPermission()
        }
    }

    /**
     * Counterpart of showContentProgressMobileKeyAndDisableInteraction. Several paths call it,
     * including status results, the 10-second timeouts and the notification receiver, so it must
     * tolerate running when the overlay is already hidden.
     */
    private fun hideContentProgressMobileKeyAndEnableInteraction(binding: FragmentMobileKeyBinding) {
        enableUserInteraction(requireActivity())
        binding.contentProgressMobileKey.isLoading = false
        binding.contentProgressMobileKey.progressBarText.invalidate()
    }

    /**
     * Blocks input for the whole activity until the hide counterpart runs.
     */
    private fun showContentProgressMobileKeyAndDisableInteraction(binding: FragmentMobileKeyBinding) {
        disableUserInteraction(requireActivity())
        binding.contentProgressMobileKey.isLoading = true
        binding.contentProgressMobileKey.progressBarText.text = resources.getString(R.string.getting_key)
    }

    /**
     * Background location is requested as well on Android 10 (Q) and later.
     */
    private val permissions: Array<out String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

    private fun requestLocationPermission() {
        if (isPermissionGranted()) {
            return
        }
        requestPermissions(permissions, REQUEST_LOCATION_PERMISSION)
    }

    /**
     * Only fine location is checked; the coarse and background grants are not consulted.
     */
    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Updates are delivered on the calling thread's looper; the callers here run on the main
     * thread.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Does nothing unless updates were registered. Otherwise it removes the current callback and
     * clears the calculating-location flag.
     */
    private fun stopLocationUpdates() {
        if (isScanningForLocation) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            isScanningForLocation = false
            mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
        }
    }

    /**
     * Deactivates the first cached key, then shows the no-key layout and starts the radius check
     * again so the guest can re-activate.
     */
    private fun deactivateKey() {
        mobileKeysApiFacade.mobileKeys.deactivateKey(listMobileKeys!![0])
        stopScanning()
        showNoMobileKeysLayout()
        startScanningLocation()
    }

    /**
     * Greys out the button: it stays visible but is not clickable, at alpha 0.3.
     */
    private fun activateKeyTransparent() {
        activateButton.visibility = View.VISIBLE
        activateButton.isClickable = false
        setActivateButtonToTransparent()
    }


    /**
     * The inRange value is ignored, and the closest reader is opened on every callback.
     */
    override fun onLockInRange(inRange: Boolean) {
        closestLockTrigger.openClosestReader()
    }

    private fun setActivateButtonToTransparent() {
        activateButton.alpha = 0.3f
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any granted entry reloads keys. An all-denied or empty result, such as a cancelled
        // dialog, navigates back. Other request codes are ignored.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                loadKeys()
            } else {
                (activity as MainActivity).onBackPressed()
            }
            return
        }
    }

    private fun setActivateButtonToNormal() {
        activateButton.alpha = 1f
    }

    /**
     * The flag and the calculating indicator are set before registering, so a repeated call while
     * updates run does nothing.
     */
    private fun startScanningLocation() {
        if(!isScanningForLocation) {
            isScanningForLocation = true
            mobileKeyBinding.contentRoomKey.isCalculatingLocation = true
            // createLocationCallback replaces locationCallback, so it must run before
            // startLocationUpdates. stopLocationUpdates removes whichever callback is current, and
            // that must be the one that was registered.
            createLocationCallback()
            startLocationUpdates()
        }
    }

    /**
     * Each fix is ignored when empty or while the screen is paused. At 2000 m or more from the
     * hotel (distanceTo returns metres), the not-in-radius state is shown. Inside that distance,
     * and only if activation was not clicked yet, the button is enabled to call activateMobileKey.
     * For example, a fix 2500 m away greys the button, while one 1500 m away enables it. Updates
     * continue until stopLocationUpdates is called.
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.locations.isNotEmpty()) {
                    val location = locationResult.lastLocation!!
                    if (!forceExit) {
                        try {
                            mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
                            if (location.distanceTo(hotelLocation) >= 2000F) {
                                // The dialog opens automatically only once, as tracked by the view
                                // model's radius flag. Later fixes outside the radius show it only
                                // when the button is tapped.
                                if (!vm.wasNotInRadiusShown) {
                                    showAlertDialog(
                                        title = "",
                                        message = getString(R.string.you_can_share),
                                        positiveText = getString(R.string.ok),
                                        negativeText = "",
                                        activity = requireActivity()
                                    )
                                    vm.setWasRadiusMessageShown()
                                }
                                // setOnClickListener makes the view clickable again, so the greyed
                                // button still responds by repeating the dialog.
                                activateButton.setOnClickListener {
                                    showAlertDialog(
                                        title = "",
                                        message = getString(R.string.you_can_share),
                                        positiveText = getString(R.string.ok),
                                        negativeText = "",
                                        activity = requireActivity()
                                    )
                                }

                                mobileKeyBinding.contentRoomKey.isNotInRadius = true
                                notInRadius.text = getString(R.string.not_in_radius)
                                activateButton.visibility = View.VISIBLE
                                radiusProgressBar.visibility = View.INVISIBLE
                                setActivateButtonToTransparent()
                            }
                            else {
                                // After an activation click, a fix inside the radius leaves the
                                // button as disableActivateKey set it.
                                if(!vm.wasActivateKeyClicked()) {
                                    setActivateButtonToNormal()
                                    activateButton.setOnClickListener {
                                        vm.activateMobileKey()
                                    }
                                    notInRadius.visibility = View.INVISIBLE
                                    radiusProgressBar.visibility = View.INVISIBLE
                                    activateButton.visibility = View.VISIBLE
                                    mobileKeyBinding.contentRoomKey.isNotInRadius = false
                                }
                            }
                        } catch (e: IllegalStateException) {
                            Log.i("MobileKey", "${e}")
                        }
                    }
                }
            }
        }
    }


}
