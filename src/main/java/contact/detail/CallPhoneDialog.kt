/*
 * Shows a dialog offering to dial a contact's phone number. The constructor inflates the layout
 * and wires the cancel button. Callers then call bindPhone to set the label and the dial action
 * before show(). onCreate sizes the window from FormInfo.
 */
package contact.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.net.toUri
import app.common.FormInfo
import app.contact.ContactAddressPhoneItemData
import app.resource.Styles
import app.util.AppLogger
import com.belberio.commercial.module_mine.databinding.DialogContactAddressCallPhoneBinding
import ui.click.setDebouncedClickListener

@SuppressLint("SetTextI18n")
class CallPhoneDialog(memberContext: Context) : Dialog(memberContext, Styles.dialogTheme) {

    /**
     * Lazy, but the init block reads it at construction, so the binding exists before bindPhone or
     * onCreate run.
     */
    private val binding by lazy { DialogContactAddressCallPhoneBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)

        bindCancelButton()
    }

    fun bindPhone(phoneNo: ContactAddressPhoneItemData?) {
        // The label uses formattedNumberWithAreaCode, while the dial intent below uses
        // formattedNumber, so the two can differ.
        binding.phoneDetail.text = "呼叫 ${phoneNo?.formattedNumberWithAreaCode.orEmpty()}"
        binding.phoneDetail.setDebouncedClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = "tel:${phoneNo?.formattedNumber}".toUri()
            // If no activity can handle ACTION_DIAL, the exception is only logged and the dialog
            // stays open.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                AppLogger.i("openDIAL", e.message)
            }
        }
    }

    private fun bindCancelButton() {
        binding.cancel.setDebouncedClickListener {
            this@CallPhoneDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogWindow = window
        // attributes is null when the dialog has no window, and then each assignment below is
        // skipped.
        val params: WindowManager.LayoutParams? = dialogWindow?.attributes
        params?.width = FormInfo.width()
        params?.height = FormInfo.height()
        dialogWindow?.attributes = params
    }


}
