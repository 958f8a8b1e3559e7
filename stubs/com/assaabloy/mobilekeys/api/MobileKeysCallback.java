// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the outcome of an asynchronous MobileKeys call, on the main thread.
package com.assaabloy.mobilekeys.api;

public interface MobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(MobileKeysException exception);
}
