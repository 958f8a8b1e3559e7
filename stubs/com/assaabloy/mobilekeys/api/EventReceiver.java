// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): what the SDK's event bus hands its events to.
package com.assaabloy.mobilekeys.api;

public interface EventReceiver {
    void onEvent(Object event);
}
