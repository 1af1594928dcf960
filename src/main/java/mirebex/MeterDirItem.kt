/*
 * Wraps one meter directory entry as a list item and exposes its state to data binding through
 * three LiveData fields: a loading flag, the held directory model and the subpage config built
 * from it. A click sets loading and hands the item to the supplied callback. updateDir rebuilds
 * the subpage and merges a new directory into the held model. buildBundle turns the held model
 * into the arguments a meter page receives.
 */
package mirebex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.cpms.module_workbench.databinding.CardMeterDirViewModelBinding
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.GarsaRelInfoModel
import res.LayoutIds
import utils.AppLogger

class MeterDirItem(item: MeterDirModel, private val onClick: (MeterDirItem) -> Unit) :
    BaseItem<MeterDirModel>(item), View.OnClickListener {

    /**
     * Guards clicks: while this is true, onClick does nothing, so the callback runs only once
     * until setLoading(false) is called.
     */
    private val loading = MutableLiveData(false)
    private val dirModel = MutableLiveData<MeterDirModel?>(item)
    private val subpage = MutableLiveData<MixedMeterConfig?>(item.makeSubpage())

    val loadingLiveData: MutableLiveData<Boolean> get() = loading

    val dirLiveData: MutableLiveData<MeterDirModel?> get() = dirModel

    val subpageLiveData: MutableLiveData<MixedMeterConfig?> get() = subpage

    fun getDirModel(): MeterDirModel? = dirModel.value

    /**
     * 是否是当前抄表
     */
    fun isCurrentRecord(recordId: String?): Boolean {
        // Compares against the held model. After updateDir takes a new meter the record id is
        // null, so only a null recordId matches.
        return recordId == dirModel.value?.meterRecordId
    }

    fun buildBundle(): Bundle {
        val bundle = Bundle()
        // With no held model the bundle stays empty, and the page type is added only when a
        // subpage exists as well.
        dirModel.value?.let {
            bundle.putSerializable(
                "meterInfo",
                GarsaRelInfoModel(
                    it.meterId,
                    it.meterWellRecordId,
                    it.meterRecordId,
                    it.meterTime,
                    it.target(),
                    0,
                    null,
                    null
                )
            )
            subpage.value?.let { page -> bundle.putInt("meterPageType", page.pageType) }
        }
        AppLogger.info("MeterTag", "generateBundle: $bundle")
        return bundle
    }

    /**
     * 切换抄表信息
     */
    fun updateDir(newDir: MeterDirModel) {
        AppLogger.info("MeterTag", "newDir: $newDir")
        // The subpage is rebuilt from newDir on every call, even when the held model is null; the
        // copy below then stays null.
        subpage.setValue(newDir.makeSubpage())
        //下一块表
        if (newDir.isNewMeter()) {
            dirModel.setValue(
                dirModel.value?.copy(
                    meterCode = newDir.meterCode,
                    meterWellRecordId = newDir.meterWellRecordId,
                    meterRecordId = null,
                    isIntelligent = newDir.isIntelligent,
                    subpageType = newDir.subpageType,
                    meterId = newDir.meterId,
                    meterTime = newDir.meterTime,
                    actionTarget = newDir.actionTarget
                )
            )
        } else {
            dirModel.setValue(
                dirModel.value?.copy(
                    actionTarget = newDir.actionTarget,
                    meterTime = newDir.meterTime.takeIf { !it.isNullOrEmpty() } ?: dirModel.value?.meterTime
                )
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (loading.value == isLoading) return
        loading.setValue(isLoading)
    }

    override fun onClick(v: View) {
        if (loading.value == true) return
        setLoading(true)
        onClick(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cardMeterDirViewModel
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        (holder.getBinding<CardMeterDirViewModelBinding>() ?: return).apply {
            viewModel = this@MeterDirItem
            // This is null when the item view's context is not a LifecycleOwner, and the binding
            // then does not observe LiveData updates.
            lifecycleOwner = holder.itemView.context as? LifecycleOwner
            executePendingBindings()
        }
    }

}
