/*
 * Card for an OtherInfoModel.Item row that shows the row's text and offers contact actions on it.
 * showContactOptions dials directly when the item lists exactly one employee and otherwise opens a
 * user-list screen. copyPhone puts the item's text on the clipboard. onBindCard sets the card as
 * the binding's viewModel and picks the text colour.
 */
package improve2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.R
import com.belberio.cpms.module_tenant.databinding.CardInfoItemViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import app.core.CommonUtils
import form2.UserRole
import improve.OtherInfoModel
import app.page.recycler.PageViewHolder2
import toast.ToastUtils2

class ContactInfoCard(builder: CardBuilder) : GenericCardViewModel<OtherInfoModel.Item>(builder) {
    fun dialPhone(view: View, phone: String?) {
        // Covers both null and empty numbers; the user only sees a toast.
        if (phone.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }

        Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:$phone"))
            .let(view.context::startActivity)
    }

    fun showContactOptions(view: View) {
        // Null data, null employees and an empty list all end without any action or toast.
        val users = model.data?.employees ?: return
        if (users.isEmpty()) return
        users.firstOrNull()?.let {
            // Example: with one employee, that employee's phone is dialed; with three employees,
            // the list opens with all three.
            if (users.size == 1) {
                dialPhone(view, it.phone)
                return
            }
        }

        openUserList(view, users)
    }

    fun copyPhone(view: View) {
        val clipboardManager = view.context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "",
                model.data?.text
            )
        )
        ToastUtils2.show("复制" + model.name + "成功")
    }

    /**
     * 打开用户列表
     */
    fun openUserList(view: View, users: List<UserRole>) {
        // The list is converted to ArrayList because withSerializable needs a Serializable value,
        // and the List interface is not one.
        ARouter.getInstance().build("/tenant/handler/user/list")
            .withSerializable("infos", CommonUtils.toArrayList(users))
            .navigation(view.context)
    }

    override fun getLayoutId(): Int {
        return R.layout.card_info_item_view_model
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // The nullable cast returns early only when the holder has no binding; a binding of
        // another class throws.
        val binding = viewHolder.binding as CardInfoItemViewModelBinding? ?: return
        binding.viewModel = this
        // Type 2 gets its own colour; every other type uses the default dark text.
        val color =
            if (model.type == 2) "#5762EA" else "#333333"
        binding.text.setTextColor(Color.parseColor(color))
    }
}
