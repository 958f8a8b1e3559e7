// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): told how a card-emulation (HCE) session with a reader goes.
package com.assaabloy.mobilekeys.api.hce;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

public interface HceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int code);

    void onHceSessionInfo(ReaderConnectionInfoType type);
}
