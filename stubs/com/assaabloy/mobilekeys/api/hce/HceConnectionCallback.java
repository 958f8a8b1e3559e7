// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): hands the HCE session events to a registered
// HceConnectionListener.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import app.access.EventBus;
import app.access.EventSubscriber;

public class HceConnectionCallback extends EventSubscriber<HceConnectionListener> {
    public HceConnectionCallback(Context context) {
        super(context, HceConnectionListener.class, (listener, event) -> ((EventBus.Event<?>) event).deliverTo(listener));
    }
}
