// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the single entry point that holds the endpoint's keys and the reader controller.
package com.assaabloy.mobilekeys.api;

import android.app.Application;

import app.access.ReaderConnectionControllerImpl;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.network.NetworkReaderController;

public final class MobileKeysApi {
    private static final MobileKeysApi INSTANCE = new MobileKeysApi();
    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores apiConfiguration and builds its own NfcParameters, unlike the SDK, which
     * configures itself from that argument.
     */
    public void initialize(Application application, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration) {
        scanConfiguration.getRootOpeningTrigger().attach(application);
        mobileKeys = new MobileKeys(application);
        readerConnectionController = new ReaderConnectionControllerImpl(application, scanConfiguration, new NfcParameters(),
                new NetworkReaderController());
    }

    public boolean isInitialized() {
        return mobileKeys != null;
    }

    public MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public ReaderConnectionController getReaderConnectionController() {
        return readerConnectionController;
    }
}
