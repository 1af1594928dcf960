/*
 * Builds the food-check edit page and sends its step data to the SelraVoApi service.
 * buildPageModel turns three step models into page groups, and every step reads from one
 * caller-owned pageContext map. Step two gets a copy of that map with a web_url added, so none of
 * these methods writes into the caller's map. loadStepData saves a draft for one step index, and
 * submitFormData sends a filtered subset of the same context.
 */
package app.common.model

import app.selravo.FoodEditResult
import app.selravo.SelraVoApi
import app.page.toPageContext
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import network.NetworkCentral
import network.ResponseResult
import java.net.URLEncoder

class FoodPageRepository {


    fun fetchTaskSummary(id:String) =
        SelraVoApi.api().removeTask(id)


    fun buildPageModel(
        pageContext: HashMap<String, Any?>
    ): Flow<PageModel> {
        // The groups keep the order one, two, three, and each is keyed by its step's stepNum.
        val groups = listOf(
            buildStepOneModel(pageContext),
            buildStepTwoModel(pageContext),
            buildStepThreeModel(pageContext)
        ).map { step ->
            GroupModel.create(step.stepNum, step)
        }
        // flowOf emits this single PageModel and then completes, so collectors get the page
        // exactly once.
        return flowOf(PageModel(groups = groups))
    }

    fun loadStepData(
        stepNum: Int,
        pageContext: HashMap<String, Any?>
    ): Flow<ResponseResult<FoodEditResult>> {
        // Step indices 0, 1 and 2 choose the draft path segment, and any other index gives an
        // empty segment.
        val path = when (stepNum) {
            0 -> "first"
            1 -> "second"
            2 -> "three"
            else -> ""
        }
        // 第二步不请求接口，直接用页面上下文构造结果
        val foodEditResult: Flow<ResponseResult<FoodEditResult>> = if (stepNum == 1) {
            // The locally built result takes its ids and update text from the context, turning
            // missing keys into empty strings, and always reports no abnormality.
            flowOf(
                ResponseResult(
                    0,
                    null,
                    FoodEditResult(
                        taskId = pageContext["taskId"]?.toString() ?: "",
                        updateTimeText = pageContext["updateTimeText"]?.toString() ?: "",
                        taskItemId = pageContext["taskItemId"]?.toString() ?: "",
                        hasAbnormal = false
                    )
                )
            )
        } else {
            SelraVoApi.api().saveDraft(path, pageContext)
        }
        return foodEditResult
    }

    fun submitFormData(pageContext: Map<String, Any?>): Flow<ResponseResult<FoodEditResult>> {
        // Only keys with non-null values are copied, so absent or null entries are left out of the
        // request rather than sent as null.
        val form = HashMap<String, Any?>()
        pageContext["taskId"]?.let { form["taskId"] = it }
        pageContext["tenantPartner"]?.let { form["tenantPartner"] = it }
        pageContext["inspectTime"]?.let { form["inspectTime"] = it }
        pageContext["shopNo"]?.let { form["shopNo"] = it }
        pageContext["selectedChecker"]?.let { form["selectedChecker"] = it }
        pageContext["shopName"]?.let { form["shopName"] = it }
        pageContext["submitFormContent"]?.let { form["submitFormContent"] = it }
        pageContext["taskItemId"]?.let { form["taskItemId"] = it }
        pageContext["tenantPartnerSignature"]?.let { form["tenantPartnerSignature"] = it }
        pageContext["selectedCheckerSignature"]?.let { form["selectedCheckerSignature"] = it }

        return SelraVoApi.api().submit(form)
    }

    fun buildStepOneModel(
        pageContext: HashMap<String, Any?>
    ): FoodEditStepModel {
        return FoodEditStepModel(
            stepNum = 1,
            pageContext = pageContext
        )
    }

    fun buildStepThreeModel(
        pageContext: HashMap<String, Any?>
    ): FoodEditStepModel {
        return FoodEditStepModel(
            stepNum = 3,
            pageContext = pageContext
        )
    }

    fun buildStepTwoModel(
        pageContext: HashMap<String, Any?>
    ): FoodEditStepModel {
        val shopNo = encodeQueryValue(pageContext["shopNo"])
        val shopName = encodeQueryValue(pageContext["shopName"])

        // shopNo and shopName are URL-encoded into the query; a missing key becomes an empty
        // value, and id is left empty.
        val baseUrl = NetworkCentral.getDefaultCentral().config().baseUrl + "h5/food-safety/step-two?shopNo=$shopNo&shopName=$shopName&id="
        // The copy keeps web_url out of the shared map, so steps one and three still see the
        // context without it.
        val stepTwoPageContext = HashMap(pageContext).apply {
            this["web_url"] = baseUrl
        }
        return FoodEditStepModel(
            stepNum = 2,
            pageContext = stepTwoPageContext
        )
    }

    /**
     * URLEncoder turns spaces into "+" and a literal "+" into "%2B", so the replace only affects
     * spaces: "A B+C" becomes "A%20B%2BC". A null value encodes to an empty string.
     */
    private fun encodeQueryValue(value: Any?): String =
        URLEncoder.encode(value?.toString() ?: "", "UTF-8").replace("+", "%20")
}
