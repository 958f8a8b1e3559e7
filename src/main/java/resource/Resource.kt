package resource

/**
 * A value on its way to the screen: where the request stands ([status]), what it brought
 * ([data]) and why it failed ([message]). The setters in `resourceext` and `extensions` make them.
 */
data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {

    /** The same state as [status], for screens that test an enum value. */
    val state: ResourceState
        get() = when (status) {
            Status.Loading -> ResourceState.Loading
            Status.Success -> ResourceState.Success
            Status.Error -> ResourceState.Error
            Status.Failure -> ResourceState.Failure
            Status.Pending -> ResourceState.Pending
            Status.Empty -> ResourceState.Empty
        }
}
