/*
 * Maps a status word to an event through the session's host and posts it on the host's bus; words
 * that map to null post nothing.
 */
package app.access

import com.assaabloy.seos.access.apdu.StatusWord

class StatusWordCallback(val owner: SeosReaderSession) : (StatusWord) -> Unit? {
    override fun invoke(statusWord: StatusWord): Unit? {
        return SeosReaderSession.getHost(owner).eventFor(statusWord)?.let { event -> SeosReaderSession.getHost(owner).eventBus().post(event) }
    }
}
