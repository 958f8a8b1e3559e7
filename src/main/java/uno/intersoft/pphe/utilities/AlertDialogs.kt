package uno.intersoft.pphe.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import uno.intersoft.pphe.databinding.AlertDialogBasicTemplateBinding
import uno.intersoft.pphe.databinding.AlertDialogTutorialOnePageBinding

/**
 * A message with one button, [positiveText], that closes it. The second button shows only when
 * [negativeText] names one ("" and "_" stand for none) and closes it too.
 */
fun showAlertDialog(
    title: String,
    message: String?,
    positiveText: String,
    negativeText: String,
    activity: Activity
) {
    val binding = AlertDialogBasicTemplateBinding.inflate(LayoutInflater.from(activity))
    val dialog = AlertDialog.Builder(activity).create()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.title.text = title
    binding.description.text = message
    binding.signOut.text = positiveText
    binding.signOut.setOnClickListener { dialog.dismiss() }
    binding.cancel.text = negativeText
    binding.cancel.visibility = if (negativeText.isEmpty() || negativeText == "_") View.GONE else View.VISIBLE
    binding.cancel.setOnClickListener { dialog.dismiss() }
    dialog.setView(binding.root)
    dialog.show()
}

/** The digital key's tutorial (scan, activate, share) on one page, closed by its close button. */
fun showAlertDialogTutorial(context: Context) {
    val binding = AlertDialogTutorialOnePageBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context).create()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.buttonClose.setOnClickListener { dialog.dismiss() }
    dialog.setView(binding.root)
    dialog.show()
}
