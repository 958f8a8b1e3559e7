// Stand-in for the mobile-keys SDK's Seos reader session (not served): one card-emulation session with a
// reader, and the host that turns the session's status words into events on its bus.
package app.access;

import com.assaabloy.seos.access.apdu.StatusWord;

public final class SeosReaderSession {
    public interface Host {
        EventBus.Event<?> eventFor(StatusWord statusWord);

        EventBus eventBus();
    }

    private final Host host;

    public SeosReaderSession(Host host) {
        this.host = host;
    }

    public static Host getHost(SeosReaderSession session) {
        return session.host;
    }
}
