/*
 * Fetches the food inspection edit page through SelraVoApi.submitFirst and turns the response into
 * the ordered rows the page shows. loadEditPage maps each emission of the request flow. A response
 * that is ok with data goes through collectItems into Result.success. Any other response becomes
 * Result.failure, wrapping an IllegalArgumentException that carries the response message.
 * collectItems builds the rows and hands the inspection date to buildInspectDate and the checker
 * list to toCheckerList, keeping no state between calls.
 */
package foodcheck

import app.common.model.FoodHealthInfo
import app.common.model.FoodShopInfo
import app.selravo.SelraVoApi
import app.selravo.FoodStepOneData
import card.DividerModel
import com.belberio.lib.service.ILoginService
import form2.FormContact
import form2.FormDate
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelectContact
import form2.FormItemSelectDate
import form2.FormItemTextInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import router.RouterHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 业务逻辑类, 加载食品检查编辑页需要的数据列表 */
class FoodEditUseCase {
    /** 请求编辑页数据, 成功时转换为页面列表, 失败时返回带接口错误信息的异常 */
    fun loadEditPage(map: HashMap<String, Any?>): Flow<Result<List<Any>>> = SelraVoApi.Companion.create()
        .submitFirst(map)
        .map { responseResult ->
            if (responseResult.isOkWithData)
                // The !! depends on the isOkWithData check above, so an error response never
                // reaches collectItems.
                Result.success(collectItems(responseResult.data!!))
            else Result.failure(IllegalArgumentException(responseResult.message))
        }

    /**
     * Produces ten rows in display order: shop header, shop card, health card, divider, inspection
     * header, styled divider, date selector, tenant partner input, checker selector and a closing
     * divider. The checker row allows up to 10 people and takes the current user's id from the
     * login service.
     */
    fun collectItems(data: FoodStepOneData): List<Any> {
        // Missing fields never drop a row. A null shop number or label becomes an empty string,
        // and a missing last inspection time shows 无. Missing health counts show 0, so a null
        // cardHealth gives 共 0 人.
        return buildList {
            // 添加一个标题: 店铺信息
            add(FormHeaderText(title = "店铺信息"))
            // 店铺卡片信息
            add(
                FoodShopInfo(
                    id = data.shopNo ?: "",
                    title = data.shopLabel ?: "",
                    subtitle = "上次检查时间：${data.latestInspectTime ?: "无"}",
                    iconUrl = data.shopIcon,
                ),
            )
            // 健康证卡片信息
            add(
                FoodHealthInfo(
                    title = "店内人员健康证情况",
                    subtitle = "共 ${data.cardHealth?.total ?: 0} 人",
                    status = listOf(
                        FoodHealthInfo.Status("未上传", data.cardHealth?.unUpload ?: 0, "人"),
                        FoodHealthInfo.Status("已过期", data.cardHealth?.expired ?: 0, "人"),
                        FoodHealthInfo.Status("3个月内过期", data.cardHealth?.expiredOf3 ?: 0, "人"),
                    ),
                    employees = data.cardHealth?.employees,
                ),
            )
            // 分割卡片
            add(DividerModel())
            // 添加一个标题: 检查信息
            add(FormHeaderText(title = "检查信息"))
            // Only this divider passes styleType = 2; the other two use the default.
            add(DividerModel(styleType = 2))
            // 检查日期
            add(
                FormItemSelectDate(
                    title = "检查日期",
                    formInfo = FormInfo(enabled = true),
                    paramKeys = listOf("inspectTime"),
                    dateInfo = buildInspectDate(data),
                    selectButtonText = "修改",
                    hintText = "请选择检查日期",
                ),
            )
            // 租户配合人
            add(
                FormItemTextInput(
                    title = "租户配合人",
                    formInfo = FormInfo(enabled = true),
                    inputText = data.tenantPartner,
                    hintText = "请输入姓名",
                    paramKey = "tenantPartner",
                ),
            )
            // 现场检查人
            add(
                FormItemSelectContact(
                    formInfo = FormInfo(enabled = true),
                    title = "现场检查人",
                    shopId = data.shopNo,
                    maxCount = 10,
                    userList = toCheckerList(data.selectedChecker),
                    paramKeys = listOf("selectedChecker"),
                    userId = RouterHelper.getInstance()
                        .navigation(ILoginService::class.java)
                        .getUserInfo()?.id,
                ),
            )
            // 分割
            add(DividerModel())
        }
    }

    /**
     * With inspectTimeText present, the date row uses the server's text and inspectTime. Otherwise
     * it uses today as yyyy-MM-dd in the default locale and the current epoch seconds.
     */
    fun buildInspectDate(data: FoodStepOneData?): FormDate {
        // The safe call makes this true when data is null too, so the else branch runs only with
        // non-null data and its !! cannot throw.
        return if (data?.inspectTimeText.isNullOrEmpty()) {
            // Read once so the shown date and the seconds value come from the same instant, e.g.
            // 1700000000123 ms gives 1700000000.
            val currentTimeMillis = System.currentTimeMillis()
            FormDate(
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(currentTimeMillis)),
                null,
                null,
                (currentTimeMillis / 1000).toString(),
                null,
            )
        } else FormDate(
            data?.inspectTimeText,
            null,
            null,
            data!!.inspectTime.toString(),
            null,
        )
    }

    /**
     * Maps each employee to a FormContact, using the userName passed through take(2) as the
     * abbreviated name.
     */
    fun toCheckerList(list: List<FoodStepOneData.EmployeeData>?): List<FormContact> {
        // 末尾追加一个固定项; list 为 null 时只返回该项
        return list?.map {
            // loginName and userId both get the employee's userId, and empName and userName both
            // get userName. A name ABC gives shortName AB, and null stays null.
            FormContact(
                loginName = it.userId,
                empName = it.userName,
                shortName = it.userName?.take(2),
                userName = it.userName,
                userId = it.userId,
                phone = it.phone,
                position = it.position,
                subPosition = it.subPosition,
                headIcon = it.headIcon,
                status = it.status,
            )
        }?.plus(FormContact.createDefault()) ?: listOf(FormContact.createDefault())
    }
}
