/*
 * Shows picked photos as a horizontal strip with one large preview, lets the user delete photos or
 * add more up to commonSize, and hands the paths back on finish. Each PictureModel carries click
 * and delete lambdas from createPictureItem that read and change the shared pictures list.
 * refreshAdapter rebuilds the strip from that list and selects the last item. Added photos arrive
 * through onNewIntent, which appends them and refreshes.
 */
package com.belberio.lib.common.view.picker

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ActivityPictureViewerBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.ConfirmDialog
import image.loadLocalImage
import adapter.AdapterFactory
import picture.PictureModel
import picture.PictureViewerItem
import recycler.BaseRecyclerAdapter
import store.ResultStore
import toast.ToastUtils2
import click.setDebouncedClickListener

@Route(path = "/common/go/picture/viewer")
class PictureViewerActivity : BaseActivityV2<ActivityPictureViewerBinding>() {

    @JvmField
    @Autowired(name = "common_data")
    var commonData = ""

    /**
     * 可上传图片的最大数量
     */
    @JvmField
    @Autowired(name = "common_size")
    var commonSize = 1

    /**
     * Source for the strip: the adapter is refilled from it, and deletions are applied to both.
     */
    private val pictures = arrayListOf<PictureModel>()

    override fun isUseBaseBinding() = swipeEnabled

    private var swipeEnabled = false

    private var selectionTracker: BaseRecyclerAdapter<PictureModel, PictureViewerItem>? = null

    override fun loadData() {
        pictures.add(createPictureItem(commonData))

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.ivClose.setDebouncedClickListener {
            onBackPressed()
        }
        viewBinding.ivAdd.setDebouncedClickListener {
            // With commonSize 3 and three pictures, a fourth add is refused with a toast.
            if (pictures.size >= commonSize) {
                ToastUtils2.show("只能上传 $commonSize 张照片")
                return@setDebouncedClickListener
            }
            ARouter.getInstance().build("/common/go/picture").navigation()
        }
        viewBinding.tvFinish.setDebouncedClickListener {
            val ps = pictures.map { it.path }
            // Only the paths are stored, in list order, under key_picture_result before closing.
            ResultStore.getInstance().put("key_picture_result", ps)
            finish()
        }
        refreshAdapter()
    }

    override fun onInitView() {}

    /**
     * Reopens the picker with the current commonSize and closes this screen; deleting the last
     * photo also ends here.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/common/go/picture").withInt("common_size", commonSize).navigation()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without a common_data string are ignored.
        intent?.extras?.getString("common_data")?.let {
            pictures.add(createPictureItem(it))
            refreshAdapter()
        }
    }

    private fun createPictureItem(picture: String) =
        PictureModel(picture, false, {
            // Clears every selection so that exactly one item is marked after the tap.
            pictures.map { picture -> picture.selected = false }
            it.selected = true
            viewBinding.recyclerView.adapter?.notifyDataSetChanged()
            loadLocalImage(this, it.path, viewBinding.ivPicture)
        }, { model ->
             if (pictures.size == 1) {
                ConfirmDialog().show(this, null, "确定删除最后一张照片吗？", onPositiveClick = {
                    pictures.clear()
                    onBackPressed()
                })
            } else {
                val position = pictures.indexOf(model)
                if (model.selected) {
                    // A selected item hands the selection to its right neighbour, or to its left
                    // one if it is last, so deleting index 2 of three selects index 1. This runs
                    // before removal, while the indexes still match.
                    if (position != pictures.size - 1) {
                        pictures[position + 1]
                    } else {
                        pictures[position - 1]
                    }.let { it.onClick(it) }
                }
                selectionTracker?.remove(position)
                pictures.remove(model)
            }
        })

    private fun refreshAdapter() {
        val adapter = BaseRecyclerAdapter<PictureModel, PictureViewerItem> {
            PictureViewerItem(it)
        }
        pictures.map {
            adapter.add(it)
        }
        selectionTracker = adapter
        viewBinding.recyclerView.adapter = AdapterFactory.create(listOf(adapter))
        viewBinding.recyclerView.scrollToPosition(pictures.size - 1)
        // pictures is never empty here, since both callers add an item first; selecting the last
        // one shows the newest photo.
        pictures.last().let { it.onClick(it) }
    }

    companion object
}
