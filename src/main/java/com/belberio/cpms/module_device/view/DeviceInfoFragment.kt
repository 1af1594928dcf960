/*
 * Shows one device's details from a DeviceInfo that the router injects into deviceInfo. loadData
 * passes it to bindDeviceInfo, which fills the running-data, basic, manufacture/common and
 * attachment sections of the view binding. Empty text values fall back to a "--" placeholder. The
 * person and team rows open a chooser route with copied lists, and the running-data link opens a
 * URL with an access token. The nested adapter lists attachments: it fetches a file URL, then
 * downloads and opens the file, and it uses the fragment for context, lifecycle scope and the
 * loading dialog.
 */
package com.belberio.cpms.module_device.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_device.databinding.FragmentDeviceInfoBinding
import com.belberio.cpms.module_device.databinding.ItemDeviceAttachmentBinding
import com.belberio.lib.common.bean.EquipmentFileInfo
import auth.withAccessToken
import app.device.DevicePictureBinder
import app.device.list.RunningDataItem
import device.defaultIfEmpty
import app.document.DocumentOpener
import app.document.FileDownloader
import display.dpToPx
import app.page3.BaseStatusFragment
import app.remote.OssFileRequest
import app.remote.WorkOrderApi
import app.resource.ResourceIds
import app.router.UrlSchemeRouter
import app.ui.ClassifyPageView
import util.collect
import device.network.LayoutIds
import form2.ChargePeople
import form2.DeviceInfo
import form2.DeviceRunningData
import form2.TeamInfo
import form2.filterType3Files
import form2.getFileIcon
import list.decoration.VerticalSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils2
import router.RouterHelper
import text.setLinkTextOrDash
import click.setDebouncedClickListener
import factory.AdapterFactory
import recycler.BaseRecyclerAdapter
import java.text.DecimalFormat

@Route(path = "/device/detail/info")
class DeviceInfoFragment : BaseStatusFragment<FragmentDeviceInfoBinding>(), ClassifyPageView {

  /**
   * The injector class below fills this from the fragment arguments under the same key; when it is
   * null, loadData binds nothing.
   */
  @Autowired(name = "key_device_info")
  @JvmField
  var deviceInfo: DeviceInfo? = null

  /**
   * defaultIfEmpty returns this when a value is empty, so missing fields read "--" rather than
   * blank.
   */
  private val placeholder = "--"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceInfoBinding {
        return FragmentDeviceInfoBinding.inflate(inflater, container, false)
    }

    override fun onInitView() {
    }

    /**
     * If deviceInfo was not injected, the layout keeps whatever its XML defines.
     */
    override fun loadData() {
       deviceInfo?.let { bindDeviceInfo(it) }
    }

  private fun bindDeviceInfo(info: DeviceInfo) {
    // Each call writes a separate part of the binding, and none reads another's result.
    bindRunningData(info)
    bindBasicInfo(info)
    bindManufactureInfo(info)
    bindAttachments(info)
  }

