package uno.intersoft.pphe.presentation.main

import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.lifecycle.m_2
import androidx.lifecycle.t_2

import extensions.postCustom
import extensions.postError
import extensions.postFailure
import extensions.postLoading
import extensions.postSuccess

import na.a_2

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
) : BaseViewModel(), m_2 {

    private val compositeDisposable = a_2()

    var message = ""
    /**
     * This is a var, so assigning a new instance leaves observers attached to the old one.
     */
    var endPointDelete = SingleLiveEvent<Resource<BaseResponseEntity>>()
    val accountDeactivation = t_2<Resource<BaseResponseEntity>>()
    val account = t_2<Resource<GetAccountResponseEntity>>()

    private fun clearCookies() {
        // Below LOLLIPOP_MR1 cookies are left as they are, and only web storage is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Fields are overwritten with "", 0 or false rather than removed. The endpoint id, language,
     * deny counter, unique flags and door state are kept.
     */
    private fun deleteAppData() {
        userPreferences.setResId("")
        userPreferences.setUserFirstName("")
        userPreferences.setUserLastName("")
        userPreferences.setAccountLastDateTimeCheck(0L)
        userPreferences.setPropertyName("")
        userPreferences.setCodeServices("")
        userPreferences.setCountry("")
        userPreferences.setCompanyId("")
        userPreferences.setInvitationCode("")
        userPreferences.setOwnerKeyShare("")
        userPreferences.setOwner("")
        userPreferences.setComparableResId("")
        userPreferences.setWasNewIdReceived(false)
        userPreferences.setGraceDateTime("")
        userPreferences.setAccountLastGraceDateTimeCheck("")
        userPreferences.setGpsX("")
        userPreferences.setGpsY("")
        userPreferences.setCheckoutDateTime("")
        userPreferences.setDateFromWidget("")
        userPreferences.setDateUntilWidget("")
        userPreferences.setRoomNumberWidget("")
        clearCookies()
    }

    fun checkIfNotificationIconVisible() =
        userPreferences.isNotificationIconVisible()

    fun deactivateAccount(): Boolean {
        return compositeDisposable.b(deactivateAccountUseCase.deactivateAccount()
            .c { accountDeactivation.postLoading() }
            .j(ab.a_2.a())
            .h({
                // Code 0 wipes local data before posting success, so observers already see cleared
                // preferences. Codes other than 0 and 1 post nothing after the loading state.
                when (it.getResponseCode()) {
                    0 -> {
                        deleteAppData()
                        accountDeactivation.postSuccess(it)
                    }

                    1 -> accountDeactivation.postFailure(it.getMessage())
                }
            }, {
                accountDeactivation.postFailure(it.message)
            }))
    }

    fun deleteEndPoint() {
        // The process flag is set to 1 before the request. Success keeps 1, while code 1 or a
        // throwable sets it to 2.
        userPreferences.setEndPointDeleteProcess(1)
        compositeDisposable.b(
            mobileKeyUseCase
                .deleteEndPoint()
                .j(ab.a_2.a())
                .h({
                    when (it.getResponseCode()) {
                        0 -> {
                            endPointDelete.postSuccess(it)
                            userPreferences.setEndPointDeleteProcess(1)
                        }
                        1 -> {
                            endPointDelete.postError(it)
                            userPreferences.setEndPointDeleteProcess(2)
                        }
                        else -> return@h
                    }
                    userPreferences.setEndPointId("")
                }) {
                    userPreferences.setEndPointDeleteProcess(2)
                    userPreferences.setEndPointId("")
                    Log.i("EndPointDelete", "Register Throwable")
                }
        )
    }

    fun getAccountDetails() {
        compositeDisposable.b(getAccountUseCase.getAccountDetails().c { account.postLoading() }
            .j(ab.a_2.a())
            .h({
                // Code 2 goes to postCustom rather than to failure. Every other non-zero code
                // fails with the server message.
                when (it.getResponseCode()) {
                    0 -> account.postSuccess(it)
                    2 -> account.postCustom(it)
                    else -> account.postFailure(it.getMessage())
                }
            }, {
                account.postFailure(it.message)
            }))
    }

    fun getAccountLastGraceDateTimeCheck() =
        userPreferences.getAccountLastGraceDateTimeCheck()

    fun getComparableResId() = userPreferences.getComparableResId()

    fun getDenyClicked() = userPreferences.getWasDenyLocationClicked()

    fun getEDP() = userPreferences.getEndPointDeleteProcess()

    fun getEndPoint() =
        userPreferences.getEndPointId()

    fun getGraceDateTime() = userPreferences.getGraceDateTime()

    /**
     * This is true only when the company id equals "14". A null or empty id gives false.
     */
    fun getIsHolmes() =
        if (userPreferences.getCompanyId().isNullOrEmpty())
            false else (userPreferences.getCompanyId() == "14")

    fun getLanguage() =
        userPreferences.getSelectedLanguageLocale()

    fun getResId() =
        userPreferences.getResId()

    fun getUniqueRoomOpened() =
        userPreferences.getUniqueRoomOpened()

    fun getUniqueWidgetEntry() =
        userPreferences.getUniqueWidgetEntry()

    fun getVisibleFragment() =
        userPreferences.getVisibleFragment()

    fun getWasDoorOpened() =
        userPreferences.getWasDoorOpened()

    fun hasResId() =
        !userPreferences.getResId().isNullOrEmpty()

    fun isEndpointSaved() =
        !userPreferences.getEndPointId().isNullOrEmpty()

    override fun onCleared() {
        compositeDisposable.f()
        super.onCleared()
    }

    fun saveEndpointResId() {
        // The value is stored as "resId|endPointId", e.g. "A1|E7". Either side may be empty, as in
        // "A1|".
        userPreferences.setEndpointResId("${userPreferences.getResId()}|${userPreferences.getEndPointId()}")
    }

    fun sendToken(token: String) {
        compositeDisposable.b(
            pushTokenUseCase
                .sendToken(token)
                .j(ab.a_2.a())
                .h({
                    // The result is only logged. Nothing is posted to observers or retried on any
                    // code or error.
                    when (it.getResponseCode()) {
                        0 -> Log.i("Token Registration", "Register Success")
                        1 -> Log.i("Token Registration", "Register Error")
                    }
                }) {
                    Log.i("Token Registration", "Register Throwable")
                }
        )
    }

    fun setAccountLastGraceDateTimeCheck(time: String) =
        userPreferences.setAccountLastGraceDateTimeCheck(time)

    fun setCheckoutDate(dateTime: String?) =
        userPreferences.setCheckoutDateTime(dateTime)

    fun setComparableResId(resId: String) =
        userPreferences.setComparableResId(resId)

    fun setComparableResIdToNull() =
        userPreferences.setComparableResId("")

    fun setEDP(process: Int) {
        userPreferences.setEndPointDeleteProcess(process)
    }

    fun setGraceDateTime(time: String) =
        userPreferences.setGraceDateTime(time)

    fun setUniqueRoomOpenedToTrue() =
        userPreferences.setUniqueRoomOpened(true)

    fun setUniqueWidgetEntryToTrue() =
        userPreferences.setUniqueWidgetEntry(true)

    /**
     * The door state is kept as text, "1" after the first opening and "2" after the second.
     */
    fun setWasDoorOpened() =
        userPreferences.setWasDoorOpened("1")

    fun setWasDoorOpenedSecondTime() =
        userPreferences.setWasDoorOpened("2")

    /**
     * Zero or negative values restart at 1; otherwise the count goes up by one, e.g. 3 becomes 4.
     */
    fun updateDenyClicked() =
        if (userPreferences.getWasDenyLocationClicked() <= 0)
            userPreferences.setWasDenyLocationClicked(1)
        else userPreferences.setWasDenyLocationClicked(userPreferences.getWasDenyLocationClicked() + 1)
}
