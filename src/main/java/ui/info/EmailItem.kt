/*
 * Shows an email row whose single action icon first reveals the address and then copies it.
 * model.viewMode holds the state, with 0 meaning masked and 1 meaning revealed. A click in mode 0
 * swaps the icon and shows the plain address, and a click in mode 1 copies it and sets the mode
 * back to 0. Each bind shows the masked text again and hides the icon when there is no email.
 */
package ui.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.maskEmail
import app.common.nullToDoubleDashes
import app.core.BaseItem
import app.model3.EmailInfoItemModel
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardItemEmailInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import pl.ToastUtils2

/**
 * 邮箱信息模块
 */
class EmailItem(model: EmailInfoItemModel) : BaseItem<EmailInfoItemModel>(model) {
    private val layoutId: Int = R.layout.card_item_email_info
    val textLiveData: MutableLiveData<String?> = MutableLiveData()
    val content: LiveData<String?> get() = textLiveData
    val data: EmailInfoItemModel get() = model

    /**
     * viewMode lives on the model, so it persists across rebinds of the same model.
     */
    fun onClickAction(view: View) {
        if (model.viewMode == 0) {
            // 掩码 -> 明文
            model.viewMode = 1
            (view as ImageView).setImageResource(R.drawable.ic_info_copy)
            textLiveData.value = model.email ?: "--"
        } else {
            // 复制功能
            model.viewMode = 0
            copyToClipboard(view, model.email.toString())
        }
    }

    /**
     * Writes the text as a plain-text clip with an empty label, replacing the current primary
     * clip, then shows a fixed toast message.
     */
    private fun copyToClipboard(view: View, text: String) {
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.show("复制成功")
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = CardItemEmailInfoBinding.bind(holder.itemView)
        binding.viewModel = this
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        binding.executePendingBindings()
        // isNullOrEmpty hides the icon for both a null and an empty address, so neither reveal nor
        // copy can be clicked for them.
        if (model.email.isNullOrEmpty()) {
            binding.ivAction.visibility = View.GONE
        } else {
            binding.ivAction.visibility = View.VISIBLE
        }
        // maskEmail runs only on a non-null email. A null email reaches nullToDoubleDashes as
        // null.
        textLiveData.value = model.email?.maskEmail().nullToDoubleDashes()
    }

}
