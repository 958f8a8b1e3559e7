package uno.intersoft.pphe.utilities

/** Told the position of the item that a SnapHelper snapped to, each time it changes. */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
