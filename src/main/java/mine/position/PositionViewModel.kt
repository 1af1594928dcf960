/*
 * Loads work-status info with the stored token and manages the choice among the user's positions.
 * updatePositions fills a single-choice adapter and the multiple-position flag. onSelectPosition
 * opens a bottom sheet only when the adapter has two or more entries, and a pick takes effect only
 * after the community search for that position emits.
 */
package mine.position

import android.view.View
import app.model.PositionInfo
import app.preference.getPreferences
import app.request.LoginoutRequest
import app.util.collect
import app.workstatus.model.WorkStatusModel
import auth.api.AuthApi
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.BottomListSheet
import com.belberio.lib.service.ICommunityService
import feedback.SingleChoiceItem
import kotlinx.coroutines.flow.catch
import up.AdapterFactory
import vp.BaseRecyclerAdapter

class PositionViewModel : ViewModel() {

    val userLiveData: p_2<WorkStatusModel> = p_2()

    val multiPositionLiveData: p_2<Boolean> = p_2(false)

    val selectedPositionLiveData: p_2<PositionInfo?> = p_2(null)

    val selectorVisibleLiveData: p_2<Boolean> = p_2(false)

    /** The names fragment_mine's binding reads the two values under. */
    val morePosition: p_2<Boolean> get() = multiPositionLiveData
    val positionInfo: p_2<PositionInfo?> get() = selectedPositionLiveData

    fun loadUserInfo() {
        // The token is read from preferences under "token_value" and sent inside LoginoutRequest.
        val token = getPreferences()["token_value", String::class.java]
        val flow = AuthApi.service.getWorkStatusInfo(LoginoutRequest(token))
        flow.collect(viewModelScope) {
            // Responses that fail isOkWithData are dropped, and userLiveData is left untouched.
            if (it.isOkWithData()) {
                this.userLiveData.o(it.data)
            }
        }
    }

    val items: BaseRecyclerAdapter<PositionInfo, SingleChoiceItem> by lazy {
        BaseRecyclerAdapter<PositionInfo, SingleChoiceItem> { model ->
            SingleChoiceItem(model).also {
                // An item starts checked when its positionId equals the positionId of
                // selectedPositionLiveData.e().
                it.checked.o(model.positionId == selectedPositionLiveData.e()?.positionId)
            }
        }
    }

    fun onSelectPosition(view: View) {
        // With zero or one position there is nothing to choose, so no sheet opens.
        if (items.items.size <= 1) {
            return
        }
        BottomListSheet(view.context).also {
            it.showControlButton(false)
            it.showCancel(true)
            it.title("职位选择")
        }.show(AdapterFactory.instance.createAdtper(items)) { _, viewModel, _ ->
            selectorVisibleLiveData.o(true)
            val communityService: ICommunityService =
                ARouter.getInstance().navigation(ICommunityService::class.java)

            communityService.searchCommunities(viewModel.position).catch {
                // If the search fails, the checked marks and the selected position stay as they
                // were.
                selectorVisibleLiveData.o(false)
            }.collect(viewModelScope) {
                // 将之前选中的设置为未选择
                for (item in items.items) {
                    // Every item is unchecked before the picked one is checked, so at most one
                    // mark remains.
                    item.checked.o(false)
                }
                viewModel.checked.o(true)

                selectedPositionLiveData.o(viewModel.position)
                selectorVisibleLiveData.o(false)
            }
        }
    }

    fun formatName(positionInfo: PositionInfo?): String {
        val name = positionInfo?.positionName
        return if (name.isNullOrEmpty()) "--" else name
    }

    fun updatePositions(positions: List<PositionInfo>?) {
        // True only for two or more positions: a list of 2 gives true, while 1 or null gives
        // false. A null list also empties the adapter.
        this.multiPositionLiveData.o(positions != null && positions.size > 1)
        items.setItems(positions ?: emptyList())
    }

}
