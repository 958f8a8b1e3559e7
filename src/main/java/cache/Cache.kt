package cache

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * A keyed in-memory cache of values of one type. Entries live for the process (CacheLibrary.init
 * drops them when the system asks to free memory). Reading a key that holds nothing fails with
 * NoSuchElementException, so callers can fall back with onErrorResumeNext.
 */
class Cache<T> {

    fun get(key: String): Single<T> = Single.fromCallable {
        @Suppress("UNCHECKED_CAST")
        CacheLibrary.entries[key] as T? ?: throw NoSuchElementException("No cached value for $key")
    }

    fun put(key: String, value: T): Single<T> = Single.fromCallable {
        CacheLibrary.entries[key] = value as Any
        value
    }

    fun remove(key: String): Completable = Completable.fromAction { CacheLibrary.entries.remove(key) }
}

/**
 * The store every Cache shares; init(context) in Application.onCreate ties it to the system's
 * memory callbacks.
 */
object CacheLibrary {

    internal val entries = ConcurrentHashMap<String, Any>()

    fun init(context: android.content.Context) {
        context.applicationContext.registerComponentCallbacks(object : android.content.ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) {
                if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE) entries.clear()
            }

            override fun onLowMemory() = entries.clear()

            override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
        })
    }
}
