// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): opens a reader once the phone is held at it (its signal
// at tap strength).
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

public class TapOpeningTrigger extends OpeningTrigger {
    private static final int TAP_RSSI = -45;

    public TapOpeningTrigger(Context context) {
    }

    @Override
    protected void onReaderUpdate(Reader reader) {
        if (reader.getRssi() >= TAP_RSSI) openReader(reader, OpeningType.PROXIMITY);
    }
}
