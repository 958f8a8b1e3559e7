// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the card-emulation service a reader talks to over NFC.
// It answers each reader command with success while the endpoint holds an activated key in its validity
// period, else with "file not found"; each answer's status word goes through app.access.StatusWordCallback.
package com.assaabloy.mobilekeys.api.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import app.access.EventBus;
import app.access.SeosReaderSession;
import app.access.StatusWordCallback;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.seos.access.apdu.StatusWord;

import java.util.Calendar;

public class HceService extends HostApduService implements SeosReaderSession.Host {
    private SeosReaderSession session;

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        if (session == null) {
            session = new SeosReaderSession(this);
            eventBus().post(new EventBus.Event<>(HceConnectionListener.class, HceConnectionListener::onHceSessionOpened));
        }
        StatusWord statusWord = StatusWord.FILE_NOT_FOUND;
        Calendar now = Calendar.getInstance();
        for (MobileKey key : MobileKeysApi.getInstance().getMobileKeys().listMobileKeys())
            if (key.isActivated() && !now.before(key.getBeginDate()) && !now.after(key.getEndDate()))
                statusWord = StatusWord.SUCCESS;
        new StatusWordCallback(session).invoke(statusWord);
        return statusWord.toBytes();
    }

    @Override
    public void onDeactivated(int reason) {
        session = null;
        eventBus().post(new EventBus.Event<>(HceConnectionListener.class, l -> l.onHceSessionClosed(reason)));
    }

    @Override
    public EventBus.Event<?> eventFor(StatusWord statusWord) {
        return statusWord.isSuccess() ? null
                : new EventBus.Event<>(HceConnectionListener.class, l -> l.onHceSessionInfo(ReaderConnectionInfoType.NO_KEY));
    }

    @Override
    public EventBus eventBus() {
        return EventBus.getInstance(this);
    }
}
