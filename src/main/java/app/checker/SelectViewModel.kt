/*
 * Connects the selection screen to SelectCheckerUserCase. Apply the config before requesting
 * pages. Each selection change updates the confirm button and the recent record. Finishing saves
 * recent contacts and returns them to the caller activity.
 */
package app.checker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util.collect
import c3.p_2
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page2.model.PageModel
import com.belberio.lib.service.ICommunityService
import form2.FormContact
import kotlinx.coroutines.flow.Flow
import network.ResponseResult

class SelectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The community is looked up once, on first use; a null community leaves communityId null.
     */
    val community by lazy {
        val provider = ARouter.getInstance().navigation(ICommunityService::class.java)
        provider.getCurrentCommunity()
    }
    /**
     * The recent record uses the communityId from first access and keeps it for this ViewModel's
     * life.
     */
    val useCase by lazy { SelectCheckerUserCase(SelectCheckerRecent(community?.communityId)) }

    val confirmText: p_2<String> = p_2("确定")
    val confirmEnabled: p_2<Boolean> = p_2(false)

    /**
     * Sets the role and shop that later buildParams and requestPage calls depend on.
     */
    fun applyConfig(config: SelectCheckerConfig) {
        useCase.checkType = config.checkerType
        useCase.shopId = config.shopId
        useCase.recent.resume(config).collect(viewModelScope)
    }

    fun buildParams(key: String? = null, selected: ArrayList<FormContact>? = null): HashMap<String, Any?> {
        val params = useCase.buildRequestParams(community?.communityId)
        // A search key wins: then selectedUserList is not sent, and an empty key counts as no key.
        when {
            key.isNullOrEmpty() -> {
                if (selected != null)
                    params["selectedUserList"] = selected
            }
            else -> params["searchKey"] = key
        }
        return params
    }

    fun finishWithContacts(view: View, contacts: List<FormContact>) {
        useCase.recent.save(contacts).collect(viewModelScope)
        (view.context as? Activity)?.apply {
            val intent = Intent().apply { putExtra("contactListInfo", ArrayList(contacts)) }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun applyNotifier(notifier: SelectNotifier) {
        confirmEnabled.o(notifier.hasSelection)
        confirmText.o(notifier.confirmLabel)
        // The identity and flag go on to recent, which keeps the recent record in step with each
        // selection change.
        useCase.recent.updateRecent(notifier.identity, notifier.selected)
    }

    fun requestPage(context: HashMap<String, Any?>): Flow<ResponseResult<PageModel>> =
        useCase.requestPage(context)
}
