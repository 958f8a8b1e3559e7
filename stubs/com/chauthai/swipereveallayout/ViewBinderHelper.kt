// Stand-in for ViewBinderHelper (com.chauthai.swipereveallayout, not served): keeps each row's open or
// closed state by the row's key, so a recycled SwipeRevealLayout shows the state of the row bound to it,
// and can keep only one row open at a time.
package com.chauthai.swipereveallayout

class ViewBinderHelper {
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private val openKeys = mutableSetOf<String>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.values.remove(swipeLayout)
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = { opened ->
            if (opened) {
                if (openOnlyOne) (openKeys - id).forEach { closeLayout(it) }
                openKeys.add(id)
            } else {
                openKeys.remove(id)
            }
        }
        if (id in openKeys) swipeLayout.open(false) else swipeLayout.close(false)
    }

    fun closeLayout(id: String) {
        openKeys.remove(id)
        layouts[id]?.close(true)
    }
}
