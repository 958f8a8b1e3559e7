/*
 * Backs the main menu screen: it loads account details and menu items through use cases, reports
 * each load as Resource states on single-shot live events, and stores account fields in
 * UserPreferences. A successful account response (code 0) saves the credentials, moves the pending
 * comparable res id into the active res id and posts recreateActivity. When askPay is "1", it
 * first stores an ask-pay notification and marks the notification icon visible. Several reset
 * methods clear different sets of preferences and web data, and every Rx subscription is held in
 * one CompositeDisposable that onCleared disposes.
 */
package uno.intersoft.pphe.presentation.main.main_menu

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resource.Resource
import resource.SingleLiveEvent
import resourceext.setError
import resourceext.setFailure
import resourceext.setLoading
import resourceext.setSuccess
import java.util.Locale
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MainMenuUseCase
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.MainMenuItem
import uno.intersoft.pphe.presentation.model.mapToPresentation
import uno.intersoft.pphe.utilities.ASK_PAY_NOTIFICATION
import uno.intersoft.pphe.utilities.Event
import uno.intersoft.presentation.base.BaseViewModel

class MainMenuViewModel(
    private val userPreferences: UserPreferences,
    private val getAccountUseCase: GetAccountUseCase,
    private val mainMenuUseCase: MainMenuUseCase,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel() {

    val mobileKeySupport = MutableLiveData<Event<Boolean>>()

    /**
     * Receives loading when the account request is subscribed, then success for response code 0,
     * error with the full response for any other code, or failure with the throwable's message.
     */
    val account = SingleLiveEvent<Resource<GetAccountResponseEntity>>()

    /**
     * Receives loading, then the mapped menu list or a failure message, for each getMainMenuItems
     * call.
     */
    val mainMenuItems = SingleLiveEvent<Resource<List<MainMenuItem>>>()

    /**
     * Posted with true only after account credentials have been written, so the observer recreates
     * the activity with the new values already stored.
     */
    val recreateActivity = SingleLiveEvent<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    private fun clearCookies() {
        // Below API 22 only web storage is removed; cookies are left in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            // flush writes the removal to persistent storage right away, so the cleared cookies
            // are not left on disk.
            CookieManager.getInstance().flush()
        }
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Read from preferences on every access. A null or empty id gives 0, and "14" gives 14. A
     * non-numeric value makes toLong throw NumberFormatException.
     */
    private val companyId: Long
        get() {
            val id = userPreferences.companyId
            return if (id.isNullOrEmpty()) 0L else id.toLong()
        }

    @SuppressLint("DefaultLocale")
    private fun saveCredentialsAndRecreateActivity(
        firstName: String, lastName: String, propertyName: String, owner: String?,
        mobileKeySupport: String?, codeServices: String?, country: String,
        companyId: String, graceDateTime: String?, ownerKeyShare: String, gpsX: String, gpsY: String,
        checkoutDateTime: String
    ) {
        // This must run before setComparableResIdToNull below, or the pending id would be cleared
        // before it is copied into resId.
        userPreferences.resId = userPreferences.comparableResId
        userPreferences.userFirstName = firstName
        userPreferences.userLastName = lastName
        userPreferences.propertyName = propertyName
        // Lowercased with the device's default locale, so "DE" is stored as "de". getCountry later
        // returns this value.
        userPreferences.country = country.lowercase(Locale.getDefault())
        userPreferences.companyId = companyId
        userPreferences.isOwner = owner
        userPreferences.mobileKeySupport = mobileKeySupport
        userPreferences.codeServices = codeServices
        // Reset here because the pending id has just been taken over as the active id.
        userPreferences.wasNewIdReceived = false
        userPreferences.ownerKeyShare = ownerKeyShare
        userPreferences.gpsX = gpsX
        userPreferences.gpsY = gpsY
        userPreferences.checkoutDateTime = checkoutDateTime
        // A null grace date is stored as an empty string, which is the same value the reset
        // methods use.
        userPreferences.graceDateTime = if (graceDateTime.isNullOrEmpty()) "" else graceDateTime
        setComparableResIdToNull()
        // postValue is used because this can run after Rx callbacks and delivers the value on the
        // main thread either way.
        recreateActivity.postValue(true)
    }

    private fun sendSilentNotificationAskPaySaveDataAndRecreateActivity(
        firstName: String, lastName: String, propertyName: String, owner: String?,
        mobileKeySupport: String?, codeServices: String?, country: String,
        companyId: String, graceDateTime: String?, ownerKeyShare: String, gpsX: String, gpsY: String,
        checkoutDateTime: String
    ) {
        // The in-app alert is only shown once the notification has been stored;
        // the credentials are saved either way.
        compositeDisposable.add(notificationUseCase.insertAskPayNotification(ASK_PAY_NOTIFICATION)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The alert is shown before the credentials are saved, so the icon flag is
                    // already set when recreateActivity fires.
                    showAlertsInApp()
                    saveCredentialsAndRecreateActivity(
                        firstName, lastName, propertyName, owner, mobileKeySupport, codeServices, country,
                        companyId, graceDateTime, ownerKeyShare, gpsX, gpsY, checkoutDateTime)
                },
                { saveCredentialsAndRecreateActivity(
                    firstName, lastName, propertyName, owner, mobileKeySupport, codeServices, country,
                    companyId, graceDateTime, ownerKeyShare, gpsX, gpsY, checkoutDateTime) }
            ))
    }

    private fun setComparableResIdToNull() {
        userPreferences.comparableResId = ""
    }

    /**
     * Updates MainActivity's shared live data for the current session and also stores the flag, so
     * the icon state is still there after the activity is recreated.
     */
    private fun showAlertsInApp() {
        MainActivity
            .isNotificationIconVisible()
            .postValue(true)

        userPreferences.isNotificationIconVisible = true
    }

    /**
     * Full sign-out reset: clears identity, property, company, widget and grace data, including
     * resId and comparableResId. It does not touch the mobile-key fields or visibleFragment;
     * deleteKeyData clears the key fields.
     */
    fun deleteAppData() {
        userPreferences.resId = ""
        userPreferences.userFirstName = ""
        userPreferences.userLastName = ""
        userPreferences.accountLastDateTimeCheck = 0
        userPreferences.propertyName = ""
        userPreferences.codeServices = ""
        userPreferences.country = ""
        userPreferences.companyId = ""
        userPreferences.invitationCode = ""
        userPreferences.ownerKeyShare = ""
        userPreferences.isOwner = ""
        userPreferences.comparableResId = ""
        userPreferences.wasNewIdReceived = false
        userPreferences.graceDateTime = ""
        userPreferences.accountLastGraceDateTimeCheck = ""
        userPreferences.gpsX = ""
        userPreferences.gpsY = ""
        userPreferences.checkoutDateTime = ""
        userPreferences.roomNumberWidget = ""
        userPreferences.dateUntilWidget = ""
        userPreferences.dateFromWidget = ""
        clearCookies()
    }

    /**
     * Unlike deleteAppData, this keeps resId, comparableResId, the user's names and the property
     * name. It also clears visibleFragment and the key-activation state.
     */
    fun deleteDataButLeaveComparableResId() {
        userPreferences.companyId = ""
        userPreferences.codeServices = ""
        userPreferences.invitationCode = ""
        userPreferences.country = ""

        userPreferences.accountLastDateTimeCheck = 0
        userPreferences.visibleFragment = ""
        userPreferences.isOwner = ""
        userPreferences.activateKeyDateClicked = ""
        userPreferences.wasActivateKeyClicked = false
        userPreferences.wasNewIdReceived = false
        userPreferences.graceDateTime = ""
        userPreferences.accountLastGraceDateTimeCheck = ""

        userPreferences.lastMobileKeyResponseCode = ""

        userPreferences.gpsX = ""
        userPreferences.gpsY = ""
        userPreferences.ownerKeyShare = ""

        userPreferences.checkoutDateTime = ""

        userPreferences.roomNumberWidget = ""
        userPreferences.dateUntilWidget = ""
        userPreferences.dateFromWidget = ""
        clearCookies()
    }

    /**
     * Clears only the mobile-key interaction state and leaves account and company data in place.
     */
    fun deleteKeyData() {
        userPreferences.activateKeyDateClicked = ""
        userPreferences.lastMobileKeyResponseCode = ""
        userPreferences.wasNotInRadiusShown = false
        userPreferences.wasActivateKeyClicked = false
        userPreferences.hasUserEnteredMobileKey = false
    }

    /**
     * Creating a WebView needs the UI thread, so this must be called from the main thread.
     * clearCache(true) also deletes the disk cache, and deleteDatabase just returns false when a
     * file is missing.
     */
    fun deleteWebViewData(context: Context) {
        WebView(context).clearCache(true)

        context.deleteDatabase("webview.db")
        context.deleteDatabase("webviewCache.db")
    }

    /**
     * doOnSubscribe is placed before observeOn, so the loading state is set on the thread where
     * the subscription happens.
     */
    fun getAccountDetails() {
        compositeDisposable.add(getAccountUseCase
            .getAccountDetails()
            .doOnSubscribe { account.setLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Credentials are saved only for response code 0; any other code passes the
                    // whole response to account.setError and leaves preferences untouched.
                    if (it.responseCode == 0) {
                        // In this branch, saving and recreating happen asynchronously after the
                        // notification insert finishes. The account.setSuccess call below
                        // therefore runs before the preferences are updated.
                        if (it.askPay == "1") {
                            sendSilentNotificationAskPaySaveDataAndRecreateActivity(
                                it.firstName,
                                it.lastName,
                                it.propertyName,
                                it.accountOwner,
                                it.mobileKeySupport,
                                it.codeServices,
                                it.country,
                                it.companyId,
                                it.graceDateTime,
                                it.ownerKeyShare,
                                it.gpsX,
                                it.gpsY,
                                it.checkoutDateTime
                            )
                        } else {
                            saveCredentialsAndRecreateActivity(
                                it.firstName,
                                it.lastName,
                                it.propertyName,
                                it.accountOwner,
                                it.mobileKeySupport,
                                it.codeServices,
                                it.country,
                                it.companyId,
                                it.graceDateTime,
                                it.ownerKeyShare,
                                it.gpsX,
                                it.gpsY,
                                it.checkoutDateTime
                            )
                        }
                        // Runs for both askPay branches once the save has been started.
                        account.setSuccess(it)
                    } else {
                        account.setError(it)
                    }
                },
                { account.setFailure(it.message) }
            ))
    }

    fun getComparableResId(): String? = userPreferences.comparableResId

    fun getCountry(): String {
        val country = userPreferences.country
        // Falls back to "en" when no country has been stored yet or it was cleared by a reset.
        return if (country.isNullOrEmpty()) "en" else country
    }

    fun getEndpointId(): String? = userPreferences.endPointId

    fun getEndpointResId(): String? = userPreferences.endpointResId

    /**
     * True only when the stored company id is exactly "14". For example, "14" gives true, while
     * "014", "" and null give false.
     */
    fun getIsHolmes(): Boolean = !userPreferences.companyId.isNullOrEmpty() && userPreferences.companyId == "14"

    /**
     * Returns the result of CompositeDisposable.add, which is false only when the container has
     * already been disposed; the new subscription is then disposed at once. Both !! reads throw a
     * NullPointerException if deviceId or the server locale has not been stored.
     */
    fun getMainMenuItems(refresh: Boolean): Boolean {
        return compositeDisposable.add(mainMenuUseCase
            .get(
                refresh,
                companyId.toLong(),
                userPreferences.deviceId!!,
                userPreferences.selectedLanguageServerLocale!!,
                "Android",
                1
            )
            .doOnSubscribe { mainMenuItems.setLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.mapToPresentation() }
            .subscribe(
                { mainMenuItems.setSuccess(it) },
                { mainMenuItems.setFailure(it.message) }
            ))
    }

    /**
     * Opens the in-app web view fragment at a fixed imprint address. The two methods below do the
     * same for the privacy policy and the terms of use.
     */
    fun navigateToImprint() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotels.example/site-services/imprint"
            )
        )
    }

    fun navigateToPrivacyPolicy() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotels.example/site-services/privacy-policy"
            )
        )
    }

    fun navigateToTermsOfUse() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotels.example/site-services/terms-of-use"
            )
        )
    }

    /**
     * Disposing first stops pending account, menu and notification callbacks from posting to the
     * live events after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Always stores an empty string, whatever fragment is currently shown.
     */
    fun setVisibleFragment() {
        userPreferences.visibleFragment = ""
    }

    // Puts the brand prefix on its own line above the rest of the property name.
    fun splitPropertyName(propertyName: String): String {
        var splitName: String = propertyName

        // The match is case-insensitive, and the rest of the name is trimmed. For example, the
        // prefix followed by " Lisbon" becomes the prefix, a newline and "Lisbon". Names without
        // the prefix are returned unchanged.
        if (propertyName.contains("Grand Harbor", true)) {
            splitName = "Grand Harbor" + "\n" + propertyName.substringAfter("Grand Harbor").trim()
        }

        return splitName
    }

    /**
     * True when a res id is stored. saveCredentialsAndRecreateActivity sets it and deleteAppData
     * clears it.
     */
    fun hasAccountResId() = userPreferences.resId.isNullOrEmpty().not()

    /**
     * Cleared to false whenever credentials are saved or data is reset.
     */
    fun wasNewIdReceived() = userPreferences.wasNewIdReceived

    fun getUserFirstName(): String? = userPreferences.userFirstName

    fun getUserLastName(): String? = userPreferences.userLastName

    fun getUserProperty(): String? = userPreferences.propertyName
}
