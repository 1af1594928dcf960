package app.util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Shows [loading] while the request runs. Loading a next page leaves it alone: the list's
 * load-more footer shows that one.
 */
fun <T> Flow<T>.bindLoading(loading: MutableLiveData<Boolean>, loadNextPage: Boolean = false): Flow<T> =
    onStart { if (!loadNextPage) loading.postValue(true) }
        .onCompletion { if (!loadNextPage) loading.postValue(false) }
