/*
 * Shows one work order's license application for handling: it loads the detail by workOrderId,
 * renders the status and action buttons from it, and hosts two tab fragments in a ViewPager2.
 * Button taps route through viewModel.traceId, which the detail observer and the refuse and pass
 * buttons set, and which showDealDialog and the confirm button read to choose reject() or
 * approve(). Two lazily built bottom-sheet dialogs belong to the activity: one for entering a
 * handling note and one showing a worker's identity data. viewModel.editing records that an image
 * preview was opened from the worker dialog, so onResume can reopen that dialog afterwards.
 */
package com.belberio.cpms.task.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityLicenseDetailBinding
import com.belberio.cpms.task.databinding.LayoutDealDialogBinding
import com.belberio.cpms.task.databinding.LayoutWorkerInfoDialogBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import app.core.CommonUtils
import app.core.ImageLoader
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onDismiss as addOnDismissListener
import com.afollestad.materialdialogs.customview.customView
import app.event.EventBus
import app.lifecycle.attachDismiss
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.page3.PageContainer
import app.resource.StringIds
import app.router.RouterHelper
import app.task.resources.ResourceIdsB
import app.task.ui.LicenseDetailViewModel
import app.toast.ToastUtils2
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.util.ResourceUtil
import app.util.StatusBarUtils
import form2.Employee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.click.setDebouncedClickListener

/**
 * The status dialog below navigates to this same path, so confirming it opens another instance of
 * this screen for the returned id.
 */
@Route(path = "/task/go/license/handle/detail")
class LicenseHandleDetailActivity : BaseActivity(), PageContainer, ToolbarProvider, ClassifyPageView {

    companion object

