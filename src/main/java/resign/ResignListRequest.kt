/*
 * Builds the resignation form page locally and collects the request parameters in one shared
 * params map. putUserInfo and setResignDate fill the map, and requestResignPage posts it. Both
 * setters must run before the request for their values to be sent.
 */
package resign

import androidx.lifecycle.ViewModel
import app.request2.putPersonResignParams
import app.request2.TripartiteApi
import card.DividerModel
import com.belberio.lib.page.model.PageModel
import app.common.nullToBlank
import form2.FormDate
import form2.FormInfo
import form2.FormItemSelectDate
import form2.FormItemTextInput
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.pageContextOf
import shop.model2.ShopPersonInfoModel

class ResignListRequest : ViewModel() {
    private val params = pageContextOf()

    /**
     * A null argument leaves any earlier value in place.
     */
    fun putUserInfo(shopNo: String?, userInfo: ShopPersonInfoModel?) {
        shopNo?.let { params["shopNo"] = it }
        userInfo?.let {
            params["userId"] = it.id.nullToBlank()
            params["userName"] = it.name.nullToBlank()
        }
    }

    /**
     * Builds a divider, an optional name field prefilled from userInfo, a divider of style 2, and
     * a required date field. The date field defaults to the current time in seconds and is keyed
     * as resignDate.
     */
    fun buildResignPage(userInfo: ShopPersonInfoModel?): PageModel<Any> = PageModel.fromCollection(collection = listOf(
        DividerModel(),
        FormItemTextInput(
            title = "离职员工",
            formInfo = FormInfo(optional = true),
            inputText = userInfo?.name.nullToBlank()
        ),
        DividerModel(styleType = 2),
        FormItemSelectDate(
            title = "离职日期",
            formInfo = FormInfo(optional = false),
            selectButtonText = "选择",
            hintText = "请选择",
            selectType = 1,
            dateInfo = FormDate(text = "", inspectDateTime = (System.currentTimeMillis() / 1000).toString(), dialogTitle = "选择日期"),
            paramKeys = listOf("resignDate")
        )
    ), cardType = 0)

    /**
     * Code 0 wraps the locally built page, so no request is made for the form itself.
     */
    fun resignPageResult(userInfo: ShopPersonInfoModel?) =
        ResponseResult<PageModel<Any>>(code = 0, data = buildResignPage(userInfo))

    /**
     * For example, "1700000000" stores 1700000000000. Text that is not a number stores 0, and null
     * leaves the previous date.
     */
    fun setResignDate(tsStr: String?) {
        tsStr?.let {
            // seconds to milliseconds
            params["resignDate"] = (tsStr.toLongOrNull() ?: 0L) * 1000
        }
    }

    /**
     * Each call builds a new outer map that nests the shared params under "params".
     */
    fun requestResignPage(): Flow<ResponseResult<Any>> {
        val map = pageContextOf()
        map["params"] = params
        return TripartiteApi.getInstance().postTripartiteNoResult(putPersonResignParams(map))
    }
}
