// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): why a MobileKeys call failed.
package com.assaabloy.mobilekeys.api;

public enum MobileKeysApiErrorCode {
    INTERNAL_ERROR,
    SERVER_UNREACHABLE,
    SDK_BUSY,
    ENDPOINT_NOT_SETUP,
    INVALID_INVITATION_CODE
}
