/*
 * Loads a template detail for the page context and maps each response into a CookieJar for the
 * detail screen, keeping the response code and message. The mapping sets a fixed title, copies the
 * detail's fields and wraps each subtitle entry in a group inside one PageModel. The two
 * work-order methods build identical requests.
 */
package app.workorder.detail

import app.detail.CookieJar
import detail.ViewModel
import app.template.TemplateApi
import app.template.TemplateDetailModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import page.context.createPageContext

class CommonDetailViewModel: ViewModel<CookieJar?>() {
    override fun onRequest(pageContext: HashMap<String, Any>): Flow<ResponseResult<CookieJar?>> {
        return TemplateApi.getApi().getTemplateDetail(pageContext).map {
            ResponseResult(
                code = it.code,
                message = it.message,
                data = toDetailModel(it.data)
            )
        }
    }

    private fun toDetailModel(detail: TemplateDetailModel?): CookieJar? {
        // A null payload maps to null data while code and message still pass through.
        detail ?: return null
        return CookieJar(
            id = detail.id,
            title = "租户整改单详情",
            improveTitle = detail.title,
            isUrgent = detail.urgent,
            status = detail.status,
            statusDesc = detail.statusDesc,
            subtitlePage = detail.subtitle?.let { subTitle->
                PageModel(
                    groups = subTitle.map {
                        GroupModel.createGroup(200001, it)
                    }
                )
            },
            subpages = detail.subpage,
            buttons = detail.buttons
        )
    }

    fun refreshWorkOrder(workOrderId: String?): Flow<ResponseResult<Any>> {
        // Sends querySource 20 with the work-order id, using an empty string when the id is null.
        return TemplateApi.getApi().fetchPlaceholder(createPageContext("querySource" to 20, "workOrderId" to workOrderId.orEmpty()))
    }

    fun fetchWorkOrder(workOrderId: String?): Flow<ResponseResult<Any>> {
        return TemplateApi.getApi().fetchPlaceholder(createPageContext("querySource" to 20, "workOrderId" to workOrderId.orEmpty()))
    }

}
