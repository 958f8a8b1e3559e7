// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2: not served at 2.4.x; the
// error the generated NotificationDao_Impl raises when a single-row query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
