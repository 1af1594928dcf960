/*
 * Card view model for a TextUserModel that reacts to a tap on its employees. No employees does
 * nothing, one employee opens the dialer with that phone, and two or more open a routed user list
 * page. onBindCard gives the binding this view model and hides the content view when the list is
 * null or empty.
 */
package app.card.user

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ext.toData
import app.page.recycler.PageViewHolder2
import app.resource.LayoutIds
import app.router.RouterHelper
import app.toast.ToastUtils2
import com.belberio.cpms.lib_common.databinding.CardTextUserViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import form2.UserRole

class CardTextUserViewModel(builder: CardBuilder) : GenericCardViewModel<TextUserModel>(builder) {

    fun callPhone(view: View, phone: String?) {
        if (phone.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }
        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in rather than placing
        // the call.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:$phone"))
        view.context.startActivity(intent)
    }

    fun onUserClick(view: View) {
        val list = model.employees
        if (list.isNullOrEmpty()) return
        when {
            // With exactly one entry its phone goes to callPhone, which shows a toast instead when
            // that phone is null or empty.
            list.size == 1 -> callPhone(view, list.first().phone)
            else -> openUserList(view, list)
        }
    }

    private fun openUserList(view: View, list: List<UserRole>) {
        RouterHelper.getInstance()
            .build("/tenant/handler/user/list")
            .withSerializable("infos", list.toData())
            .navigation(view.context)
    }

    override fun getLayoutId(): Int = LayoutIds.card_text_user_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // Returns without binding when the holder has no binding.
        val binding = viewHolder.binding as CardTextUserViewModelBinding? ?: return
        binding.viewModel = this
        binding.content.visibility = if (model.employees.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
