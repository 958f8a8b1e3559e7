// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served): a row whose main view (the
// last child) is dragged to the left to show the view behind it (the first child, placed at the right
// edge); let go past half of that view's width it stays open, else it closes.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal var onStateChanged: ((Boolean) -> Unit)? = null
    private var opened = false
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val revealWidth get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val main = getChildAt(childCount - 1) ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> main.translationX = (startTranslation + ev.x - downX).coerceIn(-revealWidth, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (-main.translationX > revealWidth / 2) open(true) else close(true)
            }
        }
        return true
    }

    fun open(animation: Boolean) = settle(true, animation)

    fun close(animation: Boolean) = settle(false, animation)

    private fun startDrag(ev: MotionEvent) {
        downX = ev.x
        startTranslation = getChildAt(childCount - 1)?.translationX ?: 0f
        dragging = false
    }

    private fun settle(open: Boolean, animation: Boolean) {
        val main = getChildAt(childCount - 1) ?: return
        val target = if (open) -revealWidth else 0f
        if (animation) main.animate().translationX(target) else main.translationX = target
        if (opened != open) {
            opened = open
            onStateChanged?.invoke(open)
        }
    }
}
