/*
 * Holds the notifications list as a Resource LiveData and drives it from NotificationUseCase. Each
 * fetch publishes Loading, then either Success with the items mapped to the presentation model or
 * Error with the exception message. A delete also publishes Loading and, once it completes, starts
 * a new fetch, so the list is re-read rather than edited in place. All subscriptions are collected
 * in one CompositeDisposable. The class also writes two UserPreferences values and routes item
 * clicks to the details screen.
 */
package uno.intersoft.pphe.presentation.main.notifications

import androidx.lifecycle.MutableLiveData

import resourceext.setError
import resourceext.setLoading
import resourceext.setSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import resource.Resource

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.NotificationItem
import uno.intersoft.pphe.presentation.model.mapToPresentation
import uno.intersoft.presentation.base.BaseViewModel

/**
 * [NotificationsViewModel] is responsible for fetching and updating
 * the notifications list to [NotificationsFragment].
 */
class NotificationsViewModel(
    private val notificationUseCase: NotificationUseCase,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val notifications = MutableLiveData<Resource<List<NotificationItem>>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Loads the notifications from the local database and publishes them to [notifications].
     */
    fun fetchNotifications() {
        // The catch only covers exceptions thrown while building and subscribing the chain. Errors
        // emitted by the stream reach the error callback instead.
        try {
            compositeDisposable.add(
                notificationUseCase.getNotificationsFromRoom()
                    .doOnSubscribe { notifications.setLoading() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { input -> input.mapToPresentation() }
                    .subscribe({ list ->
                        notifications.setSuccess(list)
                    }, { ex ->
                        notifications.setError(ex.message)
                    })
            )
        } catch (e: Exception) {
            // An empty message makes the fragment's updateNotifications skip the snackbar, so this
            // failure only ends the loading state.
            notifications.setError("")
        }
    }

    fun loadDataWhenActivityStarts() {
        fetchNotifications()
    }

    fun onNotificationClick(notificationId: Int) {
        navigate(
            NotificationsFragmentDirections
                .actionNotificationsFragmentToNotificationDetailsFragment(notificationId)
        )
    }

    fun removeNotification(notificationId: Int) {
        try {
            compositeDisposable.add(
                notificationUseCase.deleteNotification(notificationId = notificationId)
                    .doOnSubscribe {
                        this@NotificationsViewModel.notifications.setLoading()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // The list refreshes only after a successful delete. That fetch publishes
                        // Loading again before the new list arrives.
                        fetchNotifications()
                    }
                    .subscribe()
            )
        } catch (e: Exception) {
            notifications.setError("")
        }
    }

    fun setNotificationsSeen() {
        userPreferences.isNotificationIconVisible = false
        // postValue hands the value to the main thread, so this can be called off it.
        MainActivity.isNotificationIconVisible().postValue(false)
    }

    fun setVisibleFragment() {
        // The fragment calls this on every resume, so the stored value names this screen while it
        // is in front.
        userPreferences.visibleFragment = "notificationsFragment"
    }
}
