/*
 * Forwards paging to workbench.adapter: applyPagingData passes on a loaded MultiPage, whether it
 * replaces the list, and the empty callback; updateLoadState passes only the reset flag and
 * callback.
 */
package workbench

import network.MultiPage
import page.base.DataBindingPageAdapter
import workbench.adapter.applyPagingData as applyPage
import workbench.adapter.updateLoadState as updatePageState

/** workbench.adapter's paging under the names the device match list imports. */
fun <T> DataBindingPageAdapter<*, T>.applyPagingData(
    pagingData: MultiPage<T>,
    isReset: Boolean,
    onEmpty: (Boolean) -> Unit
) = applyPage(pagingData, isReset, onEmpty)

fun DataBindingPageAdapter<*, *>.updateLoadState(isReset: Boolean, onEmpty: (Boolean) -> Unit) =
    updatePageState(isReset, onEmpty)
