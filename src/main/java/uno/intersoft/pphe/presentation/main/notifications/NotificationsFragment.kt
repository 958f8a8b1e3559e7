/*
 * Shows the stored notifications in a list with pull-to-refresh and keeps it in step with the view
 * model's Resource LiveData. Data is fetched once the activity is created, and again on a refresh
 * swipe or an "updateNotifications" broadcast. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it outlives the fragment's view. Each resume records this screen
 * as visible, logs a screen view and cancels the app's notifications in the system tray.
 * updateNotifications turns each Resource into the loading flag, the empty-state flag, the
 * adapter's list and an error snackbar.
 */
package uno.intersoft.pphe.presentation.main.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

import extensions.showMessage
import extensions.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

import resource.Resource
import resource.ResourceState

import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentNotificationsBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.NotificationItem
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * [NotificationsFragment] shows the list of notifications.
 * When the screen is resumed, all notifications shown by the system are removed.
 *
 * [NotificationsAdapter] provides a click listener which removes
 * a specific notification item.
 *
 * A [BroadcastReceiver] listens for the "updateNotifications" action and
 * refetches the notifications list from [vm].
 */

class NotificationsFragment : BaseFragment() {

    /**
     * Koin's viewModel() delegate resolves this lazily, on first access.
     */
    private val vm: NotificationsViewModel by viewModel()

    /**
     * Screen name sent with the screen-view log on every resume.
     */
    private val TAG = "notifications_screen"

    /**
     * Both fields are set in onCreateView, and updateNotifications reads recyclerView. Reading
     * either before then, or after the early return for a missing context, throws.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: NotificationsAdapter

    private val notificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Any other action that reaches this receiver is ignored.
            if (action == "updateNotifications") {
                vm.fetchNotifications()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = vm


    // region lifecycle methods:

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // First fetch; later fetches come from refresh swipes, broadcasts and completed deletes.
        vm.loadDataWhenActivityStarts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers receiver for notifications:
        val notificationsIntentFilter = IntentFilter("updateNotifications")
        // Registered on the activity for the fragment's whole lifetime, not just its view's, so a
        // broadcast can trigger a fetch while no view is observing.
        requireActivity().registerReceiver(notificationsReceiver, notificationsIntentFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // Without a context the bare layout is returned, and the adapter, list and observer stay
        // unset.
        context ?: return binding.root

        injectFeature()

        adapter = NotificationsAdapter(vm)
        recyclerView = binding.contentNotifications.notificationList
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        setToolbar(binding)
        subscribeUi(binding, adapter)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; unregistering a receiver that isn't registered
        // throws IllegalArgumentException.
        requireActivity().unregisterReceiver(notificationsReceiver)
    }

    override fun onResume() {
        super.onResume()
        vm.setVisibleFragment()
        logScreenView()
        // Opening the list clears every tray notification this app has posted, not only the ones
        // shown here.
        removeAllNotifications()
    }

    // endregion

    // region helper methods:

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    private fun removeAllNotifications() {
        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancelAll()
    }

    private fun setToolbar(binding: FragmentNotificationsBinding) {
        binding.appBarLayout.run {
            // Both casts assume the host is MainActivity; any other host throws
            // ClassCastException.
            setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
            setBackClickListener((activity as MainActivity).createOnBackClickListener())
        }
    }

    private fun subscribeUi(binding: FragmentNotificationsBinding, adapter: NotificationsAdapter) {
        // Clears the unseen-notification icon flag as soon as the list is wired up.
        vm.setNotificationsSeen()
        binding.contentNotifications.notificationList.adapter = adapter
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view doesn't collect a second one.
        vm.notifications.observe(viewLifecycleOwner) { notifications ->
            updateNotifications(
                notifications, adapter, binding
            )
        }
        binding.contentNotifications.swipeRefreshLayout.setOnRefreshListener {
            vm.fetchNotifications()
        }
    }

    private fun updateNotifications(
        notifications: Resource<List<NotificationItem>?>?,
        adapter: NotificationsAdapter,
        binding: FragmentNotificationsBinding
    ) {
        // A null Resource changes nothing on screen.
        notifications ?: return
        // Loading shows the refresh layout that holds the list, and Success or Error ends its
        // refresh indicator; any other state leaves it as it is.
        if (notifications.state == ResourceState.Loading) {
            binding.contentNotifications.isLoading = true
            binding.contentNotifications.swipeRefreshLayout.visible()
        } else if (notifications.state == ResourceState.Success || notifications.state == ResourceState.Error) {
            binding.contentNotifications.isLoading = false
            binding.contentNotifications.swipeRefreshLayout.isRefreshing = false
        }
        // Null data and an empty list both give false, so the empty state shows for either.
        binding.contentNotifications.hasNotifications =
            notifications.data?.let { present ->
                present.isNotEmpty()
            } ?: false

        notifications.data?.let { data ->
            adapter.submitList(data)
            // Keeps the newest position in view after each new list.
            recyclerView.scrollToPosition(0)
        }

        // A message of "HTTP 404", a null message or an empty message shows nothing. Any other
        // message shows the general error text, not the message itself; for example, "timeout"
        // shows error_general.
        if (notifications.message != "HTTP 404" && notifications.message?.isNotEmpty() == true) {
            notifications.message?.let {
                showMessage(getString(R.string.error_general), Snackbar.LENGTH_SHORT)
            }
        }
    }

    // endregion
}
