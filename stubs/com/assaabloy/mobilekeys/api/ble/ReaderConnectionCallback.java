// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): hands the reader connection events to a registered
// ReaderConnectionListener.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import app.access.EventBus;
import app.access.EventSubscriber;

public class ReaderConnectionCallback extends EventSubscriber<ReaderConnectionListener> {
    public ReaderConnectionCallback(Context context) {
        super(context, ReaderConnectionListener.class, (listener, event) -> ((EventBus.Event<?>) event).deliverTo(listener));
    }
}
