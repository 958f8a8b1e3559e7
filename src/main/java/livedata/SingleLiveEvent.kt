package livedata

/** [resource.SingleLiveEvent] under this package's name: one class serves both. */
typealias SingleLiveEvent<T> = resource.SingleLiveEvent<T>
