package util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import app.util.bindLoading as bindRequestLoading

/** app.util's bindLoading under the name the device match list imports. */
fun <T> Flow<T>.bindLoading(loading: MutableLiveData<Boolean>, loadNextPage: Boolean = false): Flow<T> =
    bindRequestLoading(loading, loadNextPage)