  private fun bindBasicInfo(info: DeviceInfo) {
    DevicePictureBinder(binding.basicInfo.mediaList.root, info.equipmentFileInfoDetailWebDtos)

    val b = binding.basicInfo
    b.tvValueNo.text = defaultIfEmpty(info.equipmentNo, placeholder)
    b.tvValueMode.text = defaultIfEmpty(info.equipmentMode, placeholder)
    b.tvValueType.text = defaultIfEmpty(info.equipmentTypeName, placeholder)
    b.tvValueEnableTime.text = defaultIfEmpty(info.equipmentEnableTime, placeholder)
    b.tvValueParam.text = defaultIfEmpty(info.equipmentParam, placeholder)
      // The person names go through setLinkTextOrDash, while team names and both summaries are
      // assigned as they come, so a null there shows as empty text.
      b.tvValueChargePerson.setLinkTextOrDash(info.chargePersonNames)
      b.tvMorePerson.text = info.chargePersonSummary
      b.tvValueChargeGroup.text = info.teamNames
      b.tvMoreGroup.text = info.teamSummary
      // Each row and its label hide together when the list is null or empty. The arrows need two
      // or more entries, so a single person shows the row with no arrow.
      b.clPerson.isVisible = !info.chargePersonList.isNullOrEmpty()
      b.tvTagChargePerson.isVisible = !info.chargePersonList.isNullOrEmpty()
      b.clGroup.isVisible = !info.teamList.isNullOrEmpty()
      b.tvTagChargeGroup.isVisible = !info.teamList.isNullOrEmpty()
      b.ivArrowPerson.isVisible = (info.chargePersonList?.size ?: 0) > 1
      b.ivArrowGroup.isVisible = (info.teamList?.size ?: 0) > 1
      b.clPerson.setDebouncedClickListener {
          // With only one person, a tap does nothing. With more, the list is copied into an
          // ArrayList so the route can carry it as a Serializable.
          if ((info.chargePersonList?.size ?: 0) > 1) {
              RouterHelper.getInstance().build("/task/go/responsible/choose")
                  .withSerializable(
                      "common_data",
                      ArrayList<ChargePeople>().apply {
                          addAll(info.chargePersonList ?: arrayListOf())
                      }).navigation()
          }
      }
      // The team row navigates even with one team. It sends a true flag and the copied list under
      // keys that differ from the person route.
      b.clGroup.setDebouncedClickListener {
          RouterHelper.getInstance().build("/task/go/responsible/choose")
              .withBoolean("common_bool_key", true)
              .withSerializable(
                  "common_list_key",
                  ArrayList<TeamInfo>().apply {
                      addAll(info.teamList ?: arrayListOf())
                  }).navigation()
      }

    // isOnlineVisible controls only whether the three online views show; their label text and dot
    // drawable always follow isOnline.
    val isOnlineVisible = info.isOnlineVisible
    binding.basicInfo.tvTagOnline.isVisible = isOnlineVisible
    binding.basicInfo.tvValueOnline.isVisible = isOnlineVisible
    binding.basicInfo.ivDotOnline.isVisible = isOnlineVisible
    binding.basicInfo.tvValueOnline.text = if (info.isOnline) "在线" else "离线"
    val dotDrawableRes = if (info.isOnline) ResourceIds.onlineDot else ResourceIds.offlineDot
    binding.basicInfo.ivDotOnline.setImageResource(dotDrawableRes)

    // When the source name is empty, only the tag hides; the value view keeps its visibility and
    // receives the empty or null text.
    val isSourceVisible = info.sourcePlatformName.isNullOrEmpty().not()
    binding.basicInfo.tvTagSource.isVisible = isSourceVisible
    binding.basicInfo.tvValueSource.text = info.sourcePlatformName
  }

  @SuppressLint("SetTextI18n")
  private fun bindManufactureInfo(info: DeviceInfo) {
    val m = binding.manufactureInfo
    m.tvValueManufacture.text = defaultIfEmpty(info.equipmentManufacturer, placeholder)
    m.tvValueManufactureNo.text = defaultIfEmpty(info.equipmentManufacturerNo, placeholder)
    m.tvValueManufactureTime.text = defaultIfEmpty(info.equipmentManufacturerTime, placeholder)

    val c = binding.commonInfo
    c.tvValueLocation.text = defaultIfEmpty(info.equipmentLocationInstall, placeholder)
    c.tvValueLevel.text = defaultIfEmpty(info.importanceLevelName, placeholder)
    // The value and its unit text are joined only when the value is non-null, for example "3" with
    // unit text U gives "3U". The empty check below then turns both null and "" into the
    // placeholder, so a lone unit never shows.
    info.patrolInspectionFrequency?.let {
        c.tvValueFrequency.text = it + info.patrolInspectionFrequencyUnitText
    }
	if (info.patrolInspectionFrequency.isNullOrEmpty()) {
    	c.tvValueFrequency.text = placeholder
    }
    info.inspectionFrequency?.let {
        c.tvValueFrequencyMaintain.text =  it + info.inspectionFrequencyUnitText
    }
    if (info.inspectionFrequency.isNullOrEmpty()) {
      c.tvValueFrequencyMaintain.text = placeholder
    }
	// Same pattern as the frequencies, without a unit.
	info.formName?.let {
        c.tvValueTaskMatch.text = it
    }
    if (info.formName.isNullOrEmpty()) {
      c.tvValueTaskMatch.text = placeholder
    }
    c.tvValueProject.text = defaultIfEmpty(info.projectName, placeholder)
    c.tvValueRemarks.text = defaultIfEmpty(info.remark, placeholder)
    c.tvValueCreateBy.text = defaultIfEmpty(info.createBy, placeholder)
    c.tvValueCreateTime.text = defaultIfEmpty(info.createTime, placeholder)
  }

