/*
 * Holds the state of a multi-select tenant user page. Card check changes and preloaded users go
 * into selectedUsers, keyed by user id. After each change, the selection flag and the confirm
 * label are recomputed from the size of that map. confirmSelection returns the selected users to
 * the calling activity as its result, and fetchTenantUsers supplies the page data from
 * TenantService.
 */
package tenant.select

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import observable.ObservableValue
import app.core.CommonUtils
import com.belberio.lib.page.model.PageModel
import form2.TenantUser
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import tenant.TenantService

class PrinoRaViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Keyed by userId, so selecting the same user twice keeps one entry, and users without an id
     * are never stored.
     */
    val selectedUsers = HashMap<String, TenantUser>()
    private val _hasSelection = ObservableValue(false)
    private val _confirmText = ObservableValue("确定")

    fun getConfirmText(): ObservableValue<String> = _confirmText

    fun getHasSelection(): ObservableValue<Boolean> = _hasSelection

    /** The confirm button's state as the select page's binding reads it. */
    fun getEnabled(): ObservableValue<Boolean> = _hasSelection

    /**
     * Always returns true, which TenantUserCard takes as permission to commit the new checked
     * state; for example, checking two users makes the label embed the count 2.
     */
    fun updateSelection(cardViewModel: TenantUserCard, isChecked: Boolean):Boolean {
        if (isChecked) {
            cardViewModel.model.userId?.let { userId ->
                selectedUsers[userId] = cardViewModel.model
            }
        } else {
            cardViewModel.model.userId?.let { userId ->
                selectedUsers.remove(userId)
            }
        }
        _hasSelection.value = selectedUsers.isNotEmpty()
        _confirmText.value =
            if (selectedUsers.isNotEmpty()) {
                "确定(已选${selectedUsers.size}人)"
            } else {
                "确定"
            }

        return true
    }

    fun confirmSelection(view: View) {
        // If the view's context is not an Activity, no result is set and nothing is finished.
        val activity = view.context as? Activity
        if(activity != null) {
            val resultIntent = Intent()
            // The map values are copied into a new list, so later changes to selectedUsers do not
            // alter the data being returned.
            val data = ArrayList(selectedUsers.values)
            resultIntent.putExtra(
                "tenantUserInfos", CommonUtils.toArrayList(data)
            )
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    var sourceKey: String? = null

    fun fetchTenantUsers(filterParams: HashMap<String, Any?>): Flow<ResponseResult<PageModel<TenantUser>>> {
        return TenantService.create().listTenantShopPage(filterParams)
    }

    fun clearSelection() {
        selectedUsers.clear()
        _hasSelection.value = false
        _confirmText.value = "确定"
    }

    /**
     * Adds to the existing selection without clearing it first; a user whose id is already
     * selected replaces the stored entry.
     */
    fun addUsers(users: List<TenantUser>) {
        users.forEach { user ->
            user.userId?.let { userId ->
                selectedUsers[userId] = user
            }
        }
        _hasSelection.value = selectedUsers.isNotEmpty()
        _confirmText.value =
            if (selectedUsers.isNotEmpty()) "确定(已选${selectedUsers.size}人)" else "确定"
    }
}
