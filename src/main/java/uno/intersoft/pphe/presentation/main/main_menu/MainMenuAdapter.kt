/*
 * Fills the main menu list from MainMenuItem rows, with MainMenuDiffCallback deciding which rows
 * changed. Binding decides the lock icon and the new label, and may rename the check-in row on the
 * checkout day. Each click is routed by categoryTypeId to a web view, an external link published
 * on MainActivity.isExternalLink, the QR scanner, the location-permission dialog, the digital-key
 * check, the categories screen or a login-required dialog. Both paths read the top-level
 * userPreferences instance, whose stored resId marks whether a reservation is present. Navigation
 * goes through navigateSafe with the shared navOptions.
 */
package uno.intersoft.pphe.presentation.main.main_menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uno.intersoft.pphe.R
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.databinding.ListItemMainMenuBinding
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.MainMenuItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The activity supplies strings, dialogs, the permission check and its own vm for the brand
 * choice.
 */
class MainMenuAdapter(val activity: MainActivity) :
    ListAdapter<MainMenuItem, MainMenuAdapter.ViewHolder>(MainMenuDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val binding: ListItemMainMenuBinding = ListItemMainMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemMainMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the binding variables at once, so a recycled row shows
         * the new item before the next layout pass.
         */
        fun bind(
            listener: View.OnClickListener,
            item: MainMenuItem,
            showLockIcon: Boolean,
            showNewLabel: Boolean
        ) {
            binding.clickListener = listener
            binding.mainMenu = item
            binding.isLockIconVisible = showLockIcon
            binding.showNewLabel = showNewLabel
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mainMenuItem = getItem(position)
        // The lock shows only for rows whose loginNeeded is true while no resId is stored; a null
        // loginNeeded never shows it.
        val isLockIconVisible = when {
            mainMenuItem.loginNeeded != null -> {
                mainMenuItem.loginNeeded!! && userPreferences.resId.isNullOrEmpty()
            }
            else -> false
        }
        // The new label shows on the category 2 row only when a resId is stored and
        // hasMobileKey-style flag hasUserEnteredMobileKey is still false.
        val isNewVisible = userPreferences.resId.isNullOrEmpty().not() &&
                mainMenuItem.categoryTypeId.toInt() == 2 && userPreferences.hasUserEnteredMobileKey.not()

        // On the checkout day, from 3 a.m. on, the check-in entry is labelled as check-out
        if (mainMenuItem.categoryTypeId.toInt() == 1 && userPreferences.resId.isNullOrEmpty()
                .not() && userPreferences.checkoutDateTime.isNullOrEmpty().not()) {
            // Formatting the parsed value again keeps only the day part, so it can be compared as
            // text with today's day in the same pattern.
            val date: Date = checkoutDateFormat.parse(userPreferences.checkoutDateTime!!)!!
            val currentDateString = checkoutDateFormat.format(date)
            val dateStr = checkoutDateFormat.format(Date())
            val c: Calendar = Calendar.getInstance()
            val hrs = c.get(Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY above 2 means 03:00 or later: at 02:59 the hour is 2 and the name stays;
            // at 03:00 it is 3 and the name changes. The change is assigned onto the item itself.
            if (currentDateString == dateStr && hrs > 2)
                mainMenuItem.name = "CHECK-OUT"
        }
        holder.bind(createOnClickListener(mainMenuItem), mainMenuItem, isLockIconVisible, isNewVisible)
        // The tag lets other code find the bound item from the row view.
        holder.itemView.tag = mainMenuItem
    }


    @SuppressLint("DefaultLocale")
    private fun createOnClickListener(item: MainMenuItem): View.OnClickListener {
        // The four category checks are separate ifs that match one value each; any other
        // categoryTypeId makes the click do nothing.
        return View.OnClickListener {

            if (item.categoryTypeId.toInt() == 1) {
                val resId = userPreferences.resId
                // with(it, ...) runs the block with the clicked view as receiver, so
                // findNavController() is resolved from that view.
                with(
                    it,
                    {
                        if (resId.isNullOrEmpty().not()) {

                            // Any isExternalBrowser value other than "0" publishes the address for
                            // the activity to open outside the app, while "0" opens it in the
                            // in-app web view. getIsHolmes picks the base address, and resId is
                            // appended to it.
                            if (item.isExternalBrowser != "0") MainActivity.isExternalLink.value =
                                (if (activity.vm.getIsHolmes()) "https://checkin.brand-one.example/main?link="
                                else "https://checkin.brand-two.example/main?link=") + "$resId&mo=yes&s=pay"

                            else findNavController().navigateSafe(
                                MainMenuFragmentDirections
                                    .actionMainMenuFragmentToWebViewFragment2(
                                        (if (activity.vm.getIsHolmes()) "https://checkin.brand-one.example/main?link="
                                        else "https://checkin.brand-two.example/main?link=") + "$resId&mo=yes&s=pay"
                                    )
                            )
                        }
                        else {
                            // With no resId stored, a fixed address without a reservation is used,
                            // in the web view or externally by the same "0" rule.
                            when (item.isExternalBrowser == "0") {
                                true ->  findNavController()
                                    .navigateSafe(
                                        MainMenuFragmentDirections
                                            .actionMainMenuFragmentToWebViewFragment2(
                                                "https://checkin.brand-two.example/main?mo=yes"
                                            ))
                                false -> MainActivity.isExternalLink.value =
                                    "https://checkin.brand-two.example/main?mo=yes"
                            }
                        }
                    }
                )
            }

            if (item.categoryTypeId.toInt() == 2) {
                val resId = userPreferences.resId
                with(
                    it,
                    {
                        // Without a reservation the QR scanner opens; with one, the
                        // location-permission dialog is shown with both buttons visible, or the
                        // digital-key check runs once permission is granted.
                        if (resId.isNullOrEmpty()) findNavController().navigateSafe(
                            MainMenuFragmentDirections
                                .actionMainMenuFragmentToQrScannerFragment()
                        )
                        else {
                            if (!activity.isPermissionGranted()) {
                                val title = activity.getString(R.string.user_your_location)
                                val positiveButtonLabel = activity.getString(R.string.turn_on)
                                val negativeButton = activity.getString(R.string.no_thank_you)
                                activity.showPermissionAlertDialog(
                                    title,
                                    View.VISIBLE,
                                    View.VISIBLE,
                                    positiveButtonLabel,
                                    negativeButton
                                )
                            } else activity.checkEDCBeforeDigitalKey()
                        }

                    }
                )
            }


            if (item.categoryTypeId.toInt() == 3) {
                // Expects loginNeeded to be set for this category; a null value throws at the
                // not-null assertion.
                if (item.loginNeeded!!) with(
                    it,
                    {
                        if (userPreferences.resId.isNullOrEmpty()) {

                            val title = activity.getString(R.string.login_required)
                            val body = activity.getString(R.string.you_need_to_login)

                            // The first button is hidden and only the second, labelled "Ok", is
                            // shown.
                            activity.showAlertDialogLoginRequired(
                                title,
                                body, View.INVISIBLE, View.VISIBLE, "Ok", "_"
                            )
                        } else findNavController().navigateSafe(
                            MainMenuFragmentDirections
                                .actionMainMenuFragmentToCategoriesFragment()
                        )
                    }
                )
                else with(
                    it,
                    { findNavController().navigateSafe(MainMenuFragmentDirections
                            .actionMainMenuFragmentToCategoriesFragment())
                    }
                )
            }

            if (item.categoryTypeId.toInt() == 4) {
                // Cleared when the login dialog is shown, so a missing resId stops the link from
                // opening.
                var proceed = true

                if (item.loginNeeded!!) {
                    if (userPreferences.resId.isNullOrEmpty()) {
                        val title = activity.getString(R.string.login_required)
                        val body = activity.getString(R.string.you_need_to_login)

                        activity.showAlertDialogLoginRequired(
                            title, body,
                            View.INVISIBLE, View.VISIBLE, "Ok", "_"
                        )
                        proceed = false
                    }
                }

                if (proceed) {
                    when (item.isExternalBrowser == "0") {
                        // The item's webLink opens in the web view with the extra argument set to
                        // true, or is published for outside opening when isExternalBrowser is not
                        // "0".
                        true -> it.findNavController().navigateSafe(
                            MainMenuFragmentDirections
                                .actionMainMenuFragmentToWebViewFragment2(item.webLink, true)
                        )
                        false -> MainActivity.isExternalLink.value = item.webLink
                    }
                }
            }
        }
    }
}

/**
 * A single top-level instance shared by binding and click handling, so both see the same resId and
 * flags.
 */
val userPreferences = UserPreferences()

/**
 * With launchSingleTop, navigating to the destination already on top reuses it instead of stacking
 * a copy; the four animations slide screens in from the side and back out.
 */
private val navOptions = NavOptions.Builder()
    .setLaunchSingleTop(true)
    .setEnterAnim(R.anim.slide_in_right)
    .setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_left)
    .setPopExitAnim(R.anim.slide_out_right)
    .build()

@SuppressLint("SimpleDateFormat")
val checkoutDateFormat = SimpleDateFormat("yyyy-MM-dd")

/**
 * A null direction does nothing, and any exception from navigate is printed and dropped, so a
 * failed navigation does not end the click handler with a crash.
 */
fun NavController.navigateSafe(
    direction: NavDirections? = null
) {
    if (direction != null) {
        try {
            navigate(direction, navOptions)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
