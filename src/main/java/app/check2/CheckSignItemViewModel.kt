/*
 * Displays one signature slot as a list item: the captured signature image or a tap prompt, plus
 * the signer's name when known. Tapping an editable slot runs the optional guard, opens the
 * signing screen and writes the returned path and OssFile into the shared AttachmentFile. It then
 * tells the listener that a signature was captured. isActive() and flow() both read that same
 * model, so they reflect the new signature. flow() fails for page collection until an OssFile is
 * present.
 */
package app.check2

import android.app.Activity
import android.view.View
import app.core.BaseItem
import app.core.ImageLoader2
import app.core.CommonUtils
import app.core.OssFile
import app.inspect.AttachmentFile
import app.layout.LayoutIds
import app.log.AppLogger
import app.page.pageContextOf
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.router.RouterHelper
import com.belberio.cpms.module_check.databinding.ItemCheckSignBinding
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.click.setDebouncedClickListener

class CheckSignItemViewModel(
    model: AttachmentFile,
    val signGuard: ContactFilter?,
    val signedListener: ContactSelectionListener?,
    val editable: Boolean
) : BaseItem<AttachmentFile>(model), PageCollector<AttachmentFile>, PageDataCollector.Collector {

    companion object;

    /**
     * Ignores the incoming data and field list and always returns this item's own model.
     */
    override fun onCollect(data: AttachmentFile, fields: List<String>): AttachmentFile = model

    override fun flow(): Flow<Result<HashMap<String, Any>>> = flow {
        emit(
            model.ossFile?.let {
                // A missing userName or userId becomes an empty string, so only a missing ossFile
                // makes the emitted result fail.
                Result.success(pageContextOf("ossFile" to it, "name" to (model.userName ?: ""), "id" to (model.userId ?: "")))
            } ?: Result.failure(IllegalArgumentException("请完成签字信息"))
        )
    }

    /**
     * Depends only on url: null or "" gives false, and any captured path gives true.
     */
    override fun isActive() = !model.url.isNullOrEmpty()

    override fun getLayoutId() = LayoutIds.checkSignItem

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bind<ItemCheckSignBinding>() ?: return
        binding.viewModel = this

        // The lifecycle owner is set later, when the host invokes this callback, not during bind
        // itself.
        holder.setHostCallback { owner ->
            binding.lifecycleOwner = owner
        }
        binding.executePendingBindings()
        CommonUtils.setSolidBackgroundColor(binding.costGroup, "#F5F5F5", 8)
        // Exactly one of the signature image and the tap prompt is visible, chosen by whether url
        // is set.
        if (model.url.isNullOrEmpty()) {
            binding.ivSign.visibility = View.GONE
            binding.tvTagSignClick.visibility = View.VISIBLE
        } else {
            binding.ivSign.visibility = View.VISIBLE
            binding.tvTagSignClick.visibility = View.GONE
            ImageLoader2.instance.loadImage(binding.root.context, model.url.toString(), binding.ivSign)
        }
        if (!model.userName.isNullOrEmpty()) {
            binding.tvUserName.visibility = View.VISIBLE
            binding.tvUserName.text = model.userName
        } else {
            binding.tvUserName.visibility = View.GONE
        }

        binding.root.setDebouncedClickListener {
            if (editable) {
                signGuard?.let {
                    // A guard that rejects the model stops the click before any navigation
                    // happens.
                    if (!it.accept(model)) return@setDebouncedClickListener
                }
                // Starting for a result needs an Activity context, so other contexts make the tap
                // do nothing.
                val context = binding.root.context as? Activity ?: return@setDebouncedClickListener
                CommonUtils.startActivityForResult(
                    RouterHelper.instance
                        .build("/sale/check/user_sign")
                        .withString("common_data", model.signTitle ?: ""), context
                ) { _, result ->
                    val signFilePath = result.getStringExtra("tag_result") ?: return@startActivityForResult
                    AppLogger.error("", "onResult signFilePath:$signFilePath")
                    // The model is changed in place. If the result carries no ossFile extra,
                    // ossFile becomes null and flow() keeps failing even though url is now set.
                    model.url = signFilePath
                    model.ossFile = result.getSerializableExtra("ossFile") as? OssFile
                    binding.ivSign.visibility = View.VISIBLE
                    binding.tvTagSignClick.visibility = View.GONE
                    ImageLoader2.instance.loadImage(binding.root.context, signFilePath, binding.ivSign)
                    // Runs after the model and views are updated, so the listener sees the new
                    // url.
                    signedListener?.onSelected(model)
                }
            }
        }
    }
}
