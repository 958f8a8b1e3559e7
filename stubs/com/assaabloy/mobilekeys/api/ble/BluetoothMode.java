// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): how the BLE scan runs.
package com.assaabloy.mobilekeys.api.ble;

public enum BluetoothMode {
    NORMAL,
    DUAL
}
