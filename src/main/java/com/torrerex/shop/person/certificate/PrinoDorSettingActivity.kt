package com.torrerex.shop.person.certificate

import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityCommonFormPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import card.DividerCard
import card.DividerModel
import card.SelectDateCard
import click.setDebouncedClickListener
import app.page2.CollectInterceptor
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.page2.checkResults
import app.core.BaseItem
import shop.person.edit.HealthAttachmentCard
import app.event.EventBus
import flows.collect
import form.FormTextErrorConfig
import app.common.nullToBlank
import app.page.pageContextOf
import form2.Attachment
import form2.FormItemSelectDate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import app.dialog3.LoadingDialogHelper
import shop.model2.ShopPersonInfoModel
import recycler.BaseRecyclerAdapter
import res.R as StringR
import resources.ResourceUtil
import prinodor.PrinoDorFormStore
import toast.ToastUtil
import ui.R
import user.UserInfoModel

@Route(path = "/shop/person/health")
class PrinoDorSettingActivity : BaseActivityV2<ActivityCommonFormPageBinding>() {
  @Autowired(name = "shopNo")
  @JvmField
  var shopNo: String? = null

  @Autowired(name = "person_info")
  @JvmField
  var personInfo: ShopPersonInfoModel? = null

  override fun getHeadTitle(): String = ""

  private val viewModel by viewModels<PrinoDorFormStore>()

  override fun onInitView() {
    // Runs before initView, so loadPage and submit see the routed shop number and person.
    viewModel.putUserInfo(shopNo, personInfo)
  }

  private val adapter =
    BaseRecyclerAdapter<Any, BaseItem<*>> { item ->
      when (item) {
        is DividerModel -> DividerCard(item)
        is UserInfoModel -> HealthAttachmentCard(model = item, errorTextConfig = FormTextErrorConfig(true, false))
        is FormItemSelectDate -> {
          SelectDateCard(item, true) { _, _, _, start, _, _ ->
            viewModel.setPrinoDorDate(start)
            // Returning true accepts the picked date; only the start value is stored.
            true
          }
        }

        else -> null
      }
    }

  override fun initView() {
    findViewById<TextView>(R.id.title_text).text = buildTitle()
    viewBinding.pageList.apply {
      init(adapter, false) {
        viewBinding.pageList.bindResponseDefault(viewModel.loadPage(personInfo))
      }
    }

    viewBinding.btnCommit.text = ResourceUtil.getString(StringR.string.commit_text)
    viewBinding.btnCommit.setDebouncedClickListener {
      // Stop when any collector on the page does not pass its check
      val pageList = adapter.items.filterIsInstance<PageCollector<*>>()
      // Any collector reporting inactive aborts the whole commit silently, before any check runs
      // or any data is collected.
      if (pageList.any { !it.isActive() }) return@setDebouncedClickListener
      val collector = adapter.items.filterIsInstance<PageDataCollector.Collector>().let {
        PageDataCollector.create(it)
      }
      // Hand the uploaded attachments to the store before the page data is collected
      collector.registerInterceptor(HealthAttachmentCard::class.java, CollectInterceptor({
        it as HealthAttachmentCard
        viewModel.setImageFiles(it.getCardItemList().map { vm ->
          Attachment(
            attachmentId = vm.mmsUploadRes?.url,
            downloadUrl = vm.mmsUploadRes?.downloadUrl,
            openViewUrl = vm.mmsUploadRes?.openViewUrl,
            fileName = vm.fileName,
            fileExt = vm.mmsUploadRes?.fileExt,
            fileSize = vm.mmsUploadRes?.fileSize ?: 0.0,
          )
        })
        Result.success(pageContextOf())
      }))
      val check = collector.checkResults()
      // Only a successful check reaches submit; flatMapLatest drops an earlier submit stream if
      // the check emits again.
      collect(check.filter { it.isSuccess }.flatMapLatest {
        // The loading dialog opens only when the submit flow starts, so a failed check never shows
        // it.
        viewModel.submit().onStart { LoadingDialogHelper.showDialog() }
      }, lifecycleScope) {
        // Dismissed on every result, ok or not, before deciding whether to close.
        LoadingDialogHelper.dismissDialog()
        if (it.isOk()) {
          // Posted before finish so listeners refresh the person list this page was opened from.
          EventBus.post("event_shop_person_refresh")
          finish()
        } else {
          ToastUtil.show(it.message)
        }
      }
    }
  }

  private fun buildTitle(): String {
    return buildString {
      // A null name becomes blank, leaving the title as a leading space plus the suffix.
      append(personInfo?.name.nullToBlank())
      append(' ')
      append(ResourceUtil.getString(StringR.string.title_suffix))
    }
  }
}
