// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): what the BLE scan looks for (lock service codes) and the
// triggers that open what it finds.
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.BluetoothAdapter;

public final class ScanConfiguration {
    private final RootOpeningTrigger rootOpeningTrigger;
    private final BluetoothMode bluetoothMode;
    int[] lockServiceCodes;

    private ScanConfiguration(Builder builder) {
        rootOpeningTrigger = new RootOpeningTrigger(builder.openingTriggers);
        bluetoothMode = builder.bluetoothMode;
        lockServiceCodes = builder.lockServiceCodes;
    }

    public RootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public void setLockServiceCodes(int... lockServiceCodes) {
        this.lockServiceCodes = lockServiceCodes;
    }

    public boolean allowBackgroundScanning() {
        return false;
    }

    public static final class Builder {
        private final OpeningTrigger[] openingTriggers;
        private final int[] lockServiceCodes;
        private BluetoothMode bluetoothMode = BluetoothMode.NORMAL;

        public Builder(OpeningTrigger[] openingTriggers, int... lockServiceCodes) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCodes = lockServiceCodes;
        }

        @SuppressWarnings("deprecation")
        public Builder setBluetoothModeIfSupported(BluetoothMode bluetoothMode) {
            if (BluetoothAdapter.getDefaultAdapter() != null) this.bluetoothMode = bluetoothMode;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
