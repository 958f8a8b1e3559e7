package uno.intersoft.pphe.utilities

/**
 * A value to act on once (e.g. in a LiveData that outlives its observers).
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /** The content on the first call, null on every later one. */
    fun getContentIfNotHandledOrReturnNull(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
}
