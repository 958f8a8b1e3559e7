/*
 * Drives the main menu screen by observing the view model's account, menu-item, recreate,
 * notification-icon and mobile-key LiveData, and by calling view model actions from onResume and
 * the footer links. The binding and adapter are created in onCreateView, and later handlers depend
 * on them. onResume picks the flow: when a new id was received it clears data and requests account
 * details. Otherwise it draws the header from stored state, and in both cases it then requests
 * menu items. The account result either shows the greeting and reloads the menu, or resets to the
 * basic layout and deletes app and key data. Each menu list is passed to the adapter and then to
 * calculatePadding, which pushes the footer down on tall screens.
 */
package uno.intersoft.pphe.presentation.main.main_menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.androidx.viewmodel.ext.android.viewModel

import extensions.showMessage

import resource.Resource
import resource.Status

import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentMainMenuBinding
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.MainMenuItem
import uno.intersoft.pphe.utilities.Event
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

class MainMenuFragment : BaseFragment() {

    /**
     * Screen name sent to FirebaseSingleton.logScreenView on every resume.
     */
    private val TAG = "main_menu_screen"

    private val vm: MainMenuViewModel by viewModel()

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created in onCreateView; setToBasicLayout and showUserDetails dereference it with !!, so
     * they must run after it is set.
     */
    private var adapter: MainMenuAdapter? = null

    private lateinit var mainMenuBinding: FragmentMainMenuBinding

    /**
     * Becomes true after the first setPadding call, after which calculatePadding stops applying
     * newly computed values.
     */
    private var wasPaddingSet = false

    /**
     * Top padding most recently written to the footer; calculatePadding passes it back in as
     * lastPad and restores it when the footer's actual padding differs.
     */
    private var lastPaddingSet = 0

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = FragmentMainMenuBinding.inflate(inflater, container, false)

        context?.let {

            injectFeature()

            // A new id means onResume will fetch account details, so the progress overlay is on
            // before the first Loading emission arrives.
            if (vm.wasNewIdReceived()) {

                binding.contentProgress.isLoading = true
            }

            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            adapter = MainMenuAdapter(activity as MainActivity)

            mainMenuBinding = binding

            setToolbar(binding)

            subscribeUi(binding, adapter!!)

            disableDoubleTouch(binding)

            firebaseAnalytics = FirebaseSingleton.getInstance()
        }

