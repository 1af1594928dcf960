/*
 * Binds the two kinds of cells in the image picker grid: a cell for a picked item and an add cell.
 * For a picked item, bindItem draws the thumbnail, using a fixed icon and background for video and
 * a Glide load otherwise. It then lays the upload state over it and sends clicks to the preview,
 * delete, retry and long-press listeners the caller passes in. bindAddItem draws the add tile with
 * an optional stroke and sends taps to the add listener. Each method binds only when
 * holder.bindingOf yields its expected binding type, and otherwise leaves the view untouched.
 */
package app.imagepicker

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import app.core.UploadStatus
import app.resource.LayoutIds
import com.bumptech.glide.Glide
import com.belberio.cpms.lib_common.databinding.FilterImageAddMixcBinding
import com.belberio.cpms.lib_common.databinding.FilterImageDeleteMixcBinding
import com.belberio.lib.page.adapter.PageViewHolder
import icons.Drawables
import com.luck.picture.lib.entity.LocalMedia
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import ui.click.setDebouncedClickListener
import util.AppLogger
import java.io.File

internal class DefaultImagePickerViewProvider : ImageItemDelegate {
    private val tag = "DefaultImagePickerViewProvider"

    override fun getViewType(): Int {
        return LayoutIds.FILTER_IMAGE_DELETE
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.FILTER_IMAGE_ADD
    }

    override fun bindItem(
        model: ImagePickerItemModel,
        config: ImageConfigModel?,
        holder: PageViewHolder,
        payloads: List<Any>,
        openCallback: ImagePreviewListener,
        deleteCallback: ImageRemoveListener,
        imageStatusCallback: ImageMultiActionListener
    ) {
        // Set only when an upload status is applied. If it stays false, the overlay is hidden
        // further down, so a reused holder never shows an overlay left over from an earlier item.
        var completed = false
        holder.bindingOf<FilterImageAddMixcBinding>()?.let { binding ->
            binding.viewStroke.setBackgroundResource(model.imageStrokeBackground)

            // The placeholder goes on first, so a model without localMedia, or a Glide load still
            // in progress, shows it instead of a previous item's image.
            binding.fiv.setImageResource(model.placeHolderRes)
            model.localMedia?.let { item ->
                val mediaType = item.chooseModel
                val url = item.path
                logImageInfo(item)
                // Decided from the path alone. The video branch below forces the label on whatever
                // this returns.
                binding.tvDuration.isVisible = PictureMimeType.isHasVideo(item.path)

                // Videos get no Glide load. The cell shows model.audioBackGround with the video
                // icon on the duration label.
                if (mediaType == SelectMimeType.ofVideo()) {
                    // 视频
                    binding.tvDuration.isVisible = true
                    binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        Drawables.VIDEO_ICON,
                        0,
                        0,
                        0
                    )
                    binding.fiv.setImageResource(model.audioBackGround)
                } else {
                    // A content path is turned into a Uri only when the media is neither cropped
                    // nor compressed. A compressed content path, for example, is passed to Glide
                    // as a plain string.
                    Glide.with(binding.root.context)
                        .load(if (PictureMimeType.isContent(url) && !item.isCut && !item.isCompressed) Uri.parse(url) else url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.fiv)
                }
            }

            // Both listeners are cleared before rebinding, so a reused holder keeps no earlier
            // retry or long-press handler. Only FAIL sets the status click again below.
            binding.statusView.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)

            model.uploadStatus?.let {
                completed = true

                binding.statusView.isVisible = true
                // Set for every item with an upload status, whatever that status is.
                binding.root.setOnLongClickListener {
                    imageStatusCallback.onLongClick(binding.root, model)
                    true
                }
                // LOADING shows the spinner and text, FAIL shows retry and the error stroke, and
                // SUCCESS and any other status hide the overlay.
                when (it) {
                    UploadStatus.LOADING -> {
                        // 上传中
                        binding.progressBar.isVisible = true
                        binding.ivRetry.isVisible = false
                        binding.statusDesc.setText("上传中…")
                    }

                    UploadStatus.SUCCESS -> {
                        // 上传成功
                        binding.statusView.isVisible = false
                    }

                    UploadStatus.FAIL -> {
                        binding.statusView.setOnClickListener {
                            imageStatusCallback.onEditClick(binding.root, model)
                        }

                        // 上传失败
                        binding.progressBar.isVisible = false
                        binding.ivRetry.isVisible = true
                        binding.statusDesc.setText("点击重试")
                        // Replaces the normal stroke set at the top of the method, so the cell is
                        // outlined as an error only while it is in FAIL.
                        binding.viewStroke.setBackgroundResource(model.imageErrorStrokeBackground)
                    }
                    else -> {
                        binding.statusView.isVisible = false
                    }
                }
            }
            if (!completed) {
                binding.statusView.isVisible = false
            }
            binding.root.setDebouncedClickListener {
                openCallback.onPreviewClick(binding.root, model)
            }


            // A null config hides the delete icon, just as isEditEnable false does. The click
            // listener is attached either way.
            binding.ivDel.isVisible = config?.isEditEnable == true
            binding.ivDel.setDebouncedClickListener {
                deleteCallback.onRemoveClick(binding.ivDel, model)
            }
        }


    }

    /**
     * Only writes to the log. It writes the original path, and also the crop, compressed, sandbox
     * and original-mode paths when their flags are set.
     */
    private fun logImageInfo(item: LocalMedia) {
        AppLogger.info(tag, "原图地址::" + item.getOriginalPath())
        if (item.isCut()) {
            AppLogger.info(tag, "裁剪地址::" + item.getCutPath())
        }
        if (item.isCompressed()) {
            AppLogger.info(tag, "压缩地址::" + item.getCompressPath())
            // Whole kilobytes by integer division, so 1536 bytes logs as "1k" and a missing file
            // logs "0k".
            AppLogger.info(
                tag,
                (("压缩后文件大小::" + File(
                item.getCompressPath()
            ).length() / 1024).toString() + "k")
            )
        }
        if (item.isToSandboxPath()) {
            AppLogger.info(tag, "Android Q特有地址::" + item.getSandboxPath())
        }
        if (item.isOriginal()) {
            AppLogger.info(tag, "是否开启原图功能::true")
            AppLogger.info(tag, "开启原图功能后地址::" + item.getOriginalPath())
        }
    }

    /**
     * Binds the add tile. It shows model.imageAddRes and sends taps, with the model, to
     * addCallback.onItemAction.
     */
    override fun bindAddItem(
        model: ImagePickerAddModel,
        holder: PageViewHolder,
        payloads: List<Any>,
        addCallback: ImageConfigClickListener
    ) {
        var completed = false
        holder.bindingOf<FilterImageDeleteMixcBinding>()?.let { binding ->

            val strokeRes = model.imageStrokeBackground
            // A null stroke resource hides the stroke view, so a reused holder does not keep a
            // stroke from an earlier bind.
            if (strokeRes != null) {
                binding.viewStroke.isVisible = true
                binding.viewStroke.setBackgroundResource(strokeRes)
                completed = true
            }
            if (!completed) {
                binding.viewStroke.isVisible = false
            }
            binding.fiv.setImageResource(model.imageAddRes)
            binding.root.setDebouncedClickListener {
                addCallback.onItemAction(binding.root, model)
            }
        }
    }
}
