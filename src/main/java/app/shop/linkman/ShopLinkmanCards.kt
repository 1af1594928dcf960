/*
 * Builds the card lists for a shop staff form. One list holds personal details and one holds
 * permission switches, and each list opens with dividers and a header card. Every form item gets a
 * FormInfo whose enabled flag is the caller's argument, so a single call yields either an editable
 * or a read-only form. The items carry the paramKeys name, tel, positionCode, isStartUse and
 * isEmergencyContact.
 */
package app.shop.linkman

import android.text.InputType
import card.DividerModel
import com.belberio.lib.page.model.CardModel
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput
import form2.FormSwitch

/**
 * Holds no state, and both builders return a new list on every call.
 */
class ShopLinkmanCards {

    /**
     * Staff section: name and phone text inputs, with the phone using the phone input type,
     * followed by a position select card. Every input starts empty.
     */
    fun buildStaffInfoCards(enabled: Boolean): List<CardModel<Any>> = listOf(
        DividerModel.create(1),
        FormHeaderText.createHeaderCard("店员信息"),
        DividerModel.create(2),
        CardModel(
            2012,
            1,
            item = FormItemTextInput(
                title = "姓名",
                hintText = "请输入",
                inputText = "",
                formInfo = FormInfo(false, enabled = enabled),
                paramKey = "name",
            ),
        ),
        CardModel(
            2012,
            1,
            item = FormItemTextInput(
                title = "手机号",
                hintText = "请输入",
                inputText = "",
                inputType = InputType.TYPE_CLASS_PHONE,
                formInfo = FormInfo(false, enabled = enabled),
                paramKey = "tel",
            ),
        ),
        CardModel(
            2020,
            item = FormItemSelect(
                "",
                title = "职务",
                formInfo = FormInfo(false, enabled = enabled),
                selectHintText = "请选择",
                "",
                selectButtonText = "选择",
                "6",
                paramKey = "positionCode",
            ),
        ),
    )

    /**
     * Permission section: two switches keyed isStartUse and isEmergencyContact, with a divider
     * between them.
     */
    fun buildPermissionCards(enabled: Boolean): List<CardModel<Any>> = listOf(
        DividerModel.create(1),
        FormHeaderText.createHeaderCard("人员权限"),
        DividerModel.create(2),
        CardModel(
            2060,
            item = FormSwitch(
                text = "营业额提报权限",
                formInfo = FormInfo(false, enabled = enabled),
                paramKey = "isStartUse",
            ),
        ),
        DividerModel.create(2),
        CardModel(
            2060,
            item = FormSwitch(
                text = "店铺紧急联系人",
                formInfo = FormInfo(false, enabled = enabled),
                paramKey = "isEmergencyContact",
            ),
        ),
    )

    companion object
}
