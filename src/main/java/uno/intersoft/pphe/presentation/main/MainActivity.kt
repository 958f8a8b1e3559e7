/*
 * Hosts the app's navigation graph and connects the Mobile Keys SDK, location permissions, account
 * checks and push-notification or widget entry points to the screens. onCreate injects
 * dependencies, initializes FirebaseSingleton, applies the theme, inflates the layout, takes
 * MobileKeys, ReaderConnectionController and ScanConfiguration from the Application, registers the
 * BLE and HCE callback receivers, wires LiveData observers and finally replays its launch intent
 * through onNewIntent. The digital-key path runs from the permission dialog through
 * requestLocationPermission to checkEDCBeforeDigitalKey, which routes by vm.getEDP() and the SDK's
 * endpoint-setup state. Companion-object flags and events are process-wide state that other code
 * can write and this activity observes. Receivers registered in onCreate are unregistered in
 * onDestroy.
 */
package uno.intersoft.pphe.presentation.main

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.yariksoffice.lingver.Lingver

import common.Resource
import common.SingleLiveEvent
import extensions.showMessage

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.pphe.App
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.ActivityMainBinding
import uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeysApiFactory
import uno.intersoft.pphe.utilities.Event
import uno.intersoft.pphe.utilities.WebViewLocaleHelper
import uno.intersoft.presentation.base.BaseActivity

/**
 * Exposes the SDK objects and endpoint-setup callbacks through the MobileKeysApiFacade overrides,
 * receives reader (BLE) and HCE session events through the two listener interfaces, and receives
 * endpointUpdate results as the MobileKeysCallback.
 */
