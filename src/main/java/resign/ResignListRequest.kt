package resign

import androidx.lifecycle.ViewModel
import app.request2.PageContextBuilders
import app.request2.TripartiteApi
import card.DividerModel
import com.belberio.lib.page.model.PageModel
import common.nullToBlank
import form2.FormDate
import form2.FormItemConfig
import form2.FormItemSelectDate
import form2.FormItemTextInput
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import request.pageContextOf
import shop.model2.ShopPersonInfoModel

/**
 * Collects the resign request parameters in params; requestResignPage sends them nested under the
 * "params" key.
 */
class ResignListRequest : ViewModel() {
    private val params = pageContextOf()

    /**
     * A null shopNo or userInfo leaves any earlier value in place; a null id or name is stored as
     * blank.
     */
    fun putUserInfo(shopNo: String?, userInfo: ShopPersonInfoModel?) {
        shopNo?.let { params["shopNo"] = it }
        userInfo?.let {
            params["userId"] = it.id.nullToBlank()
            params["userName"] = it.name.nullToBlank()
        }
    }

    /**
     * The page is built locally as page 0 rather than fetched. The date item's default selection
     * is the current time in seconds, and the picked value goes under the "resignDate" key.
     */
    fun buildResignPage(userInfo: ShopPersonInfoModel?): PageModel<Any> = PageModel.fromCollection(list = listOf(
        DividerModel(),
        FormItemTextInput(
            label = "离职员工",
            config = FormItemConfig(hidden = false, required = false),
            value = userInfo?.name.nullToBlank()
        ),
        DividerModel(height = 2),
        FormItemSelectDate(
            label = "离职日期",
            config = FormItemConfig(hidden = false, required = true),
            selectButtonText = "选择",
            hint = "请选择",
            dateType = 1,
            date = FormDate(value = "", selected = (System.currentTimeMillis() / 1000).toString(), title = "选择日期"),
            modelKeys = listOf("resignDate")
        )
    ), page = 0)

    fun resignPageResult(userInfo: ShopPersonInfoModel?) =
        ResponseResult<PageModel<Any>>(code = 0, model = buildResignPage(userInfo))

    /**
     * A null input keeps the previous date. A non-numeric string is stored as 0, and "1700000000"
     * becomes 1700000000000.
     */
    fun setResignDate(tsStr: String?) {
        tsStr?.let {
            // seconds to milliseconds
            params["resignDate"] = (tsStr.toLongOrNull() ?: 0L) * 1000
        }
    }

    fun requestResignPage(): Flow<ResponseResult<Any>> {
        val map = pageContextOf()
        map["params"] = params
        return TripartiteApi.instance().personResign(PageContextBuilders.build(map))
    }
}