        return binding.root
    }

    private fun disableDoubleTouch(binding: FragmentMainMenuBinding) {

        // With splitting off, the list does not hand simultaneous touches to different children,
        // so two menu rows cannot be tapped at the same moment.
        binding.contentMainMenu.mainMenuList.isMotionEventSplittingEnabled = false
    }

    private fun setToolbar(binding: FragmentMainMenuBinding) {

        binding.appBarLayout.setToggleClickListener((activity as MainActivity).createOnToggleClickListener())

        binding.appBarLayout.setIsNotificationIconVisible((activity as MainActivity).isNotificationIconVisible())

    }

    private fun subscribeUi(binding: FragmentMainMenuBinding, adapter: MainMenuAdapter) {

        vm.account.observe(
            viewLifecycleOwner
        ) { resource ->

            getAccount(binding, resource)
        }

        vm.recreateActivity.observe(
            viewLifecycleOwner
        ) {

            if (it) {

                // Recreation waits one second on the current thread's looper; LiveData observers
                // run on the main thread, so myLooper() is non-null here.
                Handler(Looper.myLooper()!!).postDelayed(
                    {

                        requireActivity().recreate()
                    }, 1000
                )
            }
        }

        subscribeCategory(binding, adapter)

        subscribeForNotifications(binding)

        vm.mobileKeySupport.observe(
            viewLifecycleOwner
        ) {

            // The dialog opens only when getContentIfNotHandledOrReturnNull yields content, so a
            // re-delivered value after re-observing does not open it again.
            it?.getContentIfNotHandledOrReturnNull()?.let {

                showAlertDialogMobileKeySupport()
            }
        }

        binding.contentMainMenu.vm = vm

        binding.contentMainMenu.mainMenuList.adapter = adapter

        setFooterClickListeners(binding)

    }

    private fun setFooterClickListeners(binding: FragmentMainMenuBinding) {

        // Left, center and right footer links go to terms of use, privacy policy and imprint
        // respectively.
        binding.contentMainMenu.footer.left.setOnClickListener { vm.navigateToTermsOfUse() }
        binding.contentMainMenu.footer.center.setOnClickListener { vm.navigateToPrivacyPolicy() }
        binding.contentMainMenu.footer.right.setOnClickListener { vm.navigateToImprint() }

        binding.contentMainMenu.footer.footerRateUs.setOnClickListener {
            (requireActivity() as MainActivity).navigateToRateUs()
        }
    }

    private fun subscribeCategory(binding: FragmentMainMenuBinding, adapter: MainMenuAdapter) {

        vm.mainMenuItems.observe(
            viewLifecycleOwner
        ) {

            if (it != null) {

                updateMainMenuItems(binding, adapter, it)
            }
        }
    }

    private fun subscribeForNotifications(binding: FragmentMainMenuBinding) {

        MainActivity.isNotificationIconVisible().observe(viewLifecycleOwner) {

            // Only true is applied, so this observer can show the notification icon but never
            // hides it.
            if (it)
                binding.appBarLayout.setIsNotificationIconVisible(true)
        }
    }

    private fun updateMainMenuItems(
        binding: FragmentMainMenuBinding, adapter: MainMenuAdapter, result: Resource<List<MainMenuItem>?>?
    ) {

        if (result != null) {
            // Every status except Loading clears the menu's loading flag.
            when (result.status) {

                is Status.Loading -> {

                    binding.contentMainMenu.isLoading = true
                }
                is Status.Success -> {

                    binding.contentMainMenu.isLoading = false
                }
                is Status.Error -> {

                    binding.contentMainMenu.isLoading = false
                }
                else -> {

                    binding.contentMainMenu.isLoading = false
                }
            }

            // False for both null and empty data, and recomputed on every status, including
            // Loading.
            binding.contentMainMenu.hasMainMenuItems = !result.data.isNullOrEmpty()

            result.data?.let {

                adapter.submitList(it)

                calculatePadding(it, binding, lastPaddingSet)
            }
        }
    }


    private fun getAccount(binding: FragmentMainMenuBinding, resource: Resource<GetAccountResponseEntity>?) {

        if (resource != null) {
            // Loading shows the overlay at once; Success, Error and Failure hide it after one
            // second; any other status hides it immediately.
            when (resource.status) {
                is Status.Loading -> {

                    binding.contentProgress.isLoading = true
                }

                is Status.Success -> {

                    Handler(Looper.myLooper()!!).postDelayed(
                        {

                            binding.contentProgress.isLoading = false
                        }, 1000
                    )
                }

                is Status.Error -> {

                    Handler(Looper.myLooper()!!).postDelayed(
                        {

                            binding.contentProgress.isLoading = false
                        }, 1000
                    )
                }

                is Status.Failure -> {

                    Handler(Looper.myLooper()!!).postDelayed(
                        {

                            binding.contentProgress.isLoading = false
                        }, 1000
                    )
                }

                else -> {

                    binding.contentProgress.isLoading = false
                }
            }

            // Response code 0 shows the greeting and forces a menu reload; any other code resets
            // the layout, deletes app and key data and shows the returned message.
            resource.data?.let {

                if (it.responseCode == 0) {

                    showUserDetails(binding)

                    vm.getMainMenuItems(true)
                } else {

                    setToBasicLayout(binding)

                    vm.deleteAppData()

                    vm.deleteKeyData()

                    showMessage(it.message, Snackbar.LENGTH_SHORT)
                }

                // Setting null re-notifies this observer, which getAccount ignores through its
                // null check, so the same result is not handled twice.
                vm.account.value = null
            }

            // Handled separately from data, so a resource carrying both data and a message runs
            // both branches.
            resource.message?.let {

                setToBasicLayout(binding)

                vm.deleteAppData()

                vm.deleteKeyData()

                showMessage(it, Snackbar.LENGTH_SHORT)

                vm.account.value = null
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setToBasicLayout(binding: FragmentMainMenuBinding) {

        // The logo is hidden when getIsHolmes() is true and shown otherwise.
        if (vm.getIsHolmes()) binding.contentMainMenu.ppheLogo.visibility = View.GONE
        else binding.contentMainMenu.ppheLogo.visibility = View.VISIBLE

        binding.contentMainMenu.hotelName.visibility = View.GONE

        binding.contentMainMenu.title.visibility = View.GONE

        binding.contentMainMenu.welcome.visibility = View.GONE

        // INVISIBLE, unlike GONE, keeps the footer details' space in the layout.
        binding.contentMainMenu.footer.footerDetails.visibility = View.INVISIBLE

        // Forces every visible row to rebind after the header changes.
        adapter!!.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showUserDetails(binding: FragmentMainMenuBinding) {

        binding.contentMainMenu.ppheLogo.visibility = View.GONE

        // Left null when the user has no stored property.
        binding.contentMainMenu.hotelName.text =
            vm.getUserProperty()?.let(vm::splitPropertyName)

        binding.contentMainMenu.title.text =
            getString(R.string.hi_welcome_to) + " " +
                    vm.getUserFirstName() + " " + vm.getUserLastName()

        binding.contentMainMenu.title.visibility = View.VISIBLE

        binding.contentMainMenu.welcome.visibility = View.VISIBLE

        binding.contentMainMenu.hotelName.visibility = View.VISIBLE

        binding.contentMainMenu.footer.footerDetails.visibility = View.VISIBLE

        // True only for an exact lowercase "de".
        binding.contentMainMenu.isGerman = vm.getCountry() == "de"

        adapter!!.notifyDataSetChanged()
    }

    private fun showAlertDialogMobileKeySupport() {

        @SuppressLint("InflateParams")

        val view = View.inflate(activity, R.layout.alert_dialog_basic_template, null)

        val alertDialog = AlertDialog.Builder(requireActivity()).create()

        // A transparent window lets the inflated template's own background show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            ))

        (view.findViewById<View>(R.id.title) as TextView).text =
            getString(R.string.digital_key_feature_unavailable)

        (view.findViewById<View>(R.id.description) as TextView).text =
            getString(R.string.feature_unavailable)

        (view.findViewById<View>(
            R.id.cancel
        ) as AppCompatButton).visibility =
            View.GONE

        (view.findViewById<View>(R.id.sign_out) as Button).text =
            getString(R.string.okay)

        (view.findViewById<View>(R.id.sign_out) as Button).setOnClickListener {

            // With cancel hidden, the relabelled sign_out button is the only button and just
            // closes the dialog.
            alertDialog.dismiss()
        }

        alertDialog.setView(view)

        alertDialog.show()
    }

    override fun onResume() {

        vm.setVisibleFragment()

        // The new-id flow wipes stored data except the comparable res id, then re-fetches the
        // account.
        if (vm.wasNewIdReceived()) {

            vm.deleteDataButLeaveComparableResId()

            vm.getEndpointResId()?.let {

                // Example: comparable "A" and endpoint id "B" give "A|B"; a stored non-empty
                // endpoint res id other than "A|B" posts the endpoint deletion and drops key data,
                // while an empty one skips both.
                if (it.isNotEmpty() && vm.getComparableResId() + "|" + vm.getEndpointId() != vm.getEndpointResId()) {

                    MainActivity.deleteEndpoint.postValue(Event(true))

                    vm.deleteKeyData()
                }
            }

            // requireContext throws if the fragment is not attached.
            requireContext().let {

                vm.deleteWebViewData(it)

                vm.getAccountDetails()
            }
        } else {

            // Without a new id, the header comes from whether an account res id is already stored.
            if (vm.hasAccountResId()) {

                showUserDetails(mainMenuBinding)
            } else
                setToBasicLayout(mainMenuBinding)
        }

        // After an activity restart, one forced reload (true) is requested and the flag is
        // cleared; otherwise a non-forced request is made.
        if (MainActivity.wasMainActivityRestarted) {

            vm.getMainMenuItems(true)

            MainActivity.wasMainActivityRestarted = false
        } else vm.getMainMenuItems(false)

        logScreenView()

        super.onResume()
    }

    private fun logScreenView() {

        FirebaseSingleton.logScreenView(TAG)
    }

    /**
     * Uses measured view heights, which are 0 before the first layout pass, and a fixed 70dp per
     * menu item.
     */
    private fun calculatePadding(list: List<MainMenuItem>,
        binding: FragmentMainMenuBinding, lastPad: Int) {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        val appBarHeight = mainMenuBinding.appBarLayout.appBar.height
        val contentMainMenuHeight = mainMenuBinding.contentMainMenu.innerLinearLayout.height
        val mainMenuItemHeight = list.size * dpToPx(requireContext(), 70)
        val footerHeight = binding.contentMainMenu.footer.bottomFooter.height

        // Example: screen 2000px, app bar 150, content 400, five items at density 3 (5 × 210 =
        // 1050): 1600 < 2000, so the padding case applies.
        val paddingCase = screenHeight > appBarHeight + contentMainMenuHeight + mainMenuItemHeight

        if (paddingCase) {
            // Continuing the example with footer 100 and navigation bar 130: 2000 + 100 − 150 −
            // 400 − 1050 − 130 = 370px.
            val paddingTop = displayMetrics.heightPixels + footerHeight - appBarHeight - contentMainMenuHeight - mainMenuItemHeight - getSoftNavigationHeightIfExists()
            // Only the first computed value is written; after that, the footer is only reset to
            // lastPaddingSet when its actual top padding has moved away from it.
            if (!wasPaddingSet) setPadding(paddingTop)
            if (mainMenuBinding.contentMainMenu.footer.bottomFooter.paddingTop != lastPad) setPadding(lastPaddingSet)
        }
    }

    private fun setPadding(paddingTop: Int) {

        mainMenuBinding.contentMainMenu.footer.bottomFooter.setPadding(0, paddingTop, 0, 0)

        lastPaddingSet = paddingTop

        wasPaddingSet = true
    }

    private fun getSoftNavigationHeightIfExists(): Int {

        // getIdentifier returns 0 when the platform has no such dimen, which makes the height 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        return if (resourceId > 0) {

            resources.getDimensionPixelSize(resourceId)
        } else {

            0
        }
    }

    private fun dpToPx(context: Context, dp: Int): Int {

        val density = context.resources.displayMetrics.density
        // Truncates: 70dp at density 2.75 gives 192.5, stored as 192.
        return (dp * density).toInt()
    }

}
