/*
 * Re-posts a LiveData's current value so observers fire again after in-place changes.
 */
package com.dradavia.util.extension

import androidx.lifecycle.MutableLiveData

fun <K, V> MutableLiveData<MutableMap<K, V>>.putAndNotify(key: K, v: V) {
    // If the map is null, nothing is stored but null is still posted.
    value?.put(key, v)
    postValue(value)
}

fun <T> MutableLiveData<T>.notify() {
    postValue(value)
}
