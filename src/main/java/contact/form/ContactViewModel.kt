package contact.form

import app.contact.ContactAddressDetailData
import app.contact.ContactAddressApi
import app.log.AppLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import network.ResponseResult
import page.context.createPageContext

/**
 * 联系人表单页面 ViewModel。
 *
 * 职责：
 * 1. 根据传入的 ContactAddressDetailData 构建表单页面数据流
 * 2. 对所有 Validatable 卡片执行校验，汇总 pageContext 发送保存请求
 * 3. 根据标记（loading）区分新增和编辑两种保存操作
 *
 */
class ContactViewModel : ViewModel() {

    /** 当前编辑的联系人 ID，null 表示新增 */
    var contactId: String? = null

    /** 是否处于编辑状态 */
    val loading = MutableLiveData(false)

    /** 表单构建器，负责将数据转为页面 Model */
    private val formBuilder = ContactFormBuilder()

    /**
     * 构建联系人表单页面数据流
     *
     * @param contactData 已有的联系人详情数据（编辑模式传入，新增模式传 null）
     * @return ResponseResult 包含 PageModel 的数据流
     */
    fun loadContactPage(contactData: ContactAddressDetailData?): Flow<ResponseResult<PageModel<Any>>> {
        // 编辑模式标记为 loading，便于保存时走 editContact 接口
        loading.value = contactData != null
        // A null contactData resets contactId, so a later save calls addContact.
        contactId = contactData?.contactId
        return formBuilder.buildPage(contactData)
    }

    /**
     * 校验所有表单卡片并发送保存请求
     *
     * 流程：遍历所有 Validatable → 收集校验结果和 pageContext
     *       → 如果有校验失败，返回第一个错误消息
     *       → 全部通过后合并 pageContext，调用 addContact 或 editContact
     *
     * @param storables 所有实现了 Validatable 接口的表单卡片 Model
     * @return ResponseResult 包含操作结果消息
     */
    fun validateAndSave(storables: List<Validatable>): Flow<ResponseResult<String>> {
        // Every card is validated, not just the ones before the first failure, so each failure is
        // logged.
        val invalidResults = storables.map {
            it.validate().also { validResult ->
                if (!validResult.result) {
                    AppLogger.log("ContactAddress", "validate: $validResult")
                }
            }
        }
        // When the list is empty, no failure exists and the save goes ahead with an empty context.
        if (invalidResults.isNotEmpty() && invalidResults.any { !it.result }) {
            // Only the first failing card's message is shown. A null msg falls back to a generic
            // prompt.
            val errorMsg = invalidResults.firstOrNull { !it.result }?.msg ?: "请补充需要填写的数据"
            return flowOf(ResponseResult<String>(message = errorMsg))
        }

        val pageContext = createPageContext()
        // Later cards overwrite earlier ones when keys are the same. Each pageContext lambda runs
        // only after every card has passed.
        invalidResults.forEach { pageContext.putAll(it.pageContext()) }

        // 编辑模式下附加 contactId
        contactId?.let { pageContext["contactId"] = it }

        val api = ContactAddressApi.instance()
        // The loading flag, not contactId, chooses between edit and add.
        return if (loading.value == true) {
            api.editContact(pageContext)
        } else {
            api.addContact(pageContext)
        }
    }
}
