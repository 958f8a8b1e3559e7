// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): decides when to open which reader in range. Added to the
// scan configuration's root trigger, a trigger sees the readers in range, is told of each reader the scan
// finds (onReaderUpdate) and opens one through the root.
package com.assaabloy.mobilekeys.api.ble;

import java.util.Collections;
import java.util.List;

public abstract class OpeningTrigger {
    RootOpeningTrigger root;

    public List<Reader> listReaders() {
        return root == null ? Collections.emptyList() : root.listReaders();
    }

    public void openReader(Reader reader, OpeningType openingType) {
        if (root != null) root.openReader(reader, openingType);
    }

    protected void onReaderUpdate(Reader reader) {
    }
}