class MainActivity : BaseActivity(), MobileKeysApiFacade, ReaderConnectionListener,
    HceConnectionListener, MobileKeysCallback {

    private val TAG = "MainActivity"
    private lateinit var contentProgressMobileKey: ContentProgressMobileKeyBinding
    private lateinit var manager: ReviewManager
    /**
     * Instance field, so it starts false again whenever the activity is recreated, for example
     * after a language change restarts it.
     */
    private var wasReviewShownThisSession = false
    /**
     * Keeps the last toast so showToast can cancel it before showing a new one.
     */
    private var toast: Toast? = null
    /**
     * Matched in onRequestPermissionsResult to pick out the location request made by
     * requestLocationPermission.
     */
    private val REQUEST_LOCATION_PERMISSION = 10
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Resolved lazily by Koin; its first use is the getIsHolmes() call in onCreate, after
     * injectFeature() has run.
     */
    val vm: MainViewModel by viewModel()
    /**
     * The lateinit fields below are all assigned during onCreate; touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var appController: App
    private lateinit var vibrator: Vibrator
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var hceConnectionCallback: HceConnectionCallback
    private lateinit var readerConnectionCallback: ReaderConnectionCallback
    private lateinit var mobileKeysApiFactory: MobileKeysApiFactory
    private lateinit var mobileKeys: MobileKeys
    private lateinit var readerConnectionController: ReaderConnectionController
    private lateinit var scanConfiguration: ScanConfiguration
    /**
     * Compared against the request code in onActivityResult.
     */
    private val REQUEST_CODE_CHECK_SETTINGS = 99
    /**
     * 6 × 3,600,000 = 21,600,000 ms; onResume compares elapsed time since the last account check
     * against it.
     */
    private val SIX_HOURS_IN_MILIS = (6 * (1000 * 60 * 60))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the first access to vm a few lines below.
        injectFeature()
        // Before setContentView: the start destination's view, created while the layout inflates,
        // reads FirebaseSingleton.
        FirebaseSingleton.init(this)
        //theme
        if (vm.getIsHolmes()) {
            // Applied before setContentView so the inflated layout picks up the alternate theme;
            // setting it after inflation would not restyle existing views.
            setTheme(R.style.BaseAppTheme_NoActionBar_HolmesTheme)
        }
        //binding
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this, R.layout.activity_main
        )
        // Shared flag set on every creation and again in onRestart; this class never clears it.
        wasMainActivityRestarted = true
        WebViewLocaleHelper(this).implementWorkaround()
        val context: Context = this@MainActivity
        // API 31+ gets the default vibrator from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE lookup.
        vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        //factory
        appController = applicationContext as App
        // The Application must implement MobileKeysApiFactory, or this cast throws
        // ClassCastException; setUpMobileKeysApi repeats the same assignment.
        mobileKeysApiFactory = application as MobileKeysApiFactory
        // Stored so setMobileKeyContentProgressRunning can toggle the overlay later.
        contentProgressMobileKey = binding.contentProgressMobileKey
        // Registers the SDK callbacks before configureDesign assigns navController, so the
        // navigating callbacks rely on configureDesign having run by the time they fire.
        initMobileKeys()
        //setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor is only set from API 23 up.
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
        configureDesign(binding)
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(vm)
        // Runs after initMobileKeys because the deleteEndpoint observer calls into mobileKeys.
        subscribeUi(binding)
        //Push Notifications
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                val newToken = task.result.token
                if (newToken.length > 0) {
                    Log.i("TOKENKEN", newToken)
                }
                vm.sendToken(newToken)
            }
        //Review dialog
        manager = ReviewManagerFactory.create(context)
        firebaseAnalytics = FirebaseSingleton.getInstance()
        // Needs mobileKeys and appController, both assigned above.
        checkDigitalKeySDK()
        // Replays the launch intent so notification, widget and deep-link extras are handled on a
        // cold start the same way as when delivered to a running instance; navController must
        // already exist.
        onNewIntent(intent)
    }

    //MobileKeys
    private fun initMobileKeys() {
        // Must come first: the SDK objects are assigned here before any callback can reach them.
        setUpMobileKeysApi()
        readerConnectionCallback = ReaderConnectionCallback(this)
        // Each receiver is registered against this activity and released in onDestroy.
        readerConnectionCallback.registerReceiver(this)
        hceConnectionCallback = HceConnectionCallback(this)
        hceConnectionCallback.registerReceiver(this)
    }

    /**
     * The default text is resolved with getString at each call, so it follows the current locale.
     */
    fun setMobileKeyContentProgressRunning(
        isLoading: Boolean,
        text: String = getString(R.string.please_wait),
    ) {
        // Drives the mobile-key progress overlay through its binding variable.
        contentProgressMobileKey.setIsLoading(isLoading)
        contentProgressMobileKey.progressBarText.text = text
    }

    /**
     * Pops the current destination before opening endpoint setup, so back does not return to the
     * screen that found the endpoint unpersonalized.
     */
    override fun endpointNotPersonalized() {
        navController.popBackStack()
        navController.navigate(R.id.endpointSetupFragment)
    }

    private fun setUpMobileKeysApi() {
        mobileKeysApiFactory = application as MobileKeysApiFactory
        mobileKeys = mobileKeysApiFactory.mobileKeys
        readerConnectionController = mobileKeysApiFactory.readerConnectionController
        scanConfiguration = mobileKeysApiFactory.scanConfiguration
    }

    /**
     * Reads through the factory on every call, while the two getters below return the fields
     * cached in setUpMobileKeysApi.
     */
    override fun getMobileKeys(): MobileKeys {
        return mobileKeysApiFactory.mobileKeys
    }

    override fun getReaderConnectionController(): ReaderConnectionController {
        return readerConnectionController
    }

    override fun getScanConfiguration(): ScanConfiguration {
        return scanConfiguration
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Any granted entry is enough, so granting only coarse location still continues the key
        // flow. Example: [GRANTED, DENIED] proceeds. An empty result array, as after a cancelled
        // prompt, contains neither value and falls into the last branch.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.contains(
                    PackageManager.PERMISSION_GRANTED
                )
            ) {
                checkEDCBeforeDigitalKey()
            } else if (grantResults.contains(PackageManager.PERMISSION_DENIED) && vm.getDenyClicked() >= 2) {
                showToast(
                    getString(R.string.please_allow), Toast.LENGTH_SHORT
                )
            } else {
                showToast(
                    getString(R.string.location_is_needed), Toast.LENGTH_SHORT
                )
                vm.updateDenyClicked()
            }
        }
        // The superclass still receives every result, including codes this method ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun getPermissions(): Array<String> {
        // Both location permissions are requested in one prompt.
        return arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun requestLocationPermission() {
        // isPermissionGranted checks fine location only, so with just coarse granted the prompt is
        // shown again.
        if (!isPermissionGranted()) {
            ActivityCompat.requestPermissions(this, getPermissions(), REQUEST_LOCATION_PERMISSION)
        } else {
            checkEDCBeforeDigitalKey()
        }
    }

    /**
     * Builds the pre-permission explanation in Dutch, German or English from vm.getLanguage(); the
     * positive button starts the permission request, the negative one only shows a toast.
     */
    fun showPermissionAlertDialog(
        titleText: String,
        negativeVisibility: Int,
        positiveVisibility: Int,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val title = dialogView.findViewById<TextView>(R.id.title)!!
        title.text = titleText
        val ss: SpannableString
        val clickableSpan: ClickableSpan
        if (vm.getLanguage() == "nl") {
            val description = "Om de digitale kamersleutel te gebruiken moet u het delen van uw locatie toestaan. De digitale kamersleutel zal uw locatie gebruiken om verbinding te maken met uw deurslot. Lees voor meer informatie ons privacybeleid."
            // Each language branch builds the same span: a tap opens the privacy page in an
            // external browser and the underline is removed from the link text.
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy_en.html")
                    )
                    startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            ss = SpannableString(description)
            // The span offsets are fixed character positions in this exact string; editing the
            // text means recomputing them, and an end beyond the string length makes setSpan throw
            // IndexOutOfBoundsException.
            ss.setSpan(clickableSpan, 203, 217, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (vm.getLanguage() == "de") {
            val description = "Um den digitalen Schlüssel nutzen zu können, müssen Sie die Positionsbestimmung zulassen. Der digitale Schlüssel verwendet Ihren Standort, um die Verbindung mit dem Türschloss herzustellen. Weitere Informationen entnehmen Sie bitte unseren Datenschutzrichtlinien."
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy_en.html")
                    )
                    startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            ss = SpannableString(description)
            // Same fixed-offset rule as the Dutch branch, for the German text.
            ss.setSpan(clickableSpan, 240, 263, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val description = "To use the digital key you need to allow location services. \n\n The digital key will use your location to connect to your door lock. \n\n for more information read our privacy policy."
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy_en.html")
                    )
                    startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            ss = SpannableString(description)
            // Same fixed-offset rule, for the English text.
            ss.setSpan(clickableSpan, 165, 180, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val desc = dialogView.findViewById<TextView>(R.id.description)!!
        desc.text = ss
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight hides the tap flash.
        desc.movementMethod = LinkMovementMethod.getInstance()
        desc.highlightColor = Color.TRANSPARENT
        val negativeButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)!!
        negativeButton.text = negativeButtonText
        negativeButton.visibility = negativeVisibility

        // The shared dialog template's sign_out button serves as the positive button in every
        // dialog in this class.
        val positiveButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)!!
        positiveButton.text = positiveButtonText
        positiveButton.visibility = positiveVisibility

        positiveButton.setOnClickListener {
            requestLocationPermission()
            dialog.dismiss()
        }
        negativeButton.setOnClickListener {
            showToast(
                getString(R.string.location_is_needed), Toast.LENGTH_LONG
            )
            dialog.dismiss()
        }
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(dialogView)
        dialog.show()
    }

    //isPermissionGranted
    fun isPermissionGranted(): Boolean {
        // Checks fine location only.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Routes the digital-key entry by vm.getEDP(): 0 opens the startup screen; 1 resets to 0 and
     * opens startup when endpoint setup is incomplete, otherwise shows an info dialog; 2 shows a
     * security dialog. Any other value does nothing.
     */
    fun checkEDCBeforeDigitalKey() {
        when (vm.getEDP()) {
            0 -> {
                navController.navigate(R.id.startupFragment)
            }
            1 -> {
                if (!isEndpointSetUpComplete()) {
                    vm.setEDP(0)
                    navController.navigate(R.id.startupFragment)
                } else {
                    showAlertDialogLoginRequired(
                        "",
                        getString(R.string.digital_key_environment),
                        View.INVISIBLE,
                        View.VISIBLE,
                        "Ok",
                        ""
                    )
                }
            }
            2 -> {
                showAlertDialogLoginRequired(
                    "", getString(R.string.security_reasons), View.INVISIBLE, View.VISIBLE, "Ok", ""
                )
            }
        }
    }

    //AlertDialog
    fun showAlertDialogLoginRequired(
        titleText: String,
        descriptionText: String,
        negativeVisibility: Int,
        positiveVisibility: Int,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val title = dialogView.findViewById<TextView>(R.id.title)!!
        title.text = titleText
        val description = dialogView.findViewById<TextView>(R.id.description)!!
        description.text = descriptionText
        val negativeButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)!!
        negativeButton.text = negativeButtonText
        negativeButton.visibility = negativeVisibility
        val positiveButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)!!
        positiveButton.text = positiveButtonText
        positiveButton.visibility = positiveVisibility
        positiveButton.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogView)
        dialog.show()
    }

    /**
     * Sign-out confirmation using the template's built-in texts; confirming saves the endpoint
     * reservation id and then deactivates the account, and the result arrives through
     * vm.accountDeactivation into deactivateAccount.
     */
    private fun showAlertDialog() {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val negativeButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)!!
        negativeButton.setOnClickListener { dialog.dismiss() }
        val positiveButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)!!
        positiveButton.setOnClickListener {
            vm.saveEndpointResId()
            vm.deactivateAccount()
            dialog.dismiss()
        }
        dialog.setView(dialogView)
        dialog.show()
    }

    /**
     * Unlike the login-required dialog, every way of dismissing this one (button, back, outside
     * tap) triggers vm.deactivateAccount through the dismiss listener.
     */
    private fun showAlertDialog(
        titleText: String,
        descriptionText: String,
        negativeVisibility: Int,
        positiveVisibility: Int,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val title = dialogView.findViewById<TextView>(R.id.title)!!
        title.text = titleText
        val description = dialogView.findViewById<TextView>(R.id.description)!!
        description.text = descriptionText
        val negativeButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)!!
        negativeButton.text = negativeButtonText
        negativeButton.visibility = negativeVisibility
        val positiveButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)!!
        positiveButton.text = positiveButtonText
        positiveButton.visibility = positiveVisibility
        positiveButton.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { vm.deactivateAccount() }
        dialog.setView(dialogView)
        dialog.show()
    }

    private fun checkDigitalKeySDK() {
        // Acts only once the Application reports the SDK initialized, and only for EDP 1:
        // incomplete setup resets EDP to 0, complete setup with no stored endpoint sets EDP to 2,
        // otherwise endpointUpdate runs with this activity as the callback.
        if (appController.isMobileKeysInitialized) {
            when (vm.getEDP()) {
                1 -> {
                    if (!isEndpointSetUpComplete()) {
                        vm.setEDP(0)
                    } else {
                        if (vm.getEndPoint().isNullOrEmpty()) {
                            vm.setEDP(2)
                        } else {
                            mobileKeys.endpointUpdate(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * MobileKeysException is logged and swallowed, so a failure here leaves the current screen in
     * place.
     */
    private fun showEndpointSetupFragmentIfNotSetup() {
        try {
            if (isEndpointSetUpComplete()) {
                onEndpointSetUpComplete()
            } else {
                navController.popBackStack()
                navController.navigate(R.id.endpointSetupFragment)
            }
        } catch (e: MobileKeysException) {
            Log.e("MobileKeys", "Application startup failed", e)
        }
    }

    override fun onStartUpComplete() {
        showEndpointSetupFragmentIfNotSetup()
    }

    /**
     * Navigates only when the view model reports a saved endpoint; popping first removes the setup
     * screen, and launchSingleTop avoids stacking a second key screen on top of an existing one.
     */
    override fun onEndpointSetUpComplete() {
        if (vm.isEndpointSaved()) {
            navController.popBackStack()
            val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
                .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build()
            navController.navigate(R.id.mobileKeyFragment, null, navOptions)
        }
    }

    override fun isEndpointSetUpComplete(): Boolean {
        return try {
            // An SDK exception counts as "not complete", so callers route to setup instead of
            // crashing.
            mobileKeys.isEndpointSetupComplete
        } catch (e: MobileKeysException) {
            Log.e("EndPoint", "isEndpointSetUpComplete() error", e)
            false
        }
    }

    private fun subscribeUi(binding: ActivityMainBinding) {
        deleteEndpoint.observe(this) {

            // Deletion runs only when the event yields true and only while the SDK has an endpoint
            // set up.
            if (it?.getContentIfNotHandledOrReturnNull() == true) {
                if (isEndpointSetUpComplete())
                    vm.deleteEndPoint()
            }
        }

        vm.accountDeactivation.observe(this, {
            deactivateAccount(binding, it)
        })

        vm.account.observe(this, {
            verifyAccount(it)
        })

        // Opens whatever URL the event currently holds in an external browser.
        isExternalLink.observe(this, {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(isExternalLink.value)))
        })

        wasSignedOutClicked.observe(this, {
            if (it) {
                showAlertDialog()
            }
        })

        vm.endPointDelete.observe(this, {
            deleteEndPoint(it)
        })

    }

    /**
     * Code 0 follows the deletion with endpointUpdate so the SDK syncs; code 1 only logs; any
     * other code logs a failure. A null response or null data does nothing.
     */
    private fun deleteEndPoint(response: Resource<BaseResponseEntity>?) {
        if (response != null) {
            val entity = response.data
            if (entity != null) {
                when (entity.responseCode) {
                    0 -> {
                        mobileKeys.endpointUpdate(this)
                        Log.i("EndPoint", "EndPointDeleted")
                    }
                    1 -> {
                        Log.i("EndPoint", "EndPointDeleted")
                    }
                    else -> {
                        Log.i("EndPoint", "EndPointDeletedFailure")
                    }
                }
            }
        }
    }

    private fun updateWidget() {
        // Explicit broadcast to MobileKeyWidget so the widget refreshes its state; sent from
        // onPause.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, uno.intersoft.pphe.MobileKeyWidget::class.java)
        sendBroadcast(intent)
    }

    private fun getBackstackCount(): Int {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment)
        // Counts fragment transactions in the nav host's child manager; the !! throws if
        // main_nav_fragment is missing from the layout.
        return navHost!!.childFragmentManager.backStackEntryCount
    }

    private fun verifyAccount(response: Resource<GetAccountResponseEntity>?) {
        // The check time and the cleared comparable id are written before the response is
        // inspected, so even a null response restarts the six-hour window that onResume measures.
        vm.setAccountLastGraceDateTimeCheck(System.currentTimeMillis().toString())
        vm.setComparableResIdToNull()
        response?.let {
            it.data?.let { account ->
                when (account.responseCode) {
                    0 -> {
                        // Code 0 stores grace and checkout dates, code 1 changes nothing, and code
                        // 2 shows the end-of-stay dialog whose dismissal deactivates the account.
                        account.graceDateTime?.let {
                            vm.setGraceDateTime(account.graceDateTime)
                        }
                        vm.setCheckoutDate(account.checkoutDateTime)
                    }
                    1 -> {

                    }
                    2 -> {
                        showAlertDialog(
                            getString(R.string.until_next_time),
                            getString(R.string.stay_came_to_an_end),
                            View.INVISIBLE,
                            View.VISIBLE,
                            "Ok",
                            ""
                        )
                    }
                }
                if (account.responseCode != 0) {
                    // Setting null from inside this observer makes LiveData call verifyAccount
                    // again with null, which only refreshes the timestamp and comparable id.
                    vm.account.value = null
                }
            }
        }
    }

    private fun deactivateAccount(
        binding: ActivityMainBinding,
        response: Resource<BaseResponseEntity>?,
    ) {
        response?.let {
            it.data?.let { baseResponse ->
                when (baseResponse.responseCode) {
                    0 -> {
                        // Code 0 finishes this instance and starts a fresh MainActivity, so all
                        // screens are rebuilt after deactivation.
                        finish()
                        startActivity(
                            Intent(
                                this,
                                MainActivity::class.java
                            )
                        )
                    }
                    1 -> {
                        showMessage(this, baseResponse.message, Snackbar.LENGTH_SHORT)
                    }
                }
            }
            // Resource.message is shown whatever the response code, after any code-specific
            // handling.
            it.message?.let { message ->
                showMessage(this, message, Snackbar.LENGTH_SHORT)
            }
        }
    }

    private fun configureDesign(binding: ActivityMainBinding) {
        // navController must exist before onNewIntent and the navigation callbacks run; the
        // graph's start destination becomes the top-level destination for up navigation.
        navController = findNavController(R.id.main_nav_fragment)
        appBarConfiguration = AppBarConfiguration(navController.graph)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receivers registered in initMobileKeys and clears the shared back flag.
        readerConnectionCallback.unregisterReceiver()
        hceConnectionCallback.unregisterReceiver()
        onBackPressed = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for REQUEST_CODE_CHECK_SETTINGS opens the startup screen.
        if (REQUEST_CODE_CHECK_SETTINGS == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                navController.navigate(R.id.startupFragment)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the account only when a reservation id exists and no check is already marked
        // pending through the comparable id.
        if (vm.getComparableResId().isNullOrEmpty() && !vm.getResId().isNullOrEmpty()) {
            val timeNow = System.currentTimeMillis()
            // Both stored values are numeric strings parsed with toLong, which throws
            // NumberFormatException on anything else; verifyAccount writes currentTimeMillis here.
            val graceTime = if (!vm.getAccountLastGraceDateTimeCheck().isNullOrEmpty()) {
                vm.getAccountLastGraceDateTimeCheck().toString().toLong()
            } else {
                0
            }
            val dateTime =
                if (!vm.getGraceDateTime().isNullOrEmpty()) vm.getGraceDateTime().toString()
                    .toLong() else 0
            // Example: a last check at 1,000,000,000,000 and now at 1,000,021,600,000 gives a
            // 21,600,000 ms gap, which triggers a refresh. With no stored check, graceTime is 0,
            // the gap is the full epoch time and a refresh always follows. A stored grace date at
            // or before now also triggers one.
            if ((graceTime > 0 && dateTime > 0 && timeNow >= dateTime) || ((timeNow - graceTime) >= SIX_HOURS_IN_MILIS)) {
                // Marking the comparable id first stops later resumes from refetching until
                // verifyAccount clears it.
                vm.setComparableResId(vm.getResId()!!)
                vm.getAccountDetails()
            }
        }
        // A review is offered once the door-open state reads "2", at most once per activity
        // instance, posted 500 ms after resume on the main looper.
        if(vm.getWasDoorOpened()=="2"){
            if (!wasReviewShownThisSession) {
                val looper = Looper.myLooper()!!
                val handler = android.os.Handler(looper)
                handler.postDelayed({
                    showReview()
                }, 500)
            }
        }

    }

    private fun showReview() {
        // The flag is set right after launchReviewFlow is called, whether or not the review sheet
        // actually appears; a failed request only logs, leaving the flag false so the next resume
        // tries again.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = result.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                wasReviewShownThisSession = true
                flow.addOnCompleteListener {

                }
            } else {
                // There was some problem, continue regardless of the result.
                Log.i("Error", "Didn't show review")
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        wasMainActivityRestarted = true
    }

    override fun onLanguageChangeListener(locale: Locale) {
        // Lingver stores the new locale; restarting the activity reloads resources in that
        // language.
        Lingver.getInstance().setLocale(this, locale)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up behaviour when NavigationUI cannot navigate up.
        return NavigationUI.navigateUp(
            navController, appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    fun createOnBackClickListenerFromWebView(showAlertOnLeave: Boolean) =
        View.OnClickListener {
            // The confirmation appears only when the caller asked for it and the shared
            // hasLinkChanged flag is true; otherwise it navigates up at once with the back flag
            // set.
            if (showAlertOnLeave && hasLinkChanged) {
                val title = ""
                val description =
                    getString(R.string.discard_changes)
                val positiveButtonLabel = getString(R.string.yes)
                val negativeButtonLabel = getString(R.string.no)
                showAlertDialogOnBackFromWebView(
                    title,
                    description,
                    View.VISIBLE, View.VISIBLE, positiveButtonLabel, negativeButtonLabel
                )
            } else {
                onBackPressed = true
                onSupportNavigateUp()
            }
        }

    /**
     * Navigates up without setting onBackPressed, unlike the other back listeners.
     */
    val MobileKeysDismissListener = View.OnClickListener { onSupportNavigateUp() }

    fun createOnToggleClickListener() = View.OnClickListener {

        val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build()

        // launchSingleTop keeps repeated taps from stacking several settings screens.
        navController.navigate(R.id.settingsFragment, null, navOptions)
    }

    fun createOnBackClickListener() = View.OnClickListener {
        // Sets the shared flag before navigating up, matching onBackPressed.
        onBackPressed = true
        onSupportNavigateUp()
    }

    fun navigateToHolmesSelfCheckin() {
        // The reservation id is appended to the query string as is, without URL encoding.
        val link =
            "https://checkin.hotel-one.example/main?link=" + vm.getResId() + "&mo=yes&s=pay"
        // The web view destination takes its address from the "webURL" argument; both check-in
        // helpers use it.
        val bundle = bundleOf("webURL" to link)
        navController.navigate(R.id.webViewFragment2, bundle)
    }

    fun navigateToPPHESelfCheckin() {
        val link =
            "https://checkin.hotel-two.example/main?link=" + vm.getResId() + "&mo=yes&s=pay"
        val bundle = bundleOf("webURL" to link)
        navController.navigate(R.id.webViewFragment2, bundle)
    }

    fun navigateToRateUs() {
        try {
            // Tries the web store address first and switches to the market scheme only when no
            // activity can handle it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=$packageName"
                    )
                )
            )
        }
    }

    fun navigateToNotifications() {
        // Pops the current destination so back from notifications skips the screen that opened
        // them.
        navController.popBackStack()
        navController.navigate(R.id.notificationsFragment)
    }

    private fun showToast(message: String, duration: Int) {
        // Cancelling the previous toast makes rapid messages replace each other instead of
        // queueing.
        if (toast != null) {
            toast!!.cancel()
        }
        toast = Toast.makeText(this, message, duration)
        toast!!.show()
    }

    override fun onReaderConnectionOpened(reader: Reader?, type: OpeningType?) {
        // Reader open and failure events are only logged here.
        Log.i(TAG, "onReaderConnectionOpened")
    }

    override fun onReaderConnectionFailed(
        reader: Reader?, type: OpeningType?, status: OpeningStatus?,
    ) {
        Log.i(TAG, "onReaderConnectionFailed")
    }

    override fun onReaderConnectionClosed(
        reader: Reader?, openingResult: OpeningResult?,
    ) {
        // Compares the enum name as text; a null result or status gives "" and skips the success
        // branch.
        val status = openingResult?.openingStatus?.name ?: ""
        if (status == "SUCCESS") {

            // Door-open state advances one step per successful opening: null goes through
            // setWasDoorOpened, "1" through setWasDoorOpenedSecondTime, and any other value stays
            // as is.
            if (vm.getWasDoorOpened() == "1") {
                vm.setWasDoorOpenedSecondTime()
            } else {
                if (vm.getWasDoorOpened() == null) {
                    vm.setWasDoorOpened()
                }
            }

            // Logged on every successful opening; the unique event below fires once, guarded by a
            // flag kept in the view model.
            FirebaseSingleton.logRoomOpened()

            if (!vm.getUniqueRoomOpened()) {
                FirebaseSingleton.uniqueLogRoomOpened()
                vm.setUniqueRoomOpenedToTrue()
            }
        }
        // Vibrates after every closed connection, successful or not.
        vibrate()
    }

    override fun onHceSessionOpened() {
        // HCE session events are only logged here.
        Log.i(TAG, "onSessionOpened")
    }

    override fun onHceSessionClosed(code: Int) {
        Log.i(TAG, "onSessionClosed")
    }

    override fun onHceSessionInfo(type: ReaderConnectionInfoType?) {
        Log.i(TAG, "InfoType")
    }

    fun isNotificationIconVisible(): Boolean {
        return vm.checkIfNotificationIconVisible()
    }

    private fun vibrate() {
        // 300 ms one-shot at default amplitude on API 26+, plain duration call below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    300,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(300)
        }
    }

    override fun handleMobileKeysTransactionCompleted() {
        // Outcomes of the endpointUpdate calls made in this class are only logged.
        Log.i(TAG, "Completed")
    }

    override fun handleMobileKeysTransactionFailed(e: MobileKeysException?) {
        Log.i("HELLO", "Failed")
    }

    private fun showAlertDialogOnBackFromWebView(
        titleText: String,
        descriptionText: String,
        negativeVisibility: Int,
        positiveVisibility: Int,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val title = dialogView.findViewById<TextView>(R.id.title)!!
        // The title is hidden, so only the discard question and the two buttons show.
        title.visibility = View.GONE
        title.text = titleText
        val description = dialogView.findViewById<TextView>(R.id.description)!!
        description.text = descriptionText
        val negativeButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)!!
        negativeButton.text = negativeButtonText
        negativeButton.visibility = negativeVisibility
        val positiveButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)!!
        positiveButton.text = positiveButtonText
        positiveButton.visibility = positiveVisibility
        // Confirming sets the back flag and navigates up; cancelling leaves the user on the web
        // view.
        positiveButton.setOnClickListener {
            dialog.dismiss()
            onBackPressed = true
            onSupportNavigateUp()
        }
        negativeButton.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogView)
        dialog.show()
    }

    override fun onBackPressed() {
        // Marks the shared flag before the default back handling runs.
        onBackPressed = true
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With no extras every value below is null; with extras, missing keys give 0 or false from
        // getInt and getBoolean.
        val bundle: Bundle? = intent?.extras
        var notificationType: String? = bundle?.getString("groupid")
        var notificationId: Int? = bundle?.getInt("id")
        val isSeen = bundle?.getBoolean("notificationSeen") ?: false
        val openedFromWidget: Boolean? = bundle?.getBoolean("openMobileKeyFromWidget")
        var fromDeepLink: Boolean? = bundle?.getBoolean("fromDeepLink")

        // Launched from history: ignore the stale deep-link and notification extras
        if (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and intent!!.flags != 0) {
            fromDeepLink = false
            notificationType = ""
            notificationId = null
        }

        // Inside this block fromDeepLink is non-null, because getBoolean on an existing bundle
        // returns false for a missing key.
        if (bundle != null) {
            // Group "3" starts the digital-key flow only when a reservation exists and the key
            // screen is not already visible.
            if (notificationType.equals("3")) {
                if (vm.hasResId() && vm.getVisibleFragment() != "mobileKeyFragment") {
                    checkEDCBeforeDigitalKey()
                }
            }
            if (fromDeepLink!!) {
                if (getBackstackCount() > 0) {
                    // Pops back to the main menu and keeps it, since inclusive is false.
                    navController.popBackStack(R.id.mainMenuFragment, false)
                }
            }
        }
        // Outside the bundle check, but a null notificationType makes equals return false, so a
        // null bundle never reaches this navigation.
        if (notificationType.equals("4")) {
            val bundle = bundleOf("notificationId" to notificationId, "seen" to isSeen)
            navController.navigate(
                R.id.notificationDetailsFragment,
                bundle
            )
        }
        // A widget launch with a reservation goes to the permission flow, without one it opens the
        // check-in web view; both are logged, and the unique event fires only once.
        openedFromWidget?.let {
            if (it) {
                if (vm.hasResId()) {
                    requestLocationPermission()
                } else {
                    val link =
                        "https://checkin.hotel-two.example/main?mo=yes"
                    val bundle = bundleOf("webURL" to link)
                    navController.navigate(
                        R.id.webViewFragment2,
                        bundle
                    )
                }

                FirebaseSingleton.openedFromWidget()
                if (!vm.getUniqueWidgetEntry()) {
                    FirebaseSingleton.uniqueOpenedFromWidget()
                    vm.setUniqueWidgetEntryToTrue()
                }
            }
        }
    }

    fun shouldRetry(exception: MobileKeysException): Boolean {
        // Returns true only for INTERNAL_ERROR, SERVER_UNREACHABLE and SDK_BUSY; every other code
        // returns false.
        return when (exception.errorCode) {
            MobileKeysApiErrorCode.INTERNAL_ERROR,
            MobileKeysApiErrorCode.SERVER_UNREACHABLE,
            MobileKeysApiErrorCode.SDK_BUSY,
            -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Refreshes the widget every time the activity leaves the foreground.
        updateWidget()
    }

    /**
     * Companion members are process-wide and shared by every instance; they persist across
     * activity recreation and are reset only where code assigns them, as onDestroy does for
     * onBackPressed.
     */
    companion object {
        var hasLinkChanged = false
        var onBackPressed = false
        var wasMainActivityRestarted = false

        private val isNotificationIconVisible = MutableLiveData<Boolean>()

        /**
         * Returns the mutable instance itself, so Java callers can both observe and post through
         * this accessor.
         */
        @JvmStatic
        fun isNotificationIconVisible(): MutableLiveData<Boolean> {
            return isNotificationIconVisible
        }

        /**
         * These are vars, so replacing an instance would leave the observers registered in
         * subscribeUi on the old one.
         */
        var isExternalLink = SingleLiveEvent<String>()
        var endpointSetupCreated = SingleLiveEvent<Boolean>()
        val wasSignedOutClicked = SingleLiveEvent<Boolean>()
        var deleteEndpoint = MutableLiveData<Event<Boolean>>()
    }
}
