/*
 * Renders a card of signature slots in a three-column grid and validates that at least one slot is
 * signed. It also turns the signatures into uploaded attachments when the page upload finishes.
 * Each slot is a CheckSignItemViewModel built from an entry of model.signInfoList. Each slot
 * shares this card's guard and the model's enabled flag. A slot's signed callback calls isActive()
 * here, which refreshes the error text. handleUploadComplete() uploads the slots' urls through the
 * uploader and stores the resulting attachment list in the response under model.paramKey.
 */
package app.check2

import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.AdapterFactory
import app.core.BaseItem
import app.core.BusinessFileUpload
import app.core.lifecycleOwner
import app.inspect.AttachmentFile
import app.inspect.CheckSignModel
import app.inspect.toFormItems
import app.layout.LayoutIds
import app.menu.button.BottomSpaceDecoration
import app.page2.UploadCompleteHandler
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.belberio.cpms.module_check.databinding.CardCheckSignBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class CheckSignViewModel(
    model: CheckSignModel,
    val signGuard: ContactFilter?
) : BaseItem<CheckSignModel>(model), UploadCompleteHandler<MutableMap<String, Any>> {

    /**
     * Built once at construction from the entries whose url starts with "http", so entries signed
     * later are not part of this list.
     */
    private val uploader = BusinessFileUpload(filterHttpCards().toFormItems().toMutableList())

    /**
     * The listener re-runs validation after each signature, so the error text clears as soon as
     * one slot is signed.
     */
    private val itemViewModels = ModelAdapter<AttachmentFile, CheckSignItemViewModel> {
        CheckSignItemViewModel(it, signGuard, object : ContactSelectionListener {
            override fun onSelected(model: AttachmentFile) {
                isActive()
            }

        }, model.enabled)
    }

    private val errorHelper by lazy {
        FormTextErrorViewModel(true)
    }

    private fun filterHttpCards() = model.signInfoList?.filter {
        it.url?.startsWith("http") == true
    }

    /**
     * Ensures the spacing decoration is added only once; rebinding without this flag would stack
     * another 16F gap each time.
     */
    private var listLoaded = false
    override fun getLayoutId() = LayoutIds.checkSignCard

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)

        bindErrorView(holder)

        val startTime = System.currentTimeMillis()
        val binding = holder.bind<CardCheckSignBinding>() ?: return
        binding.viewModel = this

        binding.executePendingBindings()
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
        if (!listLoaded) {
            listLoaded = true
            binding.recyclerView.addItemDecoration(BottomSpaceDecoration(16F))
        }
        binding.recyclerView.adapter = AdapterFactory.createAdapter(itemViewModels)
        // Clearing before adding keeps repeated binds from duplicating slots. A null list leaves
        // the previous slots in place.
        model.signInfoList?.let { list ->
            itemViewModels.clear()
            list.map { itemViewModels.add(it) }
        }
    }

    private fun bindErrorView(holder: PageViewHolder) {
        val view = holder.bind<CardCheckSignBinding>()?.errorText ?: return
        view.needNormalDivider = false
        errorHelper.bind(holder.lifecycleOwner, view)
    }

    // Valid once at least one signature has been captured; otherwise the error text is shown.
    override fun isActive(): Boolean {
        // For example, two entries where only one has a url give true and hide the error. A null
        // list, or one with no urls, falls through to false.
        model.signInfoList?.filter { !it.url.isNullOrEmpty() }?.let {
            if (it.isNotEmpty()) {
                showError(false)
                return true
            }
        }
        showError(true)
        return false
    }

    fun showError(show: Boolean) {
        errorHelper.setErrorText(if (show) "请完成签字信息" else null)
    }

    override suspend fun handleUploadComplete(
        response: MutableMap<String, Any>,
        uploaded: List<String>
    ): MutableMap<String, Any> {
        // Takes every non-null url, in list order, whether it is a remote link or a freshly
        // captured local path.
        model.signInfoList?.mapNotNull { it.url }?.let {
            if (it.isNotEmpty()) {
                // Suspends on the IO dispatcher until the uploader's callback resumes
                // uploadSignatures().
                val result = withContext(Dispatchers.IO) {
                    uploadSignatures(it)
                }
                // An empty upload result, or a missing paramKey, leaves the response unchanged.
                if (result.isNotEmpty()) {
                    model.paramKey?.let {
                        response[it] = result
                    }
                }
            }
        }
        return response
    }

    // Uploads the signature images and maps each uploaded file back to the name of its signer.
    private suspend fun uploadSignatures(files: List<String>): ArrayList<AttachmentFile> {
        return suspendCancellableCoroutine {
            uploader.uploadAndCacheImages(files) { uploadedFiles ->
                val array = arrayListOf<AttachmentFile>()
                // A null callback list produces an empty result, which handleUploadComplete() then
                // ignores.
                uploadedFiles?.forEach { bizFile ->
                    var userName = ""
                    // The signer is found by matching the uploaded filePath to an entry's url. The
                    // last match wins, and no match leaves the name empty.
                    model.signInfoList?.forEach { signInfo ->
                        if (bizFile.filePath == signInfo.url) {
                            userName = signInfo.userName ?: ""
                        }
                    }
                    array.add(AttachmentFile(
                        attachmentId = bizFile.mmsUploadRes?.url,
                        downloadUrl = bizFile.mmsUploadRes?.downloadUrl,
                        openViewUrl = bizFile.mmsUploadRes?.openViewUrl,
                        userName = userName,
                    ))
                }
                // Skips resuming when the caller's coroutine has already been cancelled, since a
                // cancelled continuation must not be resumed with a value.
                if (it.isActive) {
                    it.resume(array)
                }
            }
        }
    }


}
