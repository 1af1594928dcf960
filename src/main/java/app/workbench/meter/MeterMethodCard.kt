/*
 * Backs a data-bound card that shows how a meter is read and lets the user fetch a live reading.
 * onBind gives the binding this card as its view model. showReadModeSheet lists every
 * MeterReadMode value and puts the chosen one into readModeLiveData and an extra. onGetReading
 * queries the intelligent-meter status for model.meterId and passes a successful result to onGet
 * together with the card's uniqueKey.
 */
package app.workbench.meter

import android.view.View
import adapters.AdapterFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.meter.data.MeterIntelliDataModel
import app.meter.data.MeterService
import app.util.collect
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterMethodViewModelBinding
import com.belberio.lib.common.view.BottomListSheet
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import page.context.toHashMap
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2

class MeterMethodCard(
    model: MeterMethodModel,
    private val onGet: (MeterIntelliDataModel, Any?) -> Unit,
) : BaseItem<MeterMethodModel>(model) {

    /**
     * Starts at the model's readMode and is replaced when the user picks a mode in the sheet; the
     * model itself keeps its original value.
     */
    val readModeLiveData = MutableLiveData(model.readMode)

    override fun getLayoutId(): Int = R.layout.card_meter_method_view_model

    fun onGetReading(v: View) {

        // With no lifecycle owner on the view tree there is no scope to collect in, so the request
        // is skipped without any message.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(v) ?: return

        val params = toHashMap(
            "meterId" to (model.meterId ?: "")
        )

        collect(
            MeterService.holder.queryIntelliMeterStatus(params)
            .onStart { LoadingDialogHelper.showDialog("获取读数中...") }
            .onCompletion { LoadingDialogHelper.dismissDialog() }
            .catch { e -> ToastUtils2.show(e.message ?: "获取读数失败") },
            lifecycleOwner.lifecycleScope
        ) {

            // Only a success that carries data reaches onGet; any other response shows the server
            // message as a toast.
            if (it.isOkWithData()){
                onGet(it.data!!, model.uniqueKey)
            }else{
                ToastUtils2.show(it.message)
            }
        }
    }

    fun showReadModeSheet(v: View) {

        // A disabled card ignores the tap, so the sheet never opens.
        if (!model.enabled) return

        // A row is marked selected only when its code matches the mode currently held in
        // readModeLiveData.
        val adapter = BaseRecyclerAdapter<MeterReadMode, MeterReadModeCard> { MeterReadModeCard(it, readModeLiveData.value != null && it.code == readModeLiveData.value!!.code) }

        adapter.setItems(MeterReadMode.values().toList())

        BottomListSheet(v.context).apply {
            showControlButton(false)
            showCancel(true)
            title("选择抄表方式")
            show(AdapterFactory.factory.create(adapter)) { _, vm, _ ->
                vm.model.uniqueKey = model.uniqueKey
                readModeLiveData.value = vm.model
                putExtra("com.event.meter.method", vm.model)
            }
        }
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        val binding = holder.bindingOf<CardMeterMethodViewModelBinding>() ?: return

        binding.viewModel = this

        holder.setHostCallback { binding.lifecycleOwner = it }

        binding.executePendingBindings()
    }
}
