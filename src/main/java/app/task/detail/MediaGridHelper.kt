/*
 * Binds up to four media URLs into a fixed grid of image slots as soon as the helper is built.
 * Slots past the item count are hidden but keep their space, and a count mask shows at four or
 * more items. The first .mp4 entry, if any, moves to the front and opens as a video, while other
 * slots preview the reordered list from their own index.
 */
package app.task.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AppLogger
import app.core.CommonUtils
import app.core.ImageLoader
import app.core.VideoTrickManager
import app.task.resources.ViewIds
import com.blankj.utilcode.util.ThreadUtils

/**
 * 媒体网格绑定工具类，最多展示四个图片或视频
 */
class MediaGridHelper(val view: View, val mediaData: List<String>) {
    /**
     * Binding runs only from the constructor, so the view and data must be ready when the helper
     * is created.
     */
    init {
        bindViews()
    }

    private fun bindPictureClick(pictures: List<String>, view: ImageView, index: Int) {
        view.setOnClickListener { onMediaClick(pictures, index, it) }
    }

    private fun bindVideoClick(view: ImageView, url: String) {
        view.setOnClickListener { onVideoClick(url, it) }
    }

    private fun bindViews() {
        val context = view.context
        val media1 = view.findViewById<ImageView>(ViewIds.iv_media1)
        val media2 = view.findViewById<ImageView>(ViewIds.iv_media2)
        val media3 = view.findViewById<ImageView>(ViewIds.iv_media3)
        val media4 = view.findViewById<ImageView>(ViewIds.iv_media4)
        val vg1 = view.findViewById<View>(ViewIds.layout_media2)
        val vg2 = view.findViewById<View>(ViewIds.layout_media3)
        val vg3 = view.findViewById<View>(ViewIds.layout_media4)
        val ivPlay = view.findViewById<View>(ViewIds.iv_play)
        val maskMore = view.findViewById<View>(ViewIds.mask_more)
        val tvMore = view.findViewById<TextView>(ViewIds.tv_more)
        val medias = mediaData.toMutableList()
        val mediaSize = medias.size
        val videos = medias.filter { it.endsWith(".mp4", ignoreCase = true) }
        // Zero items hides the whole grid. One to three items mark the unused containers INVISIBLE
        // rather than GONE, so they keep their layout space. Four or more items hide nothing.
        when (mediaSize) {
            0 -> view.visibility = View.GONE
            1 -> {
                vg1.visibility = View.INVISIBLE
                vg2.visibility = View.INVISIBLE
                vg3.visibility = View.INVISIBLE
            }

            2 -> {
                vg2.visibility = View.INVISIBLE
                vg3.visibility = View.INVISIBLE
            }

            3 -> {
                vg3.visibility = View.INVISIBLE
            }
        }
        if (mediaSize < 4) {
            maskMore.visibility = View.INVISIBLE
        } else {
            maskMore.visibility = View.VISIBLE
        }
        if (videos.isNotEmpty()) {
            // 第一个视频放到首位展示
            ivPlay.visibility = View.VISIBLE
            ImageLoader.loadUrlImage(context, media1, videos.first())
            // This removes the first occurrence and reinserts it at index 0. For example, [a.jpg,
            // b.mp4, c.jpg] becomes [b.mp4, a.jpg, c.jpg], so slots two and three show a.jpg and
            // c.jpg at indexes 1 and 2.
            medias.remove(videos.first())
            medias.add(0, videos.first())
            bindVideoClick(media1, videos.first())
        } else {
            medias.getOrNull(0)?.let {
                ImageLoader.loadUrlImage(context, media1, it)
                bindPictureClick(medias, media1, 0)
            }
        }
        medias.getOrNull(1)?.let {
            ImageLoader.loadUrlImage(context, media2, it)
            bindPictureClick(medias, media2, 1)
        }
        medias.getOrNull(2)?.let {
            ImageLoader.loadUrlImage(context, media3, it)
            bindPictureClick(medias, media3, 2)
        }
        medias.getOrNull(3)?.let {
            ImageLoader.loadUrlImage(context, media4, it)
            // Shows the total count, not the hidden remainder: six items give "6图". Items past the
            // fourth are reachable only through the preview list.
            tvMore.text = "${medias.size}图"
            bindPictureClick(medias, media4, 3)
        }
    }

    companion object {
        private fun onMediaClick(pictures: List<String>, index: Int, view: View) {
            AppLogger.log("pictures", pictures.toString())
            ImageLoader.previewPictures(index, pictures)
        }

        private fun onVideoClick(url: String, view: View) {
            ImageLoader.previewUrl(url)
            // After 2000 ms on the UI thread, whichever activity is current at that moment is
            // registered with VideoTrickManager. Nothing is registered if there is none.
            ThreadUtils.runOnUiThreadDelayed({
                closeActivity()
            }, 2000L)
        }

        private fun closeActivity() {
            CommonUtils.getCurrentActivity()?.let {
                VideoTrickManager.registerActivityCallbacks(it)
            }
        }
    }
}
