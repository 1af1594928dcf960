/*
 * Keeps the picked images in models and mirrors them into the adapter's list, which can also hold
 * the shared loadMoreItem add entry. Because of that entry, a model's index in models and its
 * index in the adapter can differ by one. Each mutating method except setModels changes both lists
 * and then calls updateLoadMore. The add entry is shown only while editing is enabled and there
 * are fewer than config.maxCount images. updateItemState writes an upload status onto a model and
 * redraws its row. A null config counts as a limit of zero.
 */
package app.imagepicker

import android.content.Context
import recycler.BaseRecyclerAdapter
import app.common.AppLogger
import app.common.ToastUtils
import app.core.UploadStatus
import app.core.resolvePath
import app.interceptor.ItemInterceptor
import com.luck.picture.lib.entity.LocalMedia
import app.util.isValidUrl

class ImageDataManager(private val adapter: BaseRecyclerAdapter<Any, *>) : ItemInterceptor {

    private val tag = "MixcImageDataManager"
    /**
     * Holds picked images only and never the add entry.
     */
    val models = arrayListOf<ImagePickerItemModel>()

    /**
     * The same instance is inserted and removed, and it is found with contains and indexOf.
     */
    val loadMoreItem = ImagePickerAddModel(true)

    /** 当前构造页面时的配置文件 */
    var config: ImageConfigModel? = null

    var listener: ImageSelectListener? = null

    /**
     * 通过adapter删除对应的item
     * */
    override fun removeItem(position: Int) {
        // Reads models at the given position, then removes the model by reference through
        // removeModel.
        val removeItem = models[position]
        removeModel(removeItem)
    }

    /** 更新 LoadMore 项 */
    fun updateLoadMore(show: Boolean) {
        if (show) {
            if (config?.isEditEnable == true) {
                // 未达到最大数量，添加“加载更多”项
                if (models.size < (config?.maxCount ?: 0) && !adapter.models.contains(loadMoreItem)) {
                    // Inserted only when editing is enabled, the count is below maxCount and the
                    // entry is not already present, so calling with true twice still keeps one
                    // entry.
                    adapter.addItem(
                        if (config?.addViewPosition == ImageAddPosition.END && adapter.models.isNotEmpty()) {
                            // With END and a non-empty list the entry goes after the last row,
                            // e.g. 3 rows give position 3. Otherwise it goes to position 0.
                            adapter.models.size
                        } else {
                            0
                        }, loadMoreItem
                    )
                }
            }
        } else {
            //达到最大数量，移除“加载更多”项
            if (adapter.models.contains(loadMoreItem)) {
                // Hiding ignores config and the count.
                adapter.removeAt(adapter.models.indexOf(loadMoreItem))
            }
        }
    }

    fun appendData(data: List<ImagePickerItemModel>) {
        // 更新数据列表
        models.addAll(data)
        // Hiding the entry first makes addItems put new images right after the existing ones. The
        // entry is re-added only below maxCount, e.g. 9 of 9 stays hidden.
        updateLoadMore(false)
        adapter.addItems(data)
        updateLoadMore(models.size < (config?.maxCount ?: 0))
        adapter.recyclerAdapter?.notifyChanged()
    }

    /** 获取剩余可用数量 */
    fun remainingCount(): Int {
        // e.g. maxCount 9 with 4 images gives 5. A count above the limit or a null config gives 0.
        return ((config?.maxCount ?: 0) - models.size).coerceAtLeast(0)
    }

    /**
     * 移除对应的图片并刷新列表
     * */
    fun removeModel(removeItem: ImagePickerItemModel) {
        // 移除本地资源
        findModelIndex(removeItem)?.let {
            models.removeAt(it)
        }
        // Runs after models changes, so the listener sees the list without the removed item.
        listener?.onItemRemoved(removeItem, models)
        // 移除 UI 数据
        findAdapterIndex(removeItem)?.let {
            adapter.removeAt(it)
        }
        // Removal frees a slot, so the entry is offered again, and updateLoadMore still checks the
        // count against maxCount.
        updateLoadMore(true)
        adapter.recyclerAdapter?.notifyChanged()
    }

