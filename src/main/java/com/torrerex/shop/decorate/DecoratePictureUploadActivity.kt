/*
 * Shows a form where the user picks a store, chooses an image category, attaches pictures and
 * submits them. The page list comes from the view model's page result, and the adapter turns each
 * model into a card. Card callbacks write the store and category into the shared
 * StoreSelectViewModel. On submit, an inactive collector stops the flow. Otherwise a
 * PageDataCollector gathers the cards, with an interceptor that turns attachment items into
 * Attachment objects on the view model. Passing checks trigger submitParams, which ends in a
 * success dialog or a toast.
 */
package com.torrerex.shop.decorate

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.page2.CollectInterceptor
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.page2.checkResults
import app.util.collect
import card.AttachmentCardViewModel
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormSelectCard
import app.page.pageContextOf
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.ActivityDecoratePictureUploadBinding
import com.belberio.cpms.module_shop.databinding.LayoutDecoratePictureDialogBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.ConfirmDialog
import form.FormTextErrorConfig
import form2.Attachment
import form2.AttachmentModel
import form2.FormChoice
import form2.FormItemSelect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import recycler.BaseRecyclerAdapter
import storeselect.StoreSelectViewModel
import toast.ToastUtils2
import ui.click.setDebouncedClickListener
import java.io.Serializable

@Route(path = "/decorate/picture/upload")
class DecoratePictureUploadActivity : BaseActivityV2<ActivityDecoratePictureUploadBinding>() {

    /**
     * Filled through ARouter's Autowired injection from the "storeInfo" route extra, and stays
     * null when nothing is injected.
     */
    @Autowired(name = "storeInfo")
    @JvmField
    var storeInfo: StoreInfo? = null

    private val galleryTitle = "店铺图库"

    override fun getHeadTitle(): String {
        return galleryTitle
    }

    private val viewModel: StoreSelectViewModel by viewModels()

    /**
     * Lazy, so the layout is inflated only on first use, either by the dialog or by the close
     * listener set in loadData.
     */
    private val pictureDialogBinding: LayoutDecoratePictureDialogBinding by lazy {
        LayoutDecoratePictureDialogBinding.inflate(
            layoutInflater
        )
    }

    /**
     * A bottom sheet sized to its content that hosts the picture help layout without vertical
     * padding, and is built only when first needed.
     */
    private val dialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = pictureDialogBinding.root,
                noVerticalPadding = true
            )
        }
    }

    /**
     * Maps each page model to its card type; any model type not matched here yields null.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<*>> { model ->
        when (model) {
            is DividerModel -> {
                DividerCard(model)
            }

            is FormItemSelect -> FormSelectCard(
                model,
                FormTextErrorConfig(true, true)
            ) { form, callback ->
                when (form.routeType) {
                    "selectShop" -> {
                        // Only the "selectShop" route opens the store picker, which gets the
                        // card's callback so the chosen store reaches the card; other route types
                        // do nothing.
                        viewModel.pickStore(this, callback)
                    }
                }
            }

            is FormChoice -> CardChoiceItem(
                model,
                FormTextErrorConfig(true, true)
            ) { _, option ->
                option?.value?.let {
                    // The category is stored as the string form of the selected option's value; a
                    // null option or value leaves it unchanged.
                    viewModel.setImageCategory(it.toString())
                }
            }

            is AttachmentModel -> {
                AttachmentCardViewModel(model, errorTextConfig = FormTextErrorConfig(true, false))
                    .setHelpClickListener {
                        // The attachment card's help action opens the picture help bottom sheet.
                        dialog.show()
                    }
            }

            else -> null
        }
    }

    override fun onInitView() {
        // Hands the routed store to the view model, since loadData builds the page from
        // viewModel.storeInfo.
        viewModel.apply {
            setStoreInfo(this@DecoratePictureUploadActivity.storeInfo)
        }
    }

    private fun showSuccessDialog() {

        ConfirmDialog().show(
            this,
            "提交成功",
            "已提交图片可在电脑端查看",
            null,
            "我知道了",
            null,
            false,
            false,
        ) {
            // Reopens this same route with the current store, then finishes this instance, so the
            // user returns to a fresh form for that store.
            ARouter.getInstance()
                .build("/decorate/picture/upload")
                .withSerializable(
                    "storeInfo",
                    viewModel.storeInfo
                )
                .navigation()

            finish()
        }
    }

    override fun loadData() {
        pictureDialogBinding.ivClose.setDebouncedClickListener {
            dialog.dismiss()
        }
        viewBinding.page.init(adapter, false) {
            viewBinding.page.apply {
                // The page result is built from the store held by the view model, not from the
                // routed field directly.
                bindResponseDefault(viewModel.buildPageResult(viewModel.storeInfo))
            }
        }

        viewBinding.btnSubmit.setDebouncedClickListener {
            val collectors = adapter.items.filterIsInstance(PageCollector::class.java)
            // If any PageCollector reports inactive, the tap is ignored without feedback.
            if (collectors.any { !it.isActive() }) return@setDebouncedClickListener
            val collector = PageDataCollector.create(adapter.items.filterIsInstance<PageDataCollector.Collector>())
            // For attachment cards, this interceptor replaces default collection. It maps every
            // item and stores the list on the view model, and fields from a missing upload result
            // become null, with a file size of 0.0.
            collector.registerInterceptor(
                AttachmentCardViewModel::class.java,
                CollectInterceptor({ param ->
                    val card = param as AttachmentCardViewModel
                    // Every attachment is mapped, even when its upload result is missing
                    val list = card.attachmentItems.map { file ->
                        Attachment(
                            attachmentId = file.mmsUploadRes?.url,
                            downloadUrl = file.mmsUploadRes?.downloadUrl,
                            openViewUrl = file.mmsUploadRes?.openViewUrl,
                            fileName = file.fileName,
                            fileExt = file.mmsUploadRes?.fileExt,
                            fileSize = file.mmsUploadRes?.fileSize ?: 0.0
                        )
                    }
                    viewModel.setImageFiles(list)
                    // Succeeds with an empty page context, because the data has already been
                    // written to the view model.
                    Result.success(pageContextOf())
                })
            )

            // Only a successful check leads to submission. With flatMapLatest, a newer check
            // result cancels any submission still in flight. The loading dialog appears when the
            // submit flow starts.
            collector.checkResults().filter { it.isSuccess }.flatMapLatest {
                viewModel.submitParams().onStart {
                    LoadingDialogHelper.showDialog()
                }
            }.collect(lifecycleScope) {
                // Each response closes the loading dialog. An ok response shows the success
                // dialog; any other response shows its message as a toast.
                LoadingDialogHelper.dismissDialog()
                if (it.isOk()) {
                    showSuccessDialog()
                } else {
                    ToastUtils2.show(it.message)
                }
            }
        }

    }

}
