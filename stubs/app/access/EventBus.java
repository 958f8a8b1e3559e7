// Stand-in for the mobile-keys SDK's event bus (not served): hands each posted event, on the main thread,
// to the receivers registered for the event's listener type.
package app.access;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class EventBus {
    private static EventBus instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<EventReceiver, Class<?>> receivers = new LinkedHashMap<>();

    public static synchronized EventBus getInstance(Context context) {
        if (instance == null) instance = new EventBus();
        return instance;
    }

    public synchronized void register(EventReceiver receiver, Class<?> listenerClass) {
        receivers.put(receiver, listenerClass);
    }

    public synchronized void unregister(EventReceiver receiver, Class<?> listenerClass) {
        receivers.remove(receiver, listenerClass);
    }

    public void post(Event<?> event) {
        handler.post(() -> {
            ArrayList<Map.Entry<EventReceiver, Class<?>>> entries;
            synchronized (this) { entries = new ArrayList<>(receivers.entrySet()); }
            for (Map.Entry<EventReceiver, Class<?>> entry : entries)
                if (entry.getValue() == event.listenerClass) entry.getKey().onEvent(event);
        });
    }

    /** An event for the listeners of one type: what to call on each of them. */
    public static final class Event<L> {
        private final Class<L> listenerClass;
        private final Consumer<L> call;

        public Event(Class<L> listenerClass, Consumer<L> call) {
            this.listenerClass = listenerClass;
            this.call = call;
        }

        public void deliverTo(Object listener) {
            call.accept(listenerClass.cast(listener));
        }
    }
}