    /**
     * Inflated on first access; getContentView returns its root.
     */
    private val binding by lazy {
        ActivityLicenseDetailBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: LicenseDetailViewModel by lazy {
        ViewModelProvider(this)[LicenseDetailViewModel::class.java]
    }
    /**
     * Tab labels indexed by ViewPager position; their order must match the fragment order from
     * createFragments, with apply first and approve second.
     */
    private val tabTitles = arrayOf("申请信息", "审批记录")

    private val dealBinding by lazy { LayoutDealDialogBinding.inflate(layoutInflater) }
    /**
     * The worker list uses viewModel.sharedStore as its adapter, so what the list shows comes from
     * that adapter rather than from processData.
     */
    private val workerBinding by lazy {
        LayoutWorkerInfoDialogBinding.inflate(
            layoutInflater
        ).apply {
            rvHomework.layoutManager = LinearLayoutManager(this@LicenseHandleDetailActivity)
            rvHomework.adapter = viewModel.sharedStore
        }
    }

    /**
     * Built once on first use and shown at once by the show() inside apply; attachDismiss ties it
     * to this activity. The very large peek height lets the sheet show its whole content.
     */
    private val bookTimeDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = dealBinding.root, noVerticalPadding = true)
            setPeekHeight(10000)
            attachDismiss(this@LicenseHandleDetailActivity)
            show()
        }
    }

    /**
     * Built the same way as bookTimeDialog but hosts the worker info layout; the first reference
     * shows it, and later references only return it.
     */
    private val workerDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = workerBinding.root, noVerticalPadding = true)
            setPeekHeight(10000)
            attachDismiss(this@LicenseHandleDetailActivity)
            show()
        }
    }

    /**
     * Filled from the intent extras by the Autowired injector class; it stays empty if the extra
     * is missing.
     */
    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    override fun onInitView() {
        // After another screen reports a successful operation, this jumps to the second tab
        // without animation and reloads the detail.
        EventBus.observe("task_operation_ok", this) {
            binding.viewPager.setCurrentItem(1, false)
            viewModel.loadDetail()
        }
        // LiveData delivers the latest value once the activity is started, so registering the
        // observers after this call does not lose the result.
        viewModel.loadDetail(workOrderId)
        viewModel.subtitle.observe(this) {
            workerBinding.tvTitle.text = viewModel.subtitle.value
        }
        // Each detail refresh recomputes the header, the status badge and which buttons show. For
        // example, an audit-complete order hides Refuse, labels Pass with completeText, shows
        // tvTips and sets traceId to complete. Otherwise Refuse shows and traceId becomes
        // audit_success. btnGroup shows only when canHandle is true.
        viewModel.detailLiveData.observe(this) {
            binding.tvTitle.text =
                String.format(resources.getString(ResourceIdsB.titleFormat), it.classifyName)
            binding.tvDate.text =
                String.format(resources.getString(ResourceIdsB.applyTimeFormat), it.applyTime)
            binding.tvStatus.text = it.getStatusName()
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    it.getStatusTextColor()
                )
            )
            val icon = it.getStatusIcon()
            binding.tvStatus.background = ContextCompat.getDrawable(this, icon)

            if (it.canTransfer) binding.btnTransform.visibility = View.VISIBLE
            else binding.btnTransform.visibility = View.GONE

            if (it.isAuditComplete()) {
                binding.btnRefuse.visibility = View.GONE
                binding.btnPass.text = ResourceUtil.getString(ResourceIdsB.completeText)
                // With complete, showDealDialog would leave both titles empty, but btnPass takes
                // its confirmation-dialog branch in that state instead.
                viewModel.traceId = "complete"
            } else {
                binding.btnRefuse.visibility = View.VISIBLE
                binding.btnPass.text = ResourceUtil.getString(ResourceIdsB.auditPassText)
                viewModel.traceId = "audit_success"
            }
            binding.tvTips.visibility = if (it.isAuditComplete()) View.VISIBLE else View.GONE
            binding.btnGroup.visibility = if (it.canHandle) View.VISIBLE else View.GONE
        }
        // Each processData emission fills and shows the worker dialog. Reading workerDialog here
        // builds and shows it on first use, so the final show() only matters for later emissions.
        viewModel.processData.observe(this) { data ->
            val dialog = workerDialog
            // Reassigned on every emission, replacing the previous close handler.
            workerBinding.tvClose.setOnClickListener {
                dialog.dismiss()
            }
            workerBinding.tvCard.text = data.identityCardNo
            workerBinding.tvName.text = data.workerName
            workerBinding.tvPhone.text = data.workerPhone
            workerBinding.tvFirstValue.text = data.workProfession
            workerBinding.tvValue2.text = data.getProfessionTypeText()
            ImageLoader.loadImage(
                this,
                workerBinding.ivHeadImage,
                data.personalHeadPic.ossFileUrl
            )
            ImageLoader.loadImage(
                this,
                workerBinding.ivCardLeft,
                data.identityCardFront.ossFileUrl
            )
            ImageLoader.loadImage(
                this,
                workerBinding.ivCardRight,
                data.identityCardBack.ossFileUrl
            )
            // Both card images open the same two-image gallery with the front first, differing
            // only in the start index (0 or 1). editing is set so that onResume reopens the worker
            // dialog when this activity resumes after the preview.
            workerBinding.ivCardLeft.setDebouncedClickListener {
                viewModel.editing = true
                previewCard(
                    listOf(
                        data.identityCardFront.ossFileUrl,
                        data.identityCardBack.ossFileUrl
                    ), 0
                )
            }
            workerBinding.ivCardRight.setDebouncedClickListener {
                viewModel.editing = true
                previewCard(
                    listOf(
                        data.identityCardFront.ossFileUrl,
                        data.identityCardBack.ossFileUrl
                    ), 1
                )
            }
            dialog.show()
        }

        // Opens a single-image preview. editing is cleared so that returning from it does not
        // reopen the worker dialog.
        viewModel.inputText.observe(this) {
            viewModel.editing = false
            previewCard(listOf(it), 0)
        }

        // Only a pair with first == true and a non-null second opens the dialog; confirming it
        // navigates to this route with second as the new workOrderId.
        viewModel.statusMessage.observe(this) {
            if (it.first) {
                it.second?.let { id ->
                    MaterialDialog(this).apply {
                        title(text = resources.getString(ResourceIdsB.statusDialogText))
                        positiveButton(text = context.resources.getString(ResourceIdsB.statusDialogConfirm)) {
                            RouterHelper.getRouter()
                                .build("/task/go/license/handle/detail")
                                .withString("workOrderId", id)
                                .navigation()
                        }
                        negativeButton(text = context.resources.getString(StringIds.negativeText))
                        show()
                    }
                }
            }
        }
        viewModel.actionLoading.observe(this) { if (it) showLoading() else hideLoading() }
        viewModel.errorMessage.observe(this) {
            ToastUtils2.show(it)
        }
    }

    /**
     * Gets both tab fragments from the router by path; they differ only in tab_type. The cast
     * assumes the route yields a LicenseDetailFragment. The list order sets the tab positions and
     * matches tabTitles.
     */
    private fun createFragments(): ArrayList<LicenseDetailFragment> {
        return arrayListOf(RouterHelper.getRouter()
            .build("/task/go/license/detail")
            .withString("tab_type", "type_apply")
            .navigation() as LicenseDetailFragment,
            RouterHelper.getRouter()
                .build("/task/go/license/detail")
                .withString("tab_type", "type_approve")
                .navigation() as LicenseDetailFragment)
    }

    override fun getToolbar(): Toolbar = binding.toolbar
    override fun getContentView(): ConstraintLayout = binding.root

    /**
     * Serves the prebuilt fragments by position instead of creating new ones, so the item count is
     * the list size, which is 2 here.
     */
    class LicenseDetailPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<LicenseDetailFragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount() = fragments.size
    }

    /**
     * Converts each URL to a JPEG LocalMedia on the IO dispatcher, then opens the gallery back on
     * the main thread, where lifecycleScope resumes. For example, the two card URLs with position
     * 1 open the gallery at the back image.
     */
    fun previewCard(list: List<String>, position: Int) {
        lifecycleScope.launch {
            val imageList = ArrayList<LocalMedia>()
            withContext(Dispatchers.IO) {
                list.forEach {
                    imageList.add(
                        LocalMedia.generateHttpAsLocalMedia(it, PictureMimeType.ofJPEG())
                    )
                }
            }
            ImageLoader.openGalleryItems(position, imageList)
        }
    }

    /**
     * The titles follow traceId: reject and audit_success each map to their own strings, and any
     * other value leaves both empty.
     */
    private fun showDealDialog() {
        dealBinding.tvTitle.text = when (viewModel.traceId) {
            "reject" -> ResourceUtil.getString(ResourceIdsB.rejectTitle)
            "audit_success" -> ResourceUtil.getString(ResourceIdsB.auditPassText)
            else -> {
                ""
            }
        }
        dealBinding.tvSubTitle.text = when (viewModel.traceId) {
            "reject" -> ResourceUtil.getString(ResourceIdsB.rejectSubtitle)
            "audit_success" -> ResourceUtil.getString(ResourceIdsB.auditPassSubtitle)
            else ->
                ""
        }
        bookTimeDialog.show()
        // Clears the note whenever the sheet closes; through the TextWatcher, this also disables
        // the confirm button.
        bookTimeDialog.addOnDismissListener {
            dealBinding.etInput.setText("")
        }
    }

    override fun loadData() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        val fragments = createFragments()
        binding.viewPager.adapter = LicenseDetailPagerAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        // Keeps every page offscreen, so both fragments stay alive while switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Opens the contact picker in transfer mode for the current license id, which is empty if
        // the detail has not loaded. Only the first returned employee is used, and only when
        // key_intent_result is true.
        binding.btnTransform.setDebouncedClickListener {
            CommonUtils.navigateForResult(
                RouterHelper.getRouter()
                    .build("/task/go/contact/list")
                    .withSerializable(
                        "contact_model",
                        ContactModel.ofTransfer(
                            1,
                            licenseId = viewModel.detailLiveData.value?.licenseApplicationId ?: ""
                        )
                    ), this@LicenseHandleDetailActivity
            ) { _, i ->
                (i.getSerializableExtra("contact_list") as? List<*>)?.let { result ->
                    val employee = result.firstOrNull() as Employee?
                    if (employee != null && i.getBooleanExtra("key_intent_result", false)) {
                        viewModel.transferTo(employee)
                    }
                }
            }
        }
        binding.btnRefuse.setDebouncedClickListener {
            viewModel.traceId = "reject"
            showDealDialog()
        }

        // Pass has two modes set by the current detail: for a completed audit it asks for
        // confirmation and then calls complete(); otherwise it opens the note sheet as an
        // approval.
        binding.btnPass.setDebouncedClickListener {
            if (viewModel.detailLiveData.value?.isAuditComplete() == true) {
                MaterialDialog(this@LicenseHandleDetailActivity).apply {
                    message(text = context.resources.getString(ResourceIdsB.completeDialogMessage))
                    title(text = context.resources.getString(ResourceIdsB.completeDialogTitle))
                    positiveButton(text = context.resources.getString(StringIds.positiveText)) {
                        viewModel.complete()
                    }
                    negativeButton(text = context.resources.getString(StringIds.negativeText))
                    show()
                }
            } else {
                viewModel.traceId = "audit_success"
                showDealDialog()
            }
        }

        dealBinding.btnCancel.setDebouncedClickListener {
            bookTimeDialog.dismiss()
        }

        // Dismisses first, which clears the input, and then dispatches on traceId; any value other
        // than reject or audit_success does nothing.
        dealBinding.btn.setDebouncedClickListener {
            bookTimeDialog.dismiss()
            when (viewModel.traceId) {
                "reject" -> viewModel.reject()
                "audit_success" -> viewModel.approve()
                else -> {}
            }
        }

        dealBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each change enables btn only for non-empty text, copies the text into
            // viewModel.pageTitle and updates the counter; for example, 12 characters shows
            // 12/100.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                dealBinding.btn.isEnabled = value.isNotEmpty()
                viewModel.pageTitle = value
                dealBinding.tvCount.text = "${value.length}/100"
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reopens the worker dialog once after returning from a card preview. The flag is cleared
        // first so later resumes do not reopen it.
        if (viewModel.editing) {
            viewModel.editing = false
            workerDialog.show()
        }
    }
}
