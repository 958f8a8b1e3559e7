package uno.intersoft.pphe.presentation.main.mobile_key

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader

/**
 * Tells [lockInRangeListener] when the scan finds a lock in range; the listener decides whether to
 * open the closest one.
 */
class ClosestLockTrigger(private val lockInRangeListener: LockInRangeListener) : OpeningTrigger() {

    interface LockInRangeListener {
        fun onLockInRange(inRange: Boolean)
    }

    override fun onReaderUpdate(reader: Reader) {
        lockInRangeListener.onLockInRange(listReaders().isNotEmpty())
    }

    /** Opens the reader in range with the strongest signal, if any. */
    fun openClosestReader() {
        listReaders().maxByOrNull { it.rssi }?.let { openReader(it, OpeningType.PROXIMITY) }
    }
}
