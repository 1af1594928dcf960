/*
 * Lets the user build a list of images held in a MediaAdapter. Tapping the add entry opens a
 * picker chain on m_2 whose picks are compressed with Luban and appended by PickResultCallback.
 * Tapping an item opens a preview chain whose SelectionListener removes items. Both paths pass the
 * adapter's whole current list to the callback set with setOnSelectedImage.
 */
package com.belberio.lib.ui.imageselector

import android.view.View
import android.widget.FrameLayout
import cp.m_2
import com.luck.picture.lib.config.SelectMimeType
import hp.a_2
import jp.b0_2
import jp.g_2
import ll.MediaAdapter
import ll.SelectedImageCallback
import pl.AppLogger
import ui.ImageConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList

class ImageSelector protected constructor() : FrameLayout(null) {
    // 最多可选择的数量
    private var selectMax = 0

    /**
     * lateinit: reading selectedImages, or running a click handler, before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagesAdapter: Lazy<MediaAdapter>

    /**
     * Null until setOnSelectedImage is called; every report uses ?., so with no callback the list
     * still changes but nothing is told.
     */
    private var callback: SelectedImageCallback? = null

    fun setOnSelectedImage(callback: SelectedImageCallback) {
        this.callback = callback
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    val selectedImages: List<a_2>
        get() = imagesAdapter.value.getData()

    private fun setItemClickListener(adapter: MediaAdapter) {
        adapter.setOnItemClickListener(object : MediaAdapter.Listener {
            override fun onItemClick(view: View, position: Int) {
                // The preview starts at the tapped position over the adapter's full list; removals
                // made there come back through SelectionListener.
                m_2.a(context)
                    .g()
                    .b(ImageConfig.imageEngine())
                    .a(SelectionListener(adapter, this@ImageSelector))
                    .c(position, true, adapter.getData())
            }

            override fun onAddClick() {
                // This is read at tap time, so the value passed to i counts items already chosen:
                // selectMax 9 with 3 items gives 6.
                val imageSize = adapter.getData().size
                m_2.a(context)
                    .f(SelectMimeType.ofImage())
                    .c(true)
                    .h(ImageConfig.imageEngine())
                    .f { context, images, listener ->
                        Luban.with(context)
                            .load(images)
                            .ignoreBy(300)
                            .setCompressListener(object : OnNewCompressListener {
                                // Each Luban result goes to listener with the source path: on
                                // error the second argument is null, and on success it is the
                                // compressed file's absolute path.
                                override fun onError(s: String?, e: Throwable?) {
                                    listener?.a(s, null)
                                }

                                override fun onSuccess(s: String?, file: File?) {
                                    listener?.a(s, file?.absolutePath)
                                }

                                override fun onStart() {}
                            })
                            .launch()
                    }.i(selectMax - imageSize)
                    .d(true)
                    .e(false)
                    .a(PickResultCallback(adapter, this@ImageSelector))
            }
        })
    }

    /**
     * Appends picked items to the adapter's existing list and then reports the full list, not
     * only the newly picked batch.
     */
    private class PickResultCallback(private val adapter: MediaAdapter, private val selector: ImageSelector) : b0_2<a_2> {
        override fun a(result: ArrayList<a_2>?) {
            val items = adapter.getData()
            // result must not be null; !! throws on a null list.
            items.addAll(result!!)
            adapter.notifyChanged()
            selector.callback?.onSelected(items)
        }

        /**
         * A cancelled pick leaves the list unchanged and does not reach the callback.
         */
        override fun onCancel() {
            AppLogger.e("ImageSelector", "PictureSelector onCancel")
        }
    }

    class SelectionListener(
        val adapter: MediaAdapter,
        val selector: ImageSelector
    ) : g_2 {

        /**
         * Removing position 1 of [A, B, C] drops B, and the callback then gets [A, C].
         */
        override fun a(position: Int) {
            adapter.removeItem(position)
            adapter.notifyRemoved(position) // 更新索引位置
            selector.callback?.onSelected(adapter.getData())
        }
    }

    companion object

}