  private fun bindRunningData(info: DeviceInfo) {
    // The whole section hides when runningParams is null or empty, but the adapter below is still
    // built with an empty list.
    val hasRunning = info.runningParams.isNullOrEmpty().not()
    binding.runningData.root.isVisible = hasRunning

    // The link shows only for a non-empty URL, and the click handler checks for null again before
    // using it.
    binding.runningData.tvGoDetail.isVisible = info.runningDetailUrl.isNullOrEmpty().not()
    binding.runningData.tvGoDetail.setDebouncedClickListener {
        val url = info.runningDetailUrl ?: return@setDebouncedClickListener
        // If createRequest returns null, the tap does nothing; otherwise the access token is
        // attached before the request starts.
        UrlSchemeRouter.createRequest(url)
            ?.withAccessToken()
            ?.start()
    }

    binding.runningData.rvRunningData.layoutManager = LinearLayoutManager(context)
    val adapter = BaseRecyclerAdapter<DeviceRunningData, RunningDataItem> { item ->
        RunningDataItem(item)
    }
    adapter.submitList(info.runningParams ?: emptyList())
    // The gap between rows is 14 dp, converted to pixels and truncated to an int.
    binding.runningData.rvRunningData.addItemDecoration(
        VerticalSpacingDecoration(14f.dpToPx().toInt())
    )
    binding.runningData.rvRunningData.adapter = AdapterFactory.wrap(adapter)
  }

  private fun bindAttachments(info: DeviceInfo) {
      binding.attachmentInfo.rlAttachmentList.layoutManager = LinearLayoutManager(requireContext())
      val attachmentList = AttachmentAdapter(this)
      // Only entries kept by filterType3Files are listed, and a null file list is passed on as
      // null.
      attachmentList.setList(info.equipmentFileInfoDetailWebDtos?.filterType3Files())
      binding.attachmentInfo.rlAttachmentList.adapter = attachmentList
  }

  /**
   * Uses the fragment for requireContext, lifecycleScope and dialog calls, so binding and taps
   * need the fragment to be attached; requireContext throws otherwise.
   */
  class AttachmentAdapter(private val fragment: DeviceInfoFragment) :
      BaseQuickAdapter<EquipmentFileInfo, BaseViewHolder>(LayoutIds.itemDeviceAttachment) {

      override fun convert(holder: BaseViewHolder, item: EquipmentFileInfo) {
          val binding = ItemDeviceAttachmentBinding.bind(holder.itemView)
          binding.ivAttachment.setImageDrawable(
              getFileIcon(
                  fragment.requireContext(),
                  item.fileTypeDetail
              )
          )
          binding.tvAttachmentTittle.text = item.fileName
          binding.tvPreview.setOnClickListener {
              fragment.showDefaultDialog()
              // A null ossFileName is sent as an empty name. The reply handler runs in the
              // fragment's lifecycle scope, so it stops when that scope ends.
              WorkOrderApi.instance().getOssUrl(OssFileRequest(item.ossFileName ?: ""))
                      .collect(fragment.lifecycleScope) {
                        if (it.data?.url != null) {
                          // The saved file name puts the byte size in front of the name, so 2048
                          // and "a.pdf" give "2048a.pdf". A null path reaches the opener as an
                          // empty string.
                          FileDownloader.download(it.data?.url!!, "${item.fileSizeBytes}${item.fileName}") { path ->
                              fragment.popBackStack()
                              DocumentOpener.openDocument(item.attachmentType, path ?: "")
                          }
                        } else if (it.isOkWithData) {
                          fragment.popBackStack()
                        }
                    // The loading dialog opened on tap is dismissed here on failure, or after the
                    // download finishes on success; a success reply without a url dismisses it
                    // without downloading.
                    if (!it.isOkWithData) {
                        fragment.popBackStack()
                        // The toast shows the message and code from the failed reply.
                        ToastUtils2.toastErrorMsg(it.message, it.code)
                    }
                }
          }

          val fileSizeBytes = item.fileSizeBytes
          if (fileSizeBytes != null) {
              val formatter = DecimalFormat("#0.00")
              // Bytes become megabytes through two divisions by 1024, so 1572864 bytes gives 1.5
              // and the text "1.50M".
              val fileSize = fileSizeBytes.toInt() / 1024f / 1024f
              var fileSizeString = formatter.format(fileSize)
              // Very small files are shown as at least 0.01M
              if (fileSizeString == "0.00") {
                  // For example, 3000 bytes gives about 0.00286, which formats to "0.00" and is
                  // raised to "0.01".
                  fileSizeString = "0.01"
              }
              binding.tvAttachmentSize.text = "${fileSizeString}M"
          }
      }
  }
}
