/*
 * Shows a paged set of images from URLs, with a CustomIndicator for the pages. Setting imageUrls
 * to a non-empty list calls showImages, which resets the indicator and the page, then loads only
 * the first image's bitmap. That bitmap sizes the pager's height before the URLs go to the page
 * adapter on the UI thread. If the first bitmap is null, no pages are filled.
 */
package com.belberio.lib.ui.photoview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import j6.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import jl.ViewIds
import ml.ImageClickListener
import n7.f_2
import ui.GlideImageLoader
import kotlin.math.min

class CarouselPhotoViewer protected constructor() : FrameLayout(null) {
    private lateinit var adapter: Lazy<PhotoPagerAdapter>
    private lateinit var viewPager: Lazy<ViewPager2>
    private lateinit var indicator: Lazy<CustomIndicator>

    var imageUrls: List<String>? = null
        set(value) {
            field = value
            // Null or empty lists are stored but leave the pager as it was; this guard also keeps
            // first() in showImages from throwing on an empty list.
            if (value != null && value.isNotEmpty()) {
                showImages(value)
            }
        }

    var onImageClick: ImageClickListener? = null

    fun showImages(imageUrls: List<String>) {
        indicator.value.setItemCount(imageUrls.size)
        viewPager.value.setCurrentItem(0, false)
        // 加载图片，并获取bitmap对象
        GlideImageLoader.fetchBitmap(context, imageUrls.first()) {
            if (it == null) return@fetchBitmap
            ThreadUtils.runOnUiThread {
                val layoutParams = viewPager.value.layoutParams
                val maxHeight = DensityUtils.dp2px(500.0f)
                val screenWidth = ScreenUtils.getScreenWidth()
                // Images wider than tall and wider than the screen are scaled to screen width:
                // 2000x1000 on a 1080 px screen gives 1000*1080/2000 = 540. All others use their
                // own height, capped at 500 dp in pixels.
                layoutParams.height = if (it.width > it.height && it.width > screenWidth) ((it.height * screenWidth).toFloat() / it.width).toInt() else min(maxHeight, it.height)
                viewPager.value.layoutParams = layoutParams
                // Pages are filled only after the height is set, inside the block passed to ThreadUtils.runOnUiThread.
                adapter.value.Y0(imageUrls)
            }
        }
    }

    class PhotoPagerAdapter protected constructor() : f_2<String, BaseViewHolder>(0, null) {
        /**
         * This must be assigned before any page is clicked; calling it while unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var itemClickListener: (View, Int) -> Unit

        override fun e0(holder: BaseViewHolder, data: String) {
            val imgView = holder.getView<ImageView>(ViewIds.ivPhoto)
            imgView.setOnClickListener {
                itemClickListener(it, y0(data))
            }
            GlideImageLoader.loadImage(l0(), imgView, data)
        }
    }
}
