/*
 * Holds state shared by device pages: title, message, empty-state and dialog visibility as
 * LiveData. It also holds a mapper that turns detail items into clickable rows. Row taps reach
 * onDataChanged, which subclasses override.
 */
package device.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import form2.DetailItem
import job.exception.JobExceptionItem
import recycler.BaseRecyclerAdapter

abstract class DeviceBaseViewModel : ViewModel() {

    val titleData = MutableLiveData<String>()
    var selectable = false
    /**
     * Starts true. onDismissClick sets it false, and nothing here sets it back.
     */
    val dialogShown = MutableLiveData<Boolean>(true)

    open fun onDataChanged(data: DetailItem) {}

    val messageData = MutableLiveData<String>()

    val emptyVisible = MutableLiveData<Boolean>(false)

    // Maps detail items to their exception item view models; other models are skipped.
    val itemMapper = BaseRecyclerAdapter<Any, JobExceptionItem> { item ->
        if (item is DetailItem) {
            JobExceptionItem(item, isSelectable,
                onItemClick = { onDataChanged(it) }
            )
        } else null
    }

    /**
     * The value is passed in when the mapper builds each row, so changing selectable later only
     * affects rows mapped after the change.
     */
    open val isSelectable get() = selectable

    fun onDismissClick(v: View) {
        dialogShown.value = false
    }

}
