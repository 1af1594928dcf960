/*
 * Backs the day sales screen, with all state held in the shared daySalesList. request fills the
 * list from CheckApi on first load and replays it afterwards. appendDaySales adds entries, and
 * finishWithResult returns the whole list to the calling activity. diffFlagLiveData tells the view
 * whether any cached entry carries the difference flag. updateDiffFlag recomputes it after a card
 * toggles, and appendDaySales after new entries arrive.
 */
package app.check.daysales

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.check.CheckApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import network.ListPage
import util.ToastUtils2

class DaySalesViewModel : ViewModel() {

    /**
     * 集团销售额
     */
    val companySaleSumLiveData = MutableLiveData<String>()

    val performanceDateLiveData = MutableLiveData<String>()

    /**
     * 是否存在差异销售
     */
    internal val diffFlagLiveData = MutableLiveData(false)

    /**
     * 销售汇总数据
     */
    private val daySalesList = ArrayList<DaySalesModel>()

    /**
     * 更新差异标签
     */
    internal fun updateDiffFlag(cardViewModel: DaySalesCardItem, keepState: Boolean) {
        // A true keepState forces the flag on. Otherwise it is true only while some cached model
        // is flagged, so clearing the last flagged card turns it false.
        diffFlagLiveData.value = keepState || daySalesList.any { it.isDiffFlag }
    }

    /**
     * 通过 activity-result 回传结果
     */
    fun finishWithResult(view: View) {
        val context = view.context
        // A context that is not an Activity leaves the result unset and nothing finishes.
        if (context is Activity) {
            val intent = Intent().apply {
                putExtra("daySalesList", daySalesList)
            }
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }

    /**
     * 已有数据时直接返回，否则请求接口并缓存结果
     */
    fun request(pageContext: HashMap<String, Any?>): Flow<ListPage<DaySalesModel>> {
        // A non-empty cache skips the network and ignores pageContext, so every call after data
        // arrives returns the same list.
        if (daySalesList.isNotEmpty()) {
            return flowOf(ListPage(daySalesList))
        }
        @Suppress("UNCHECKED_CAST")
        return CheckApi.api.fetchTripartiteUnits(CheckApi.listPiPerDay(pageContext as HashMap<String, Any>))
            .onEach {
                // A failed or data-less response only shows a toast. The map below still runs and
                // yields an empty page when data is null.
                if (!it.isOkWithData()) {
                    ToastUtils2.show(it.message)
                }
            }
            .map { result ->
                daySalesList.clear()
                result.data?.list?.let { daySalesList.addAll(it) }
                result.data ?: ListPage(emptyList())
            }
    }

    /**
     * 追加销售数据并刷新差异标记
     */
    internal fun appendDaySales(toAppend: ArrayList<DaySalesModel>?) {
        if (toAppend.isNullOrEmpty()) return
        daySalesList.addAll(toAppend)
        // Recomputes the flag from the whole cached list, so earlier flagged items keep it true.
        diffFlagLiveData.value = daySalesList.any { it.isDiffFlag }
    }
}
