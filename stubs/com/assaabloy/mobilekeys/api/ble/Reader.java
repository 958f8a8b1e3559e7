// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): a lock reader seen by the BLE scan, with its lock service code and signal strength.
package com.assaabloy.mobilekeys.api.ble;

public final class Reader {
    private final String name;
    final int lockServiceCode;
    private final int rssi;

    Reader(String name, int lockServiceCode, int rssi) {
        this.name = name;
        this.lockServiceCode = lockServiceCode;
        this.rssi = rssi;
    }

    /** Signal strength in dBm: the higher, the closer the reader. */
    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return name + " (" + lockServiceCode + ", " + rssi + " dBm)";
    }
}
