/*
 * Enum with one constant per Status object, read through Resource.state.
 */
package resource

enum class ResourceState { Loading, Success, Error, Failure, Pending, Empty }
