/*
 * Forwards events from an application-wide bus to one listener: registering stores it and
 * subscribes for listenerClass, each event goes to the callback with that listener, and
 * unregistering clears it and unsubscribes.
 */
package app.access

import android.content.Context

import com.assaabloy.mobilekeys.api.EventReceiver

open class EventSubscriber<ListenerType>(context: Context, private val listenerClass: Class<*>, private val callback: EventListener<ListenerType>) : EventReceiver {
    private val eventBus: EventBus = EventBus.getInstance(context.applicationContext)
    private var listener: ListenerType? = null

    override fun onEvent(event: Any) {
        // Events that arrive while no listener is set are dropped.
        val l = listener
        if(l != null)
            callback.eventReceived(l, event)
    }

    open fun registerReceiver(listener: ListenerType) {
        this.listener = listener
        eventBus.register(this, listenerClass)
    }

    open fun unregisterReceiver() {
        this.listener = null
        eventBus.unregister(this, listenerClass)
    }

    interface EventListener<T>{
        fun eventReceived(listener: T, event: Any)
    }
}
