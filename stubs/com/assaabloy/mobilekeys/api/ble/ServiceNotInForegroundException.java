// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): a scan asked for while the configuration allows none in the
// background.
package com.assaabloy.mobilekeys.api.ble;

public class ServiceNotInForegroundException extends IllegalStateException {
    public ServiceNotInForegroundException(String message) {
        super(message);
    }
}
