/*
 * Shares the meter screen's title and directory switches between screens: title maps become a
 * title LiveData value, and switchMeterDir publishes a directory on dirFlow.
 */
package mirebex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.cpms.workbench.meter.mixed.MeterTitleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MireBexSharedViewModel : ViewModel() {

  private val scope = CoroutineScope(Dispatchers.IO)
  private val titleModel = MutableLiveData<MeterTitleModel?>()
  val dirFlow: MutableSharedFlow<MeterDirModel> = MutableSharedFlow()

  fun parseTitleModel(title: Map<String, Any?>?) {
    val model =
      if (title != null) {
        MeterTitleModel(
          title["title"]?.toString(),
          (title["readCount"] as? Number)?.toInt() ?: 0,
          (title["unreadCount"] as? Number)?.toInt() ?: 0,
          (title["typeMeterCount"] as? Number)?.toInt() ?: 0
        )
      } else {
        null
      }
    setTitleModel(model)
  }

  fun setTitleModel(model: MeterTitleModel?) {
    titleModel.value = model
  }

  val titleLiveData: MutableLiveData<MeterTitleModel?> get() = titleModel

  fun switchMeterDir(item: MeterDirModel?) {
    if (item == null) return
    // With no replay, emit waits for the current collectors, and the item is lost if none is
    // collecting. The title is cleared at once, without waiting for the emit.
    scope.launch { dirFlow.emit(item) }
    setTitleModel(null)
  }
}
