package resourceext

import androidx.lifecycle.MutableLiveData
import resource.Resource
import resource.Status

/*
 * Setters of a screen's resource on the main thread. Info, rejected and warning answers are
 * answers all the same: they carry the response, whose code the screen reads.
 */

fun <T> MutableLiveData<Resource<T>>.setLoading() {
    value = Resource(Status.Loading)
}

fun <T> MutableLiveData<Resource<T>>.setSuccess(data: T) {
    value = Resource(Status.Success, data)
}

/** An error told by a message (a thrown error, a failed call). */
fun <T> MutableLiveData<Resource<T>>.setError(message: String?) {
    value = Resource(Status.Error, message = message)
}

/** An error told by the response itself (a response code other than success). */
fun <T> MutableLiveData<Resource<T>>.setError(data: T) {
    value = Resource(Status.Error, data)
}

fun <T> MutableLiveData<Resource<T>>.setFailure(message: String?) {
    value = Resource(Status.Failure, message = message)
}

fun <T> MutableLiveData<Resource<T>>.setInfo(data: T) {
    value = Resource(Status.Success, data)
}

fun <T> MutableLiveData<Resource<T>>.setRejected(data: T) {
    value = Resource(Status.Success, data)
}

fun <T> MutableLiveData<Resource<T>>.setWarning(data: T) {
    value = Resource(Status.Success, data)
}
