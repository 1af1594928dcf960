/*
 * Turns optional contact details into a page of form cards and wraps it in a flow that emits once.
 * It also builds the option trees for the area code, contact type and sex pickers. buildPage goes
 * through makePageModel, which wraps each card from makeContactFormCards in a CardModel with type
 * 0. Null details produce empty inputs. The builder keeps no state, so its methods can be called
 * in any order.
 */
package contact.form

import app.contact.ContactAddressDetailData
import app.contact.ContactAddressPhoneItemData
import app.contact.ContactType
import app.core.toArrayList
import app.form.input.ContactDeleteModel
import app.form.input.ContactTelModel
import app.form.input.InputTextModel
import app.form.input.SexSelectorModel
import app.form.input.TopVerboseModel
import app.log.AppLogger
import kotlin.collections.hashMapOf as hashMap
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import network.ResponseResult

/**
 * 联系人表单页面构建器。
 *
 * 负责将 ContactAddressDetailData（编辑时的详情）转换为
 * 可渲染的 PageModel，包含所有表单卡片（顶部提示、姓名、性别、
 * 联系方式列表、公司、职位、备注、删除按钮）。
 *
 * ```kotlin
 * val builder = ContactFormBuilder()
 * val flow = builder.buildPage(detailData)
 * ```
 */
class ContactFormBuilder {

    /**
     * 将联系人详情数据构建为页面流。
     *
     * @param detailData 编辑时的联系人详情，新增时为 null
     * @return 包含 PageModel 的 ResponseResult Flow
     */
    fun buildPage(detailData: ContactAddressDetailData?): Flow<ResponseResult<PageModel<Any>>> {
        val pageData = makePageModel(detailData)
        // Emits one ResponseResult with code 0, an empty message and the page, then completes. No
        // request is made.
        return flowOf(ResponseResult(0, "", pageData))
    }

    /**
     * 构建国际区号选择节点。
     *
     * @param interCode 当前选中的区号
     * @return 包含预设区号选项和"其他地区区号"入口的树形节点
     */
    fun buildInterCodeNode(interCode: String): NodeModel {
        // For example, "852" is a preset, so updInterCode is "" and the other-region entry stays
        // unselected. "44" is returned unchanged, stored in that entry's data, and marks it
        // selected while all four presets stay unselected.
        val updInterCode = otherInterCode(interCode)
        return NodeModel(
            "选择国际区号",
            children = arrayListOf(
                NodeModel("中国大陆 +86", hashMap("interCode" to "86"), selected = interCode == "86"),
                NodeModel("中国香港 +852", hashMap("interCode" to "852"), selected = interCode == "852"),
                NodeModel("中国澳门 +853", hashMap("interCode" to "853"), selected = interCode == "853"),
                NodeModel("中国台湾 +886", hashMap("interCode" to "886"), selected = interCode == "886"),
                NodeModel(
                    "其他地区区号",
                    hashMap("interCode" to updInterCode),
                    nodeType = 100,
                    selected = updInterCode.isNotEmpty()
                )
            ),
            childType = 2
        )
    }

    /**
     * 构建联系方式类型选择节点树。
     *
     * @param contactType 当前类型：1=手机，2=固话
     * @return 包含手机和固话选项的树形节点
     */
    fun buildContactTypeNode(contactType: Int): NodeModel {
        // Selection compares contactType with the ContactType codes, while each option's data
        // holds the literal 1 or 2.
        return NodeModel(
            "选择联系方式",
            children = arrayListOf(
                NodeModel("手机", hashMap("contactType" to 1), selected = contactType == ContactType.MOBILE.code),
                NodeModel("固话", hashMap("contactType" to 2), selected = contactType == ContactType.FIXED_LINE.code)
            ),
            childType = 2
        )
    }

