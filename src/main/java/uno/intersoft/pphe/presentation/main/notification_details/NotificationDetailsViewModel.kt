/*
 * Loads one notification from the use case's Room query and exposes it as a Resource in LiveData
 * for the fragment. The subscription emits Loading, then Success with the presentation-mapped item
 * or Error with the throwable's message. Every subscription goes into one CompositeDisposable,
 * which is cleared in onCleared. Other calls write user preferences and a shared icon flag.
 */
package uno.intersoft.pphe.presentation.main.notification_details

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resourceext.setError
import resourceext.setLoading
import resourceext.setSuccess
import resource.Resource
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.NotificationItem
import uno.intersoft.pphe.presentation.model.mapToPresentation
import uno.intersoft.presentation.base.BaseViewModel

class NotificationDetailsViewModel(
  private val notificationUseCase: NotificationUseCase,
  private val userPreferences: UserPreferences
) : BaseViewModel() {
  /**
   * Stored only by loadDataWhenActivityStarts and not read anywhere else in this class.
   */
  private var notificationId = 1
  private val compositeDisposable = CompositeDisposable()
  val notification = MutableLiveData<Resource<NotificationItem>>()

  private fun getNotification(notificationId: Int) =
    compositeDisposable.add(
      notificationUseCase.getNotificationFromRoom(notificationId)
        .doOnSubscribe { notification.setLoading() }
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.mapToPresentation() }
        .subscribe({
          notification.setSuccess(it)
        }) {
          notification.setError(it.message)
        }
    )

  fun getDescriptionsToHtml(descriptionShort: String, descriptionLong: String): String {
    // Joins the two texts with a blank line and then turns every newline into a break; for
    // example, "Hi" and "a\nb" become a body of "Hi<br><br>a<br>b". The font-face URL is relative,
    // so the caller must give an asset base URL.
    return "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style type='text/css'>@font-face { font-family: montserrat-regular; src: url('fonts/montserrat_regular.ttf');}</style></header><body align=\"justify\" style=\"font-size: 14px; font-family: montserrat-regular; color:rgb(37,39,40);\">" + (descriptionShort + "<br><br>" +
      descriptionLong).replace("\n", "<br>", false) + "</body></html>"
  }

  fun loadDataWhenActivityStarts(notificationId: Int) {
    this.notificationId = notificationId
    getNotification(notificationId)
  }

  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }

  /**
   * Emits Loading into the same notification LiveData that holds the item, so observers see the
   * loading state again.
   */
  fun setNotificationSeen(notificationId: Int) =
    compositeDisposable.add(
      notificationUseCase.setNotificationSeen(notificationId)
        .doOnSubscribe { notification.setLoading() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
    )

  fun setNotificationsSeen() {
    userPreferences.isNotificationIconVisible = false
    // postValue hands the value to the main thread, so this line can run from any thread.
    MainActivity.isNotificationIconVisible().postValue(false)
  }

  fun setVisibleFragment() {
    userPreferences.visibleFragment = "notificationsFragment"
  }
}
