/*
 * Backs the mobile-key screen by running the key-activation and account-details requests through
 * Rx use cases and publishing each outcome as a Resource in LiveData. Both requests set a loading
 * state when subscribed, deliver results on the Android main thread and keep their subscriptions
 * in one CompositeDisposable. Most other members are thin readers and writers over UserPreferences
 * fields that the screen and widget use to remember state between visits. A few small helpers
 * prefix Holmes room numbers, check the company and parse stored GPS values.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import resource.MutableLiveEvent
import resource.Resource

import resourceext.setError
import resourceext.setInfo
import resourceext.setLoading
import resourceext.setRejected
import resourceext.setSuccess
import resourceext.setWarning

import java.text.SimpleDateFormat
import java.util.Date

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.presentation.base.BaseViewModel

@Suppress("TooManyFunctions")
class MobileKeyViewModel(
    private val userPreferences: UserPreferences,
    private val mobileKeyUseCase: MobileKeyUseCase,
    private val getAccountUseCase: GetAccountUseCase
) : BaseViewModel() {
    /**
     * checkIfIsInArray matches against these entries by exact string, so "01" or " 1" never match.
     */
    private val arrayOfHolmesRoomNumbers = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15")
    @SuppressLint("SimpleDateFormat")
    private val activateKeyDateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Each call to activateMobileKey or getAccountDetails adds a new subscription here and does
     * not cancel an earlier one.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val activateKey = MutableLiveEvent<Resource<ActivateKeyResponseEntity>>()

    val account = MutableLiveData<Resource<GetAccountResponseEntity>>()

    /**
     * True only when both stored flags equal the string "1"; null or any other value gives false.
     */
    val isOwner
        get() = userPreferences.isOwner == "1" && userPreferences.ownerKeyShare == "1"

    fun activateMobileKey() {
        compositeDisposable.add(
            mobileKeyUseCase.activateKey()
                .doOnSubscribe { (activateKey.setLoading()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Codes 0 to 3 map to success, info, rejected and warning states that all
                    // carry the full response. For example, code 2 sets rejected, while 5 or -1
                    // becomes an error holding only the message.
                    when (it.responseCode) {
                        0 -> activateKey.setSuccess(it)
                        1 -> activateKey.setInfo(it)
                        2 -> activateKey.setRejected(it)
                        3 -> activateKey.setWarning(it)
                        else -> activateKey.setError(it.message)
                    }
                }, {
                    // Stream failures become an error with the throwable's message, which may be
                    // null.
                    activateKey.setError(it.message)
                })
        )
    }

    fun getAccountDetails() {
        compositeDisposable.add(
            getAccountUseCase.getAccountDetailsForMobileKey()
                .doOnSubscribe { (account.setLoading()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike activation, any non-zero code is treated as an error here.
                    if(it.responseCode == 0) {
                        account.setSuccess(it)
                    } else {
                        account.setError(it.message)
                    }
                }, {
                    account.setError(it.message)
                })
        )
    }

    fun saveEndpointResId() {
        // Joins resId and endPointId with "|", so "42" and "7" give "42|7"; if either value is
        // null, it appears as the text "null".
        userPreferences.endpointResId = userPreferences.resId + "|" + userPreferences.endPointId
    }

    fun resetLastDateTimeCheck() {
        // Zero marks the account check as never done, while setAccountLastDateTimeCheck stores the
        // current epoch milliseconds.
        userPreferences.accountLastDateTimeCheck = 0L
    }

    fun setAccountLastDateTimeCheck() {
        userPreferences.accountLastDateTimeCheck = System.currentTimeMillis()
    }

    fun setAccountLastGraceDateTimeCheck(time: String) {
        userPreferences.accountLastGraceDateTimeCheck = time
    }

    val accountLastDateTimeCheck
        get() = userPreferences.accountLastDateTimeCheck

    val resId
        get() = userPreferences.resId

    fun setWasRadiusMessageShown() {
        userPreferences.wasNotInRadiusShown = true
    }

    val wasNotInRadiusShown
        get() = userPreferences.wasNotInRadiusShown

    fun setGraceDateTime(time: String) {
        userPreferences.graceDateTime = time
    }

    fun setCheckoutDate(date: String) {
        userPreferences.checkoutDateTime = date
    }

    fun saveWidgetDetails(roomNumber: String, dateFrom: String, dateUntil: String) {
        userPreferences.roomNumberWidget = roomNumber
        userPreferences.dateFromWidget = dateFrom
        userPreferences.dateUntilWidget = dateUntil
    }

    fun resetMobileKeyDetailsForWidget() {
        // Empty strings, not null, mark the widget as having no key details.
        userPreferences.dateFromWidget = ""
        userPreferences.dateUntilWidget = ""
        userPreferences.roomNumberWidget = ""
    }

    fun setActivateKeyClicked(wasClicked: Boolean) {
        userPreferences.wasActivateKeyClicked = wasClicked
    }

    fun setActivateKeyDateClicked() {
        // Stores today's date as day.month.four-digit-year in the default time zone;
        // deleteActivateKeyDate clears it to an empty string.
        userPreferences.activateKeyDateClicked = activateKeyDateFormat.format(Date().time)
    }

    fun deleteActivateKeyDate() {
        userPreferences.activateKeyDateClicked = ""
    }

    fun setLastMobileKeyResponseCode(responseCode: String) {
        userPreferences.lastMobileKeyResponseCode = responseCode
    }

    val lastMobileKeyResponseCode
        get() = userPreferences.lastMobileKeyResponseCode

    fun wasActivateKeyClicked(): Boolean {
        return userPreferences.wasActivateKeyClicked
    }

    val activateKeyDate
        get() = userPreferences.activateKeyDateClicked

    // Room numbers found in the Holmes list get an "M" prefix; others are returned unchanged
    fun checkIfIsInArray(roomNumber: String): String {
        var holmesRoomNumber = ""
        var i = 0
        // The scan stops at the first match, so "7" becomes "M7", while "16" or "07" is returned
        // as given.
        while (holmesRoomNumber.isEmpty() && i <= arrayOfHolmesRoomNumbers.size - 1) {
            if (roomNumber == arrayOfHolmesRoomNumbers[i]) {
                holmesRoomNumber = "M$roomNumber"
            }
            i += 1
        }
        return if(holmesRoomNumber.isEmpty()) {
            roomNumber
        } else holmesRoomNumber
    }

    fun setWasUserOnThisScreenToTrue() {
        userPreferences.hasUserEnteredMobileKey = true
    }

    fun setVisibleFragment() {
        userPreferences.visibleFragment = "mobileKeyFragment"
    }

    fun getGpsX(): Double {
        // Requires a stored numeric string, for example "45.1" gives 45.1. A null value throws
        // NullPointerException, and a value such as "" throws NumberFormatException.
        return (userPreferences.gpsX?.toDouble()!!)
    }

    fun getGpsY(): Double {
        // Follows the same rule as getGpsX: a null or non-numeric stored value throws.
        return userPreferences.gpsY?.toDouble()!!
    }

    fun getLanguage(): String? {
        return userPreferences.selectedLanguageLocale
    }

    fun getIsHolmes(): Boolean {
        val companyId = userPreferences.companyId
        // A null or empty company id yields false; otherwise only the exact string "14" counts as
        // Holmes.
        return if (!companyId.isNullOrEmpty()) {
            userPreferences.companyId == "14"
        } else false
    }
}
