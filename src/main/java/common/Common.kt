package common

/** The resource classes under this package's names: one class serves both. */
typealias Resource<T> = resource.Resource<T>

typealias SingleLiveEvent<T> = resource.SingleLiveEvent<T>
