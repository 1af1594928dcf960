/*
 * Builds a two-part form page and collects the request parameters that the form submits. The page
 * holds an attachment item limited to one file and a required date picker prefilled from the
 * person's stored expiry date. The picker sends its value under the key "prinoDorDate".
 * `putUserInfo` and the setters write into one shared map. `submit` nests that map under "params"
 * and sends it, so the map must be filled before submit is called.
 */
package prinodor

import androidx.lifecycle.ViewModel
import attachment.AttachmentItem
import card.DividerModel
import com.belberio.lib.page.model.PageModel
import app.common.nullToBlank
import form2.Attachment
import form2.AttachmentModel
import form2.FormDate
import form2.FormInfo
import form2.FormItemSelectDate
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.pageContextOf
import app.request2.TripartiteApi
import app.request2.putPersonPrinoDorParams
import shop.model2.ShopPersonInfoModel

class PrinoDorFormStore : ViewModel() {

    /**
     * Nothing clears this map, so a repeated call overwrites a key and an entry that is never set
     * again stays.
     */
    private val params = pageContextOf()

    fun putUserInfo(
        shopContractId: String?,
        data: ShopPersonInfoModel?,
    ) {
        // A null argument leaves the matching existing entries unchanged.
        shopContractId?.let { params["shopNo"] = it }
        data?.let {
            params["userId"] = it.id.nullToBlank()
            params["userName"] = it.name.nullToBlank()
        }
    }

    fun buildPage(data: ShopPersonInfoModel?): PageModel<Any> {
        val list = listOf(
            DividerModel(),
            AttachmentItem(
                info = AttachmentModel(
                    title = "健康证",
                    maxCount = 1,
                    helpText = "",
                    paramKey = null,
                ),
            ),
            DividerModel(),
            FormItemSelectDate(
                "健康证到期日",
                formInfo = FormInfo(optional = false),
                selectType = 1,
                dateInfo = FormDate(
                    data?.prinoDorExpiredDate.nullToBlank(),
                    inspectDateTime = (System.currentTimeMillis() / 1000).toString(),
                    dialogTitle = "选择日期",
                ),
                selectButtonText = "选择",
                hintText = "请选择",
                paramKeys = listOf("prinoDorDate"),
            ),
        )
        return PageModel.fromCollection(list, 0)
    }

    fun loadPage(data: ShopPersonInfoModel?): ResponseResult<PageModel<Any>> {
        // The fixed code 0 wraps the locally built page, so no request is made here.
        return ResponseResult(
            0,
            data = buildPage(data),
        )
    }

    fun setImageFiles(files: List<Attachment>) {
        params["imageFiles"] = files
    }

    /**
     * Stores the date given in seconds as milliseconds; an unparsable value is stored as 0.
     */
    fun setPrinoDorDate(stampSeconds: String?) {
        // For example, "12" is stored as 12000; a null argument writes nothing and keeps any
        // earlier value.
        stampSeconds?.let { params["prinoDorDate"] = (it.toLongOrNull() ?: 0L) * 1000 }
    }

    fun submit(): Flow<ResponseResult<Any>> {
        val data = pageContextOf()
        // The shared map goes in by reference, so later setter calls change what it holds.
        data["params"] = params
        return with(TripartiteApi) {
            api.fetchPageDecorated(putPersonPrinoDorParams(data))
        }
    }
}