    /**
     * 构建所有表单卡片数据列表。
     *
     * @param detailData 编辑时的联系人详情，新增时为 null
     * @return 包含所有卡片 Model 的列表
     */
    fun makeContactFormCards(detailData: ContactAddressDetailData?): List<Any> {
        // Logs the whole detail object through its string form every time the cards are built.
        AppLogger.log("ContactAddress", "makeContactFormCards : $detailData")
        // Card order is fixed: notice, name, sex, contact numbers, company, position, remarks,
        // then the optional delete card.
        return arrayListOf<Any>().also {
            it.add(
                TopVerboseModel("仅可添加或编辑外部联系人")
            )
            it.add(
                InputTextModel(
                    "姓名",
                    detailData?.contactName,
                    "contactName",
                    2,
                    20
                )
            )
            it.add(
                SexSelectorModel(makeSexNodeModel(detailData?.sex))
            )
            // withDefaultItems guarantees at least one phone row, so a new contact starts with one
            // blank entry.
            it.add(
                ContactTelModel(
                    "联系方式",
                    withDefaultItems(detailData?.contactNumberList)
                )
            )
            it.add(
                InputTextModel(
                    "公司/单位",
                    detailData?.company,
                    "company",
                    2,
                    30
                )
            )
            it.add(
                InputTextModel(
                    "职位",
                    detailData?.position,
                    "position",
                    2,
                    20
                )
            )
            // The 3 and 100 match the hint's 3-100 character range.
            it.add(
                InputTextModel(
                    "备注",
                    detailData?.remarks,
                    "remarks",
                    3,
                    100,
                    "请输入3-100字",
                    true,
                    2
                )
            )
            // The test is false when details are null or canDelete is null or false, so new
            // contacts never get the delete card. Inside the branch, detailData is smart-cast to
            // non-null.
            if (detailData?.canDelete == true) {
                it.add(
                    ContactDeleteModel(
                        detailData.contactId,
                        "删除联系人"
                    )
                )
            }
        }
    }

    /**
     * 将表单卡片数据构建为 PageModel。
     */
    private fun makePageModel(detailData: ContactAddressDetailData?): PageModel<Any> {
        // Cards keep their order, and each one becomes CardModel(0, item = card).
        val cards = makeContactFormCards(detailData)
        return PageModel(
            cards.map { CardModel(0, item = it) }.toArrayList()
        )
    }

    /**
     * 确保联系方式列表至少有一个条目。
     *
     * 如果传入的列表为空或 null，自动添加一个 ContactAddressPhoneItemData.createDefault()。
     * 如果列表已有数据，保持原样。
     */
    private fun withDefaultItems(items: List<ContactAddressPhoneItemData>?): List<ContactAddressPhoneItemData> {
        // Copies the input into a new mutable list, so adding the default never changes the
        // caller's list.
        val list = mutableListOf<ContactAddressPhoneItemData>().apply {
            items?.let { addAll(it) }
        }
        // For example, null or an empty list yields one default item, while a list of two items is
        // returned with those same two.
        if (list.isEmpty()) {
            list.add(ContactAddressPhoneItemData.createDefault())
        }
        return list
    }

    /**
     * 构建性别选择节点树。
     *
     * @param sex 当前性别：1=男，2=女，null=未选择
     * @return 包含"男"和"女"两个选项的树形节点
     */
    private fun makeSexNodeModel(sex: Int?): NodeModel {
        AppLogger.log(
            "ContactAddress",
            "makeSexNodeModel : sex == $sex"
        )
        return NodeModel(
            "性别",
            children = arrayListOf(
                NodeModel(
                    "男",
                    hashMap(
                        "sex" to 1
                    ),
                    selected = sex?.let { it == 1 } ?: false
                ),
                NodeModel(
                    "女",
                    hashMap(
                        "sex" to 2
                    ),
                    selected = sex?.let { it == 2 } ?: false
                )
            ),
            childType = 1
        )
    }

    /**
     * 预设区号返回空串，其他区号原样返回。
     */
    private fun otherInterCode(interCode: String): String {
        // Only the four codes offered as presets map to "". Any other string, including "", is
        // returned as it is.
        return if (arrayOf("86", "852", "853", "886").contains(interCode)) "" else interCode
    }

}
