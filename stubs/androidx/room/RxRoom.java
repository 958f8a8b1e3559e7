// Stand-in for androidx.room.RxRoom of room-rxjava2: not served at 2.4.x; only the member the
// generated NotificationDao_Impl calls.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public class RxRoom {
  /** A Single that runs the query callable on each subscription. */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.fromCallable(callable);
  }
}
