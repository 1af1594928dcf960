/*
 * Shows a phone row that starts masked, reveals the number on the first icon click and dials it on
 * the next. model.viewMode carries the state, with 0 meaning masked and 1 meaning revealed.
 * onToggleClick moves from 0 to 1 by showing the plain number and swapping the icon. It moves from
 * 1 back to 0 by opening a tel: URI through callPhone. Binding shows the maskSensitive result, or
 * "--" when that result is null, and in that case it hides the icon.
 */
package ui.info

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import app.model3.PhoneInfoItemModel
import text.maskSensitive
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardItemPhoneInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import pl.ToastUtils2

/**
 * 手机号=信息模块
 */
class PhoneItem(model: PhoneInfoItemModel) : BaseItem<PhoneInfoItemModel>(model) {

    private val layoutId: Int = R.layout.card_item_phone_info
    val textLiveData = androidx.lifecycle.m_2<String?>()
    val phoneInfoItemModel: PhoneInfoItemModel get() = model

    /**
     * A null or empty number only raises a toast. Otherwise a tel: URI is started with ACTION_VIEW
     * from the view's context.
     */
    fun callPhone(view: View, phoneNum: String?) {
        if (phoneNum.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val url = "tel:$phoneNum"
        view.context.startActivity(intent.setData(Uri.parse(url)))
    }

    fun onToggleClick(view: View) {
        if (model.viewMode == 0) {
            // 掩码 -> 明文
            model.viewMode = 1
            textLiveData.value = model.phoneNum ?: "--"
            (view as ImageView).setImageResource(R.drawable.ic_info_phone)
        } else {
            // 复制功能
            model.viewMode = 0
            // viewMode returns to 0 before dialing, so the following click reveals the number
            // again instead of dialing a second time.
            callPhone(view, model.phoneNum)
        }
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        CardItemPhoneInfoBinding.bind(holder.itemView).let {
            it.viewModel = this
            it.lifecycleOwner = holder.itemView.context as? LifecycleOwner
            it.executePendingBindings()
            val maskSensitive = model.phoneNum?.maskSensitive()
            // Visibility follows the masked result rather than the raw number, so the icon is
            // hidden exactly when that result is null. A null phoneNum always gives null.
            if (maskSensitive == null) {
                it.ivAction.visibility = View.GONE
            } else {
                it.ivAction.visibility = View.VISIBLE
            }
            textLiveData.value = maskSensitive
                ?: "--"
        }
    }
}
