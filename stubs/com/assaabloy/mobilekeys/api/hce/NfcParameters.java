// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the NFC settings of the reader controller (none are set by the app).
package com.assaabloy.mobilekeys.api.hce;

public final class NfcParameters {
}
