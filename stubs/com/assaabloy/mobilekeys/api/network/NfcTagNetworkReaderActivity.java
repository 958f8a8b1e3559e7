// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): whether a network reader may be opened from an NFC tag.
package com.assaabloy.mobilekeys.api.network;

public final class NfcTagNetworkReaderActivity {
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        NfcTagNetworkReaderActivity.enabled = enabled;
    }
}
