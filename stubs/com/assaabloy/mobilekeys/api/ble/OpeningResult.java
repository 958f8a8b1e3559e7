// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): what a reader answered to an opening.
package com.assaabloy.mobilekeys.api.ble;

public final class OpeningResult {
    private final OpeningStatus openingStatus;

    public OpeningResult(OpeningStatus openingStatus) {
        this.openingStatus = openingStatus;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
