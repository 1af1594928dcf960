/*
 * Holds the state of the contact detail screen and turns a ContactAddressDetailData into a page of
 * cards. buildCards emits CardModel entries wrapping ContactDetailItemData. cardFactory maps each
 * entry by its type to a ContactNormalCard or a ContactPhoneCard, and passes this view model to
 * phone cards so they can launch work in its viewModelScope. The caller sets orgType, which
 * decides which rows appear. updateLabelWidth reads detail to choose the label width.
 */
package contact.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.BaseRecyclerAdapter
import app.contact.AddressSourceType
import app.contact.ContactAddressDetailData
import app.contact.ContactDetailItemData
import app.contact.DetailItemType
import app.core.BaseItem
import page.toPageModel
import app.resource.Dimens
import app.router.RouterHelper
import com.blankj.utilcode.util.Utils
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult

class ContactDetailViewModel : ViewModel() {
    var titleText: String? = null

    var orgType: String? = null

    /**
     * Both widths are read from the application resources. This one is resolved as soon as
     * labelWidth is initialised during construction.
     */
    private val smallTextWidth by lazy {
        Utils.getApp().resources.getDimensionPixelSize(Dimens.smallLabelWidth)
    }

    private val largeTextWidth by lazy {
        Utils.getApp().resources.getDimensionPixelSize(Dimens.largeLabelWidth)
    }

    val phoneVisible = c3.p_2(true)
    val labelWidth = c3.p_2(smallTextWidth)

    val detail: c3.p_2<ContactAddressDetailData?> = c3.p_2()

    /**
     * Does nothing while detail has no value. For example, a 9-character contactName picks
     * largeTextWidth, an 8-character one keeps smallTextWidth, and a null name counts as length 0.
     */
    fun updateLabelWidth() {
        detail.value?.apply {
            labelWidth.value = if ((contactName?.length ?: 0) > 8) {
                largeTextWidth
            } else {
                smallTextWidth
            }
        }
    }

    /**
     * Any item that is not a ContactDetailItemData, or whose type is neither NORMAL nor PHONE,
     * makes the factory return null.
     */
    val cardFactory =
        BaseRecyclerAdapter<Any, BaseItem<ContactDetailItemData>> { item ->
            when (item) {
                is ContactDetailItemData -> {
                    return@BaseRecyclerAdapter when (item.type) {
                        DetailItemType.NORMAL.type -> ContactNormalCard(item)
                        DetailItemType.PHONE.type -> ContactPhoneCard(this, item)
                        else -> null
                    }
                }

                else -> null
            }
        }

    fun onAddAddressClick(view: View) {
        // Passes the current detail value, which may be null, as the "contactDetail" extra to the
        // create route.
        RouterHelper.getInstance().build("/contact/address/create")
            .withSerializable("contactDetail", detail.value)
            .navigation()
    }

    /**
     * A null detailValue yields an empty page. Rows are added in a fixed order: gender, one row
     * per phone number, company or organisation, position, then role and team for INNER, or
     * remarks for OUT. An OUT contact with two numbers gives 1+2+1+1+1 = 6 cards, and an INNER one
     * gives 7.
     */
    fun buildCards(detailValue: ContactAddressDetailData?): ResponseResult<PageModel<Any>> {
        val list = mutableListOf<Any>()
        detailValue?.apply {
            list.add(
                CardModel(
                    1,
                    item = ContactDetailItemData(
                        title = "性别",
                        desc = sexLabel,
                    ),
                ),
            )
            // Each phone row shows encryPhoneCode as its text and carries the whole phoneNoItem so
            // ContactPhoneCard can reveal and dial it. A null list adds no phone rows.
            contactNumberList?.forEach { phoneNoItem ->
                list.add(
                    CardModel(
                        1,
                        item = ContactDetailItemData(
                            type = DetailItemType.PHONE.type,
                            title = phoneNoItem.contactTypeLabel,
                            desc = phoneNoItem.encryPhoneCode,
                            phoneData = phoneNoItem,
                        ),
                    ),
                )
            }

            // Only OUT gets the company title. Any other orgType, including null, is labelled
            // "所属组织".
            val addressType =
                if (orgType == AddressSourceType.OUT.type) "公司/单位" else "所属组织"
            list.add(
                CardModel(
                    1,
                    item = ContactDetailItemData(
                        title = addressType,
                        desc = company,
                    ),
                ),
            )
            list.add(
                CardModel(
                    1,
                    item = ContactDetailItemData(
                        title = "职位",
                        desc = position,
                    ),
                ),
            )

            // When orgType matches neither INNER nor OUT, neither of these optional blocks runs.
            if (orgType == AddressSourceType.INNER.type) {
                list.add(
                    CardModel(
                        1,
                        item = ContactDetailItemData(
                            title = "角色",
                            desc = roleName,
                        ),
                    ),
                )
                list.add(
                    CardModel(
                        1,
                        item = ContactDetailItemData(
                            title = "班组",
                            desc = teamName,
                        ),
                    ),
                )
            }

            if (orgType == AddressSourceType.OUT.type) {
                list.add(
                    CardModel(
                        1,
                        item = ContactDetailItemData(
                            title = "备注",
                            desc = remarks,
                        ),
                    ),
                )
            }
        }
        return list.toPageModel()
    }
}
