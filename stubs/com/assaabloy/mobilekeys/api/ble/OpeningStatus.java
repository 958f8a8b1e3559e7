// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): how an opening ended.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningStatus {
    SUCCESS,
    OUT_OF_RANGE
}
