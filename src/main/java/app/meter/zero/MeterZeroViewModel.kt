package app.meter.zero

import androidx.lifecycle.ViewModel
import app.event2.stickyEvent
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterReadMode
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.cpms.workbench.meter.zero.MeterZeroUserCase
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import meter.model.GarsaRelChangeModel
import meter.model.GarsaRelInfoModel
import mirebex.MixedButtonConfig
import network.ResponseResult
import observable.ObservableValue

/**
 * The zeroing page's state as its layout reads it: the bottom bar shows once the meter's detail has loaded, with the
 * one solid "提交" button (as the ratio page's submit button). The page's steps go through [repository]
 * (MeterZeroUserCase); [itemConfig] is the cards' shared event context, where the read mode cards post their mode.
 */
class MeterZeroViewModel : ViewModel() {
    val showBottomContainer = ObservableValue(false)

    val submitButton = MixedButtonConfig.SolidButton("提交")

    val repository = MeterZeroUserCase()

    val itemConfig = HashMap<String, Any?>()

    private var meter: GarsaRelInfoModel? = null

    fun selectMeter(info: GarsaRelInfoModel?) {
        meter = info
        itemConfig.stickyEvent<MeterReadMode>("com.event.meter.method").observe {
            repository.updateReading(it.code, it.uniqueKey)
        }
    }

    fun request(): Flow<ResponseResult<PageModel<Any>>> =
        repository.requestMeterPage(meter).onEach { showBottomContainer.value = it.data != null }

    fun checkMeter(before: AttachmentMeterEdit?, after: AttachmentMeterEdit?): Flow<GarsaRelChangeModel> =
        repository.preCheckDetail(before, after)

    /** Uploads the photos picked before and after zeroing into the stored detail, then submits it. */
    fun requestSubmit(
        beforeAttachmentImage: AttachmentMeterEdit?,
        afterAttachmentImage: AttachmentMeterEdit?,
    ): Flow<ResponseResult<MeterDirModel>> =
        repository.fetchDetailFlow()
            .flatMapConcat { repository.uploadImages(it, "current_reading_unique", beforeAttachmentImage) }
            .flatMapConcat { repository.uploadImages(it, "after_reading_unique", afterAttachmentImage) }
            .flatMapConcat { repository.fetchMeterDirs() }
}
