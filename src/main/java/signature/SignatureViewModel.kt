/*
 * Keeps the card's signatures in a list copied from the model, fills it from the signing page's
 * result, and reads it back when the page collects its data. The result callback and flow reach
 * the view only through the binding saved by bind, so the error text appears only after the card
 * has been bound.
 */
package signature

import android.app.Activity
import app.core.BaseItem
import app.core.OssFile
import app.core.startActivityForResult
import app.inspect.AttachmentFile
import app.inspect.CheckSignModel
import app.page.pageContextOf
import app.page2.PageDataCollector
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardFoodSignatureBinding
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The signature card of the food check edit (third step): its title, the signatures of [CheckSignModel.signInfoList];
 * a tap opens the signing page, whose result (file path and uploaded ossFile) becomes this card's signature. Collected
 * under the model's paramKey as a list of {ossFile, name, id}; with no uploaded signature it fails with "请完成签字信息".
 */
class SignatureViewModel(model: CheckSignModel) : BaseItem<CheckSignModel>(model), PageDataCollector.Collector {
    /**
     * Adding to this list leaves model.signInfoList unchanged, but its entries are the model's own
     * objects. A null list starts empty.
     */
    private val signatures: MutableList<AttachmentFile> = model.signInfoList.orEmpty().toMutableList()
    /**
     * The last bound view. showError does nothing while it is null.
     */
    private var binding: CardFoodSignatureBinding? = null

    override fun getLayoutId(): Int = R.layout.card_food_signature

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        // A holder without this binding leaves the card unbound.
        val binding = holder.bindingOf<CardFoodSignatureBinding>() ?: return
        this.binding = binding
        binding.viewModel = this
        binding.tvSignTitle.text = model.title
        binding.root.setOnClickListener { view ->
            if (!model.enabled) return@setOnClickListener
            // A tap from a view whose context is not an Activity is ignored.
            val activity = view.context as? Activity ?: return@setOnClickListener
            ARouter.getInstance().build("/sale/check/user_sign")
                .withString("common_data", model.title.orEmpty())
                .startActivityForResult(activity) { result ->
                    val path = result.getStringExtra("tag_result") ?: return@startActivityForResult
                    // Only the first entry is ever filled. An existing one is overwritten;
                    // otherwise a new entry titled with the card's title is added.
                    val signature = signatures.firstOrNull() ?: AttachmentFile(signTitle = model.title).also { signatures.add(it) }
                    signature.url = path
                    // An extra that is not an OssFile leaves ossFile null, so flow drops this
                    // signature.
                    signature.ossFile = result.getSerializableExtra("ossFile") as? OssFile
                    showError(false)
                }
        }
        binding.executePendingBindings()
    }

    private fun showError(show: Boolean) {
        binding?.errorText?.setErrorText(if (show) "请完成签字信息" else null, show)
    }

    override fun flow(): Flow<Result<HashMap<String, Any>>> {
        // Entries without an ossFile are dropped, so a path alone does not count. A missing name
        // or id becomes "".
        val signed = signatures.mapNotNull { sign ->
            sign.ossFile?.let { pageContextOf("ossFile" to it, "name" to (sign.userName ?: ""), "id" to (sign.userId ?: "")) }
        }
        showError(signed.isEmpty())
        // With no paramKey the card adds an empty map and never fails, though the error text may
        // still show.
        val key = model.paramKey ?: return flowOf(Result.success(pageContextOf()))
        return flowOf(
            if (signed.isEmpty()) Result.failure(IllegalArgumentException("请完成签字信息"))
            else Result.success(pageContextOf(key to signed))
        )
    }
}
