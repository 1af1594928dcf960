/*
 * Shows a card with a delete action whose layout is bound to this card through data binding.
 * Tapping the action opens a confirmation dialog, and only the positive button sends a delete
 * request for the model's id. The response's ok flag and message then go to the callback given at
 * construction. The binding's lifecycle owner is assigned whenever the holder's host reports one.
 */
package app.form.input

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.contact.ContactAddressApi
import app.core.BaseItem
import app.util.collect
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.CardContactDeleteViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.MainScope
import page.context.toParamMap

class ContactDeleteCard(model: ContactDeleteModel, val callback: (Boolean, String) -> Unit) : BaseItem<ContactDeleteModel>(model) {

    override fun getLayoutId(): Int = R.layout.card_contact_delete_view_model

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)

        holder.bind<CardContactDeleteViewModelBinding>()?.apply {
            viewModel = this@ContactDeleteCard
            // The lifecycle owner arrives through the host callback, so it is applied only when
            // the host supplies it.
            holder.setHostCallback {
                lifecycleOwner = it
            }
        }
    }

    fun showDeleteDialog(view: View) {
        val dialog = MaterialDialog(view.context)
        dialog.message(text = "删除后不可恢复，确认删除吗？")
        dialog.positiveButton(text = "确 认") {
            // A null id is sent as an empty string.
            val params = toParamMap("id" to model.id.orEmpty())
            // The scope is tied to the context only when that context is a LifecycleOwner, so the
            // request is cancelled when that owner is destroyed.
            val viewLifecycleOwner = (view.context as? LifecycleOwner)?.lifecycleScope
            // Without a lifecycle owner the request runs in a fresh main scope
            ContactAddressApi.create().deleteContact(params).collect(viewLifecycleOwner ?: MainScope()) {
                // A null message reaches the callback as an empty string.
                callback(it.isOk, it.message.orEmpty())
            }
        }
        dialog.negativeButton(text = "取 消")
        dialog.show()
    }
}
