/*
 * Presentation-layer helpers that make a RecyclerView snap while reporting snap changes through a
 * scroll listener, load an email-based avatar into an ImageView with Glide, and produce MD5 hex
 * strings. getSnapPosition turns the helper's snapped view into an adapter position, and toMD5
 * passes its digest bytes through toHex.
 */
package uno.intersoft.pphe.presentation

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import java.security.MessageDigest
import uno.intersoft.pphe.utilities.OnSnapPositionChangeListener
import uno.intersoft.pphe.utilities.SnapOnScrollListener

/**
 * Attach SnapHelper to RecyclerView with the given scroll behavior and a listener to
 * observe snap position changes
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior =
        SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // Attaching the helper is what gives the list its snapping; the scroll listener added next
    // only observes it.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION (-1) when no layout manager is set or no view is currently snapped, so
    // callers must check for it.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun ImageView.loadAvatar(email: String): ViewTarget<ImageView, Drawable>? {
    val skinAvatarURL = "https://api.adorable.io/avatars/285/$email"
    // The returned Glide target can be used later to clear or replace this request.
    return Glide.with(context).load(skinAvatarURL).into(this)
}

/**
 * Each byte becomes two lowercase hex digits, with negative bytes read as unsigned; for example,
 * 10 gives "0a" and -1 gives "ff".
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

fun String.toMD5(): String {
    // The string is encoded as UTF-8 before hashing, and the 16-byte digest always yields 32 hex
    // characters.
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.toHex()
}