    /** 仅保留非网络图片且未上传的 */
    fun getFilteredModels(): List<ImagePickerItemModel> {
        // Local pictures not yet marked hasUploaded.
        return models.filter { it.isNetworkPicture == false }.filter { it.hasUploaded == false }
    }

    // 查找 item 对应的 adapter index
    fun findAdapterIndex(target: ImagePickerItemModel): Int? {
        // Matches by reference, so an equal but distinct model is not found. A result of -1
        // becomes null.
        return adapter.models.indexOfLast { it === target }.takeIf { it >= 0 }
    }

    // 查找 model 对应的 model index(findAdapterIndex是adapter中的索引，而findModelIndex是数据对应的索引，两个索引可能不一致)
    fun findModelIndex(target: ImagePickerItemModel): Int? {
        return models.indexOfLast { it === target }.takeIf { it >= 0 }
    }

    /**
     * 根据目前的上传状态刷新对应的图片上传状态
     * */
    fun updateItemState(item: ImagePickerItemModel?, state: UploadStatus) {
        item?.apply {
            item.uploadStatus = state
            //这里进行的是UI-REFRESH
            var position = -1
            // Compares by reference across the adapter list, including the add entry. If several
            // rows match, the last index is kept.
            adapter.models.forEachIndexed { index: Int, baseModel ->
                if (baseModel === item) {
                    AppLogger.e(
                        tag,
                        "目前匹配的position：$index \n对应的target地址${item.localMedia?.resolvePath()} \n对应的state:${state.name}}"
                    )
                    position = index
                }
            }
            AppLogger.e(
                tag,
                "目前刷新的index：$position 对应的地址${item.localMedia?.resolvePath()}"
            )
            adapter.recyclerAdapter?.notifyItemChanged(position)
        }
    }


    /**
     * 添加选中的图片，超过最大数量时给出提示
     * */
    fun addSelectedImages(imageData: ArrayList<LocalMedia>?) {
        if (imageData == null) return

        // A null config gives 0, so any non-empty selection is rejected.
        val maxCount = config?.maxCount ?: 0
        val totalCount = models.size + imageData.size
        // The whole batch is refused if it would pass the limit: 7 images plus 3 selected with
        // maxCount 9 gives 10, so nothing is added.
        if (totalCount > maxCount) {
            ToastUtils.show("一共最多只能选择$maxCount")
            return
        }
        // Reaching the limit exactly hides the entry: 7 + 2 = 9 gives false.
        val needLoadMore = totalCount != maxCount
        updateLoadMore(false)

        // A single selection whose path is a URL goes to the front of both lists. Any other
        // selection is appended in order.
        if (imageData.size == 1 && imageData.first().path.isValidUrl()) {
            ImagePickerItemModel(false).apply { localMedia = hp.a_2.from(imageData.first()) }.also {
                models.add(0, it)
                adapter.addItem(0, it)
                listener?.onItemsAdded(listOf(it), models)
            }
        } else {
            imageData.map {
                ImagePickerItemModel(false).apply { localMedia = hp.a_2.from(it) }
            }.also {
                models.addAll(it)
                adapter.addItems(it)
                listener?.onItemsAdded(it, models)
            }

        }

        updateLoadMore(needLoadMore)
        adapter.recyclerAdapter?.notifyDataSetChanged()
    }

    fun resetData(data: List<ImagePickerItemModel>?) {
        models.clear()
        adapter.clear()
        // Computed from the incoming size, with null data counting as 0. So with maxCount above 0
        // the entry returns after the clear.
        val needLoadMore = (data?.size ?: 0) < (config?.maxCount ?: 0)
        data?.let {
            models.addAll(it)
            adapter.addItems(data)
        }
        updateLoadMore(needLoadMore)
        adapter.recyclerAdapter?.notifyChanged()
    }

    /**
     * Replaces only models. The adapter list is not touched and nothing is redrawn.
     */
    fun setModels(newModels: List<ImagePickerItemModel>?) {
        models.clear()
        newModels?.let {
            models.addAll(it)
        }
    }

    override fun shouldInterceptUpload(context: Context, item: LocalMedia): Boolean {
        // Never intercepts.
        return false
    }

}
