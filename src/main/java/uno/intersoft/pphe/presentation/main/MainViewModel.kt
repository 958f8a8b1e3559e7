/*
 * Backs the main screen by reading and writing flags in UserPreferences and by running four
 * use-case calls: account deactivation, endpoint deletion, account fetch and push token. Each of
 * these RxJava subscriptions goes into one CompositeDisposable, which onCleared disposes. Results
 * are observed on the main thread and, except for the token call, are posted to LiveData as
 * Resource states chosen by responseCode. A successful deactivation wipes stored reservation and
 * widget data together with WebView cookies and storage. Most other members are one-line getters
 * and setters over preferences.
 */
package uno.intersoft.pphe.presentation.main

import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import extensions.postCustom
import extensions.postError
import extensions.postFailure
import extensions.postLoading
import extensions.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import resource.Resource
import resource.SingleLiveEvent

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase
import uno.intersoft.presentation.base.BaseViewModel

class MainViewModel(
    private val userPreferences: UserPreferences,
    private val pushTokenUseCase: PushTokenUseCase,
    private val deactivateAccountUseCase: DeactivateAccountUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val mobileKeyUseCase: MobileKeyUseCase
) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds every subscription started here so onCleared can cancel them together; anything added
     * after dispose is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    var message = ""
    var endPointDelete = SingleLiveEvent<Resource<BaseResponseEntity>>()
    val accountDeactivation = MutableLiveData<Resource<BaseResponseEntity>>()
    val account = MutableLiveData<Resource<GetAccountResponseEntity>>()

    /**
     * On devices below LOLLIPOP_MR1 cookies are left in place and only WebStorage is cleared.
     */
    private fun clearCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Resets fields by writing empty strings, 0L or false rather than removing keys. The language,
     * endpoint id, endpointResId, endPointDeleteProcess, deny-click count, door-opened value,
     * visible fragment, notification icon and unique flags are not touched.
     */
    private fun deleteAppData() {
        userPreferences.resId = ""
        userPreferences.userFirstName = ""
        userPreferences.userLastName = ""
        userPreferences.accountLastDateTimeCheck = 0L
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
        userPreferences.dateFromWidget = ""
        userPreferences.dateUntilWidget = ""
        userPreferences.roomNumberWidget = ""
        clearCookies()
    }

    fun checkIfNotificationIconVisible() =
        userPreferences.isNotificationIconVisible

    /**
     * Returns whether the subscription was added to the composite, which is false once onCleared
     * has disposed it. Loading is posted on subscribe. Code 0 wipes local data and then posts
     * success, code 1 posts a failure with the server message, and any other code posts nothing.
     */
    fun deactivateAccount(): Boolean {
        return compositeDisposable.add(deactivateAccountUseCase.deactivateAccount()
            .doOnSubscribe { accountDeactivation.postLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> {
                        // Data is deleted before success is posted, so observers reacting to
                        // success already see cleared preferences.
                        deleteAppData()
                        accountDeactivation.postSuccess(it)
                    }

                    1 -> accountDeactivation.postFailure(it.message)
                }
            }, {
                accountDeactivation.postFailure(it.message)
            }))
    }

    /**
     * endPointDeleteProcess tracks this call. It is set to 1 before the request and again after
     * code 0, and it is set to 2 after code 1 or an error. No loading state is posted for this
     * call.
     */
    fun deleteEndPoint() {
        userPreferences.endPointDeleteProcess = 1
        compositeDisposable.add(
            mobileKeyUseCase
                .deleteEndPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Codes 0 and 1 fall through to clear endPointId. Any other code returns from
                    // the lambda first, leaving the id in place and the process value at 1.
                    when (it.responseCode) {
                        0 -> {
                            endPointDelete.postSuccess(it)
                            userPreferences.endPointDeleteProcess = 1
                        }
                        1 -> {
                            endPointDelete.postError(it)
                            userPreferences.endPointDeleteProcess = 2
                        }
                        else -> return@subscribe
                    }
                    userPreferences.endPointId = ""
                }) {
                    // A stream error is recorded as 2 and also drops the stored endpoint id, but
                    // nothing is posted to endPointDelete.
                    userPreferences.endPointDeleteProcess = 2
                    userPreferences.endPointId = ""
                    Log.i("EndPointDelete", "Register Throwable")
                }
        )
    }

    /**
     * Code 2 is handed whole to postCustom so the observer can treat it apart from success and
     * failure. Every code other than 0 and 2 becomes a failure carrying the response message.
     */
    fun getAccountDetails() {
        compositeDisposable.add(getAccountUseCase.getAccountDetails().doOnSubscribe { account.postLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> account.postSuccess(it)
                    2 -> account.postCustom(it)
                    else -> account.postFailure(it.message)
                }
            }, {
                account.postFailure(it.message)
            }))
    }

    fun getAccountLastGraceDateTimeCheck() =
        userPreferences.accountLastGraceDateTimeCheck

    fun getComparableResId() = userPreferences.comparableResId

    fun getDenyClicked() = userPreferences.wasDenyLocationClicked

    fun getEDP() = userPreferences.endPointDeleteProcess

    fun getEndPoint() =
        userPreferences.endPointId

    fun getGraceDateTime() = userPreferences.graceDateTime

    /**
     * True only when companyId equals the string "14"; a null or empty id gives false.
     */
    fun getIsHolmes() =
        if (userPreferences.companyId.isNullOrEmpty())
            false else (userPreferences.companyId == "14")

    fun getLanguage() =
        userPreferences.selectedLanguageLocale

    fun getResId() =
        userPreferences.resId

    fun getUniqueRoomOpened() =
        userPreferences.uniqueRoomOpened

    fun getUniqueWidgetEntry() =
        userPreferences.uniqueWidgetEntry

    fun getVisibleFragment() =
        userPreferences.visibleFragment

    fun getWasDoorOpened() =
        userPreferences.wasDoorOpened

    fun hasResId() =
        !userPreferences.resId.isNullOrEmpty()

    fun isEndpointSaved() =
        !userPreferences.endPointId.isNullOrEmpty()

    /**
     * Disposing first stops callbacks from requests still in flight before the base class clears
     * itself.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun saveEndpointResId() {
        // Joins resId and endPointId with a pipe. For example, resId "A1" and endpoint "E9" give
        // "A1|E9", and an empty resId gives "|E9".
        userPreferences.endpointResId = "${userPreferences.resId}|${userPreferences.endPointId}"
    }

    /**
     * The outcome is only logged. Codes 0 and 1 and errors each write an info line, other codes
     * are ignored, and no LiveData changes.
     */
    fun sendToken(token: String) {
        compositeDisposable.add(
            pushTokenUseCase
                .sendToken(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.responseCode) {
                        0 -> Log.i("Token Registration", "Register Success")
                        1 -> Log.i("Token Registration", "Register Error")
                    }
                }) {
                    Log.i("Token Registration", "Register Throwable")
                }
        )
    }

    fun setAccountLastGraceDateTimeCheck(time: String) {
        userPreferences.accountLastGraceDateTimeCheck = time
    }

    fun setCheckoutDate(dateTime: String?) {
        userPreferences.checkoutDateTime = dateTime
    }

    fun setComparableResId(resId: String) {
        userPreferences.comparableResId = resId
    }

    /**
     * Clears the value by writing an empty string, not null.
     */
    fun setComparableResIdToNull() {
        userPreferences.comparableResId = ""
    }

    fun setEDP(process: Int) {
        userPreferences.endPointDeleteProcess = process
    }

    fun setGraceDateTime(time: String) {
        userPreferences.graceDateTime = time
    }

    fun setUniqueRoomOpenedToTrue() {
        userPreferences.uniqueRoomOpened = true
    }

    fun setUniqueWidgetEntryToTrue() {
        userPreferences.uniqueWidgetEntry = true
    }

    /**
     * The door-opened value is a string: "1" here and "2" from setWasDoorOpenedSecondTime.
     * deleteAppData does not reset it.
     */
    fun setWasDoorOpened() {
        userPreferences.wasDoorOpened = "1"
    }

    fun setWasDoorOpenedSecondTime() {
        userPreferences.wasDoorOpened = "2"
    }

    /**
     * The counter goes to 1 from zero or any negative value, then grows by one per call, for
     * example 0 to 1 to 2 to 3.
     */
    fun updateDenyClicked() {
        if (userPreferences.wasDenyLocationClicked <= 0)
            userPreferences.wasDenyLocationClicked = 1
        else userPreferences.wasDenyLocationClicked = userPreferences.wasDenyLocationClicked + 1
    }
}
