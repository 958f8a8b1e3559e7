package uno.intersoft.pphe.utilities

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import uno.intersoft.pphe.databinding.AlertDialogBasicTemplateBinding
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel

/**
 * Asks the guest to pay before the key is given: [positiveText] opens the hotel's self check-in
 * on its payment step (in MainActivity's web view), [negativeText] closes the dialog.
 */
fun showAlertDialogAskToPay(
    title: String,
    message: String?,
    positiveText: String,
    negativeText: String,
    activity: Activity,
    vm: MobileKeyViewModel
) {
    val binding = AlertDialogBasicTemplateBinding.inflate(LayoutInflater.from(activity))
    val dialog = AlertDialog.Builder(activity).create()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.title.text = title
    binding.description.text = message
    binding.signOut.text = positiveText
    binding.signOut.setOnClickListener {
        dialog.dismiss()
        if (vm.getIsHolmes()) (activity as MainActivity).navigateToHolmesSelfCheckin()
        else (activity as MainActivity).navigateToPPHESelfCheckin()
    }
    binding.cancel.text = negativeText
    binding.cancel.setOnClickListener { dialog.dismiss() }
    dialog.setView(binding.root)
    dialog.show()
}
