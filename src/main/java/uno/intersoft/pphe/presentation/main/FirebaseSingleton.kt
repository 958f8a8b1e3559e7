/*
 * Wraps one process-wide FirebaseAnalytics instance and logs events with fixed names through it.
 * init must run before getInstance or any log call, because reading the lateinit field before then
 * throws UninitializedPropertyAccessException. Each log method sends a single event, and only
 * logScreenView attaches parameters.
 */
package uno.intersoft.pphe.presentation.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("StaticFieldLeak")
object FirebaseSingleton {
    private const val ROOM_OPENED = "door_opened"
    private const val DIGITAL_KEY_ACTIVATED = "digital_key_activated"
    private const val WIDGET_ENTRY = "widget_entry"
    /**
     * The unique_ events are separate event names; whether they fire only once is decided by
     * callers, not here.
     */
    private const val UNIQUE_ROOM_OPENED = "unique_door_opened"
    private const val UNIQUE_WIDGET_ENTRY = "unique_widget_entry"
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private const val CLASS = "MainActivity"

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun getInstance() = firebaseAnalytics

    fun logScreenView(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        // The screen class is always the fixed CLASS value, whatever screen name is passed in.
        bundle.putSerializable("screen_class", CLASS)
        firebaseAnalytics.logEvent(
            "screen_view",
            bundle
        )
    }

    fun logActivateKey() {
        firebaseAnalytics.logEvent(DIGITAL_KEY_ACTIVATED, null)
    }

    fun logRoomOpened() {
        firebaseAnalytics.logEvent(ROOM_OPENED, null)
    }

    fun uniqueLogRoomOpened() {
        firebaseAnalytics.logEvent(UNIQUE_ROOM_OPENED, null)
    }

    fun openedFromWidget() {
        firebaseAnalytics.logEvent(WIDGET_ENTRY, null)
    }

    fun uniqueOpenedFromWidget() {
        firebaseAnalytics.logEvent(UNIQUE_WIDGET_ENTRY, null)
    }
}
