// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): how an opening was started.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningType {
    PROXIMITY
}
