/*
 * Shows the details of one notification that is picked by its id in the navigation arguments.
 * onActivityCreated starts the load, and onCreateView inflates the binding, injects the feature
 * module, wires the toolbar and observes the view model's notification LiveData. Each Resource it
 * emits turns the loading indicator on or off and renders the item into a WebView, the header
 * image and the content binding. The first unread item shown is marked seen once. Any non-null
 * message sends the user back to the notifications list. onResume records the visible screen and
 * logs the screen view.
 */
package uno.intersoft.pphe.presentation.main.notification_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import resource.Resource
import resource.ResourceState
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentNotificationDetailsBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.NotificationItem
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel
import kotlin.math.abs

class NotificationDetailsFragment : BaseFragment() {
  private val vm: NotificationDetailsViewModel by viewModel()
  // Firebase
  private val TAG = "notification_details_screen"
  // Navigation
  private val args: NotificationDetailsFragmentArgs by navArgs()
  /**
   * Keeps this fragment instance to at most one seen request, even if the LiveData emits the same
   * unread item again.
   */
  private var hasSetSeen = false

  private fun logScreenView() {
    FirebaseSingleton.logScreenView(TAG)
  }

  @SuppressLint("ResourceAsColor")
  private fun setToolbar(binding: FragmentNotificationDetailsBinding) = binding.apply {
    // The app bar counts as collapsed only when it has scrolled its full range; with a
    // totalScrollRange of 300, an offset of -300 gives 0 (collapsed) and -150 gives -150
    // (expanded).
    appBarLayout.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
      appBarLayout.setIsCollapsed(abs(verticalOffset) - appBarLayout.appbar.totalScrollRange == 0)
    })
    // Listeners
    appBarLayout.setBackClickListener((activity as MainActivity).createOnBackClickListener())
    contentNotificationDetails.run {
      setViewModel(vm)
    }
  }

  private fun subscribeUi(binding: FragmentNotificationDetailsBinding) = vm.run {
    notification.observe(viewLifecycleOwner) { result ->
      updateNotification(result, binding)
    }
    // Runs on every view creation and clears the stored notification-icon flag, whatever the
    // loading result turns out to be.
    setNotificationsSeen()
  }

  private fun updateNotification(result: Resource<NotificationItem>?, binding: FragmentNotificationDetailsBinding) =
    result?.run {
      when (state) {
        ResourceState.Loading -> binding.contentNotificationDetails.setIsLoading(true)
        ResourceState.Success -> binding.contentNotificationDetails.setIsLoading(false)
        ResourceState.Error -> binding.contentNotificationDetails.setIsLoading(false)
        else -> {}
      }

      data?.let {
        binding.contentNotificationDetails.notificationWebView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        val html = vm.getDescriptionsToHtml(it.messageShort!!, it.messageLong!!)
        val mime = "text/html"
        val encoding = "utf-8"
        // The asset base URL lets the relative font path in the generated style resolve inside the
        // app's asset folder.
        binding.contentNotificationDetails.notificationWebView.loadDataWithBaseURL("file:///android_asset/", html, mime, encoding, null)
        binding.appBarLayout.setImageUrl(it.imgPath)
        binding.contentNotificationDetails.setNotification(it)

        // Already-read items never trigger a seen request.
        if (!hasSetSeen && !it.isRead) {
          vm.setNotificationSeen(it.id)
          hasSetSeen = true
        }
      }

      // Any message, not only one from the Error state, leaves this screen.
      message?.let {
        (requireActivity() as MainActivity).navigateToNotifications()
      }
    }

  override fun getViewModel(): BaseViewModel {
    return vm
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // onActivityCreated runs after onCreateView, so the observer is already attached when the
    // loading state is emitted.
    vm.loadDataWhenActivityStarts(args.notificationId)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = FragmentNotificationDetailsBinding.inflate(inflater, container, false)
    // If the fragment has no context, none of the setup runs and an empty layout is returned.
    context?.let {
      injectFeature()
      setToolbar(binding)
      subscribeUi(binding)
    }
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    vm.setVisibleFragment()
    logScreenView()
  }
}
