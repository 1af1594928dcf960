/*
 * Displays one phone row that keeps the full number hidden until the view is reported to the
 * server. The reveal click, the call click and the long-press copy all go through runIfReported.
 * On first use it shows a loading dialog, calls fetchContactMobileView in the host view model's
 * scope, and runs the action only on a successful response. The two click handlers then set
 * data.hasReadCompletePhone, so later actions skip the request. loading and phoneText are
 * observable values bound into the layout.
 */
package contact.detail

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ClipboardHelper
import app.contact.ContactAddressApi
import app.contact.ContactAddressReportRequest
import app.contact.ContactDetailItemData
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.util.AppLogger
import app.util.ToastUtils2
import com.belberio.commercial.module_mine.databinding.CardContactAddressDetailPhoneBinding
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mine.resource.LayoutIds

class ContactPhoneCard(val hostViewModel: ContactDetailViewModel, val data: ContactDetailItemData) : BaseItem<ContactDetailItemData>(data) {
    override fun getLayoutId(): Int = LayoutIds.cardContactAddressDetailPhone

    /**
     * true means the number is still hidden. revealPhone sets it to false, and onBind reads it so
     * a rebind keeps the revealed number.
     */
    val loading = observable.ObservableValue(true)

    val phoneText = observable.ObservableValue<String>()
    val logTag = "ContactDetailPhoneCard("

    private fun revealPhone() {
        loading.value = false
        phoneText.value = data.phoneData?.displayNumber
    }

    /**
     * Reveals the number and then opens the dial dialog, which itself refuses to open when
     * phoneCode is empty.
     */
    fun onPhoneVisibleClick(view: View) {
        runIfReported {
            data.hasReadCompletePhone = true
            revealPhone()
            showCallDialog(view)
        }
    }

    fun onRevealClick(view: View) {
        runIfReported {
            // This check runs after the report succeeds, so an empty contactMobile is still
            // reported but leaves the card unrevealed and unflagged.
            if (TextUtils.isEmpty(data.phoneData?.contactMobile)) {
                ToastUtils2.show("暂无可显示号码")
                return@runIfReported
            }
            data.hasReadCompletePhone = true
            revealPhone()
        }
    }

    // Reports the full-number view once before running the callback; later calls run it directly.
    fun runIfReported(callback: () -> Unit) {
        if (!data.hasReadCompletePhone) {
            LoadingDialogHelper.showDialog("请稍等")
            // Runs in the host view model's scope, so the request is cancelled when that view
            // model is cleared. The loading dialog is dismissed on each emitted response, before
            // branching on success.
            hostViewModel.viewModelScope.launch {
                ContactAddressApi.create()
                    .fetchContactMobileView(ContactAddressReportRequest(data.phoneData?.contactMobile))
                    .collect { resp ->
                        LoadingDialogHelper.dismissDialog()
                        AppLogger.i(logTag, "reportUserHasViewTheCompletePhoneNo:${resp.code}")
                        if (resp.isOk) {
                            callback.invoke()
                        } else {
                            // On a failed response the callback is dropped and
                            // hasReadCompletePhone stays false, so the next action repeats the
                            // request.
                            ToastUtils2.show(resp.getMessageOrDefault())
                        }
                    }
            }
        } else {
            callback.invoke()
        }
    }

    private fun showCallDialog(view: View) {
        // The dial dialog is gated on phoneCode, not on contactMobile as in onRevealClick.
        if (TextUtils.isEmpty(data.phoneData?.phoneCode)) {
            ToastUtils2.show("暂无可显示号码")
            return
        }
        CallPhoneDialog(view.context).apply {
            bindPhone(data.phoneData)
            show()
        }
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = holder.getBinding<CardContactAddressDetailPhoneBinding>() ?: return
        binding.viewModel = this
        // Becomes null when the view's context is not a LifecycleOwner.
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        binding.data = data
        // Each bind shows the masked number, or "--" when missing, unless the number was already
        // revealed.
        phoneText.value = if (loading.value == false) {
            data.phoneData?.displayNumber
        } else {
            data.phoneData?.encryptedDisplayNumber ?: "--"
        }
        // Copies desc, not the revealed number. This path never sets hasReadCompletePhone, so each
        // copy before a reveal sends the report request again.
        binding.root.setOnLongClickListener {
            runIfReported {
                ClipboardHelper.copyText("", data.desc)
                ToastUtils2.show("已复制")
            }
            true
        }
        binding.executePendingBindings()
    }
}
