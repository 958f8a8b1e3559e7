package extensions

import androidx.lifecycle.MutableLiveData
import resource.Resource
import resource.Status

/*
 * Posters of a screen's resource, callable from any thread.
 */

fun <T> MutableLiveData<Resource<T>>.postLoading() {
    postValue(Resource(Status.Loading))
}

fun <T> MutableLiveData<Resource<T>>.postSuccess(data: T) {
    postValue(Resource(Status.Success, data))
}

/** An error told by the response itself (a response code other than success). */
fun <T> MutableLiveData<Resource<T>>.postError(data: T) {
    postValue(Resource(Status.Error, data))
}

fun <T> MutableLiveData<Resource<T>>.postFailure(message: String?) {
    postValue(Resource(Status.Failure, message = message))
}

/** A response that is neither success nor failure (e.g. a stay that has ended): the screen reads its code. */
fun <T> MutableLiveData<Resource<T>>.postCustom(data: T) {
    postValue(Resource(Status.Success, data))
}
