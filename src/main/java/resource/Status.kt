/*
 * Closed set of request states; Resource.state maps each one to ResourceState.
 */
package resource

sealed class Status {
    object Loading : Status()
    object Success : Status()
    object Error : Status()
    object Failure : Status()
    object Pending : Status()
    object Empty : Status()
}
