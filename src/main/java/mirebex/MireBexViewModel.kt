/*
 * Builds the meter fragment for a directory item and loads the well directory, keeping a
 * successful result in dirInfoLiveData.
 */
package mirebex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.meter.data.MeterService
import com.belberio.cpms.workbench.meter.mixed.MeterDirInfo
import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import request.RequestParams
import utils.AppLogger
import utils.ToastUtils2
import androidx.fragment.app.Fragment

class MireBexViewModel : ViewModel() {

  private val dirInfo = MutableLiveData<MeterDirInfo?>()

  val dirInfoLiveData: MutableLiveData<MeterDirInfo?>
    get() = dirInfo

  /**
   * 创建具体的抄表fragment
   */
  fun createMeterFragment(meterVModel: MeterDirItem): Fragment {
    val arg = meterVModel.buildBundle()
    // A missing subpage falls back to MixedMeterConfig.EMPTY, so createFragment still runs with
    // the item's bundle.
    val subpage: MixedMeterConfig = meterVModel.subpageLiveData.value ?: MixedMeterConfig.EMPTY
    AppLogger.info("MeterTag", "makeMeterFragment subpage:${meterVModel.subpageLiveData.value}")
    return subpage.createFragment(arg)
  }

  /**
   * 加载抄表目录
   */
  fun requestDir(wellRecordId: String?, meterTime: String?): Flow<ResponseResult<MeterDirInfo>> {
    val requestMap =
      RequestParams.of(
        Pair("meterWellRecordId", wellRecordId ?: ""),
        Pair("meterTime", meterTime ?: ""),
      )
    val result = MeterService.Holder.instance()
      .getWellDirectory(requestMap)
      .onEach { response ->
      if(response.isOkWithData()) dirInfo.setValue(response.data!!)
      else ToastUtils2.show(response.message)
    }
    return result
  }
}
