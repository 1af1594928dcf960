/*
 * Backs a page that picks tenant users from a paged list and returns them to the screen that
 * opened it. A card's selection request goes to updateSelection, which keeps at most one card
 * selected and updates the confirm label; the card then sets its own flag. confirmSelection sends
 * the chosen models back as an activity result, and reset clears the state.
 */
package prinora

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import observable.ObservableValue
import app.core.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page.model.PageModel
import form2.TenantUser
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import tenant.TenantService

class PrinoRaViewModel(application: Application) : AndroidViewModel(application) {

    var shopNo: String? = null

    /**
     * Keyed by the user model's id, so a card whose model has no id is never stored and cannot be
     * confirmed.
     */
    val selectedCards = HashMap<String, TenantUserCardViewModel>()

    // 是否有选中项
    val hasSelection = ObservableValue(false)

    // 确认按钮文案
    val confirmText = ObservableValue("确定")

    // 确认按钮是否可用
    val confirmEnabled = ObservableValue(true)

    // the names the page's binding reads: the add button's visibility and the confirm button's state
    val addEnabled: ObservableValue<Boolean> get() = confirmEnabled
    val enabled: ObservableValue<Boolean> get() = hasSelection

    fun openAddUser(view: View) {
            ARouter.getInstance().build("/tenant/add/user")
                .withString("shopNo", shopNo)
                .navigation()
        }

    /**
     * Every stored card is unchecked and the map emptied before the new card is added, so picking
     * a second user replaces the first. The method always returns true, so the calling card
     * applies its new flag after this runs.
     */
    fun updateSelection(viewModel: TenantUserCardViewModel, selected: Boolean): Boolean {
        // 取消并清空之前所有选中的用户
        selectedCards.forEach { it.value.selected.value = false }
        selectedCards.clear()
        if(selected) {
            viewModel.model.id?.let { selectedCards[it] = viewModel }
        } else {
            selectedCards.remove(viewModel.model.id)
        }

        val hasSel = selectedCards.isNotEmpty()
        hasSelection.value = hasSel
        // With one card chosen, the label gains a count of 1; with none, it returns to the plain
        // label.
        confirmText.value = if (hasSel) "确定(已选${selectedCards.size}人)" else "确定"
        return true
    }

    /**
     * Does nothing when the view's context is not an Activity. setResult runs before finish so the
     * opener receives the list.
     */
    fun confirmSelection(view: View) {
        (view.context as? Activity)?.let { activity ->
            val intent = Intent().apply {
                putExtra("tenantUserInfos", CommonUtils.toArrayList(selectedCards.values.map { it.model }))
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    fun loadUsers(pageParams: HashMap<String, Any>): Flow<ResponseResult<PageModel<TenantUser>>> {
        // The page parameters are combined with the "tenantAssistant" tag, then copied into a new
        // HashMap for the request.
        val params = TenantService.addTenantUsersPageParams(pageParams, "tenantAssistant")
        return TenantService.service.listTenantShopPage(HashMap(params))
    }

    /**
     * Clears the map and resets the cards' selected flags, so no card still bound keeps
     * showing a check.
     */
    fun reset() {
        selectedCards.forEach { it.value.selected.value = false }
        selectedCards.clear()
        hasSelection.value = false
        confirmText.value = "确定"
    }
}
