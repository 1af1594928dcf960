/*
 * Runs the image picker inside a bare activity and acts out the gallery path. It taps the add
 * tile, picks the gallery in the source dialog, and confirms the permission tip. It then calls the
 * selector's result listener directly with the chosen media. The tests check the picker's size
 * limit, the added-items callback, the delete and re-upload hooks on its config manager, and the
 * remove button on a tile. Each test clears the click gates first so that earlier clicks do not
 * swallow new ones.
 */
package com.belberio.lib.common.view.imagePicker

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.imagepicker.ImageConfigModel
import app.imagepicker.ImagePickerItemModel
import app.imagepicker.ImageSelectListener
import app.resource.ResIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Choosing pictures from the gallery through the picker's add tile, up to the picker's limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MixcImagePickerTest {

    /**
     * Re-read on each access, so it always gives the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper forward by the given seconds of virtual time, so posted work and delays
     * due within that span execute.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Tries up to 100 times, each try sleeping 20 ms of real time and then idling one second of
     * virtual time. A last failing check throws IllegalStateException with the message.
     */
    private fun waitMain(check: () -> Boolean) {
        repeat(100) { if (check()) return; Thread.sleep(20); idle() }
        check(check()) { "picker not ready" }
    }

    /**
     * Writes an 8×8 JPEG at quality 80 into the cache directory and builds the media entry from
     * its path. Reusing a name overwrites the same file, so equal names give equal paths.
     */
    private fun picture(name: String): LocalMedia = LocalMedia.generateLocalMedia(app, File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }.absolutePath)

    /**
     * Returns the first RecyclerView found depth-first, which is the picker's tile grid.
     */
    private fun grid(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }

    /** Taps the add tile, takes the gallery in the source dialog and hands back what the gallery picked. */
    private fun pickFromGallery(grid: RecyclerView, vararg picked: LocalMedia) {
        // Idling first lets the grid lay out, so the view holder at position 0 exists.
        idle()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the add tile comes first
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // the permission tip, confirmed
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        // Hands the picked media to the selector's result listener, as the gallery would on
        // return.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*picked))
        idle()
    }

    @Test
    fun picturesFromTheGalleryFillThePickerAndABatchPastItsLimitIsRefused() {
        Utils.init(app)
        // The debouncer and the selector's last-click time are both process-wide, so each is reset
        // before the first click.
        ui.click.ClickDebouncer.reset()
        // the gallery opens once in 600 ms of real time; an earlier test may just have opened it
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = MixcImagePicker(activity, null).also { activity.setContentView(it) }
        val added = ArrayList<ImagePickerItemModel>()
        // A limit of two pictures with video off; the listener collects every batch the picker
        // reports as added.
        picker.initPicker(configModel = ImageConfigModel(maxCount = 2, isEnableVideo = false), listener = object : ImageSelectListener {
            override fun onItemsAdded(itemModels: List<ImagePickerItemModel>, data: ArrayList<ImagePickerItemModel>) {
                added += itemModels
            }

            override fun onItemRemoved(itemModel: ImagePickerItemModel, data: ArrayList<ImagePickerItemModel>) {}
        })
        val grid = grid(picker)!!
        // One item before any pick means the grid holds only the add tile.
        waitMain { grid.adapter?.itemCount == 1 }

        // Three pictures exceed the limit of two, so the whole batch is refused: nothing is stored
        // and only the add tile remains.
        pickFromGallery(grid, picture("a.jpg"), picture("b.jpg"), picture("c.jpg"))
        assertEquals(0, picker.fetchAllImages().size)
        assertEquals(1, grid.adapter!!.itemCount)

        // Exactly two pictures fill the limit; they are accepted in order and the listener sees
        // both.
        val chosen = listOf(picture("a.jpg"), picture("b.jpg"))
        pickFromGallery(grid, *chosen.toTypedArray())
        assertEquals(chosen.map { it.path }, picker.fetchAllImages().map { it.localMedia?.path })
        assertEquals(2, added.size)
        // at the limit the add tile is gone
        assertEquals(2, grid.adapter!!.itemCount)
    }

    /**
     * Same setup as the first test but without a listener, returning the picker with its grid once
     * only the add tile shows.
     */
    private fun emptyPicker(config: ImageConfigModel): Pair<MixcImagePicker, RecyclerView> {
        Utils.init(app)
        ui.click.ClickDebouncer.reset()
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = MixcImagePicker(activity, null).also { activity.setContentView(it) }
        picker.initPicker(configModel = config)
        val grid = grid(picker)!!
        waitMain { grid.adapter?.itemCount == 1 }
        return picker to grid
    }

    @Test
    fun deleteTakesThePictureOutAndReUploadHandsItToTheConfigsCallback() {
        val again = ArrayList<ImagePickerItemModel>()
        // The config's re-upload callback records each item it is given.
        val (picker, grid) = emptyPicker(ImageConfigModel(maxCount = 2, isEnableVideo = false, onUserRequestReUploadCallback = { again += it }))
        pickFromGallery(grid, picture("a.jpg"), picture("b.jpg"))
        // Destructuring reads the first two stored items: a first, then b.
        val (a, b) = picker.fetchAllImages()
        // Re-upload leaves a stored and passes it to the config's callback.
        picker.configManager!!.onReUploadClick(null, a)
        assertEquals(listOf(a), again)
        // Delete goes through the same config manager and leaves only a.
        picker.configManager!!.onDeleteClick(null, b)
        assertEquals(listOf(a), picker.fetchAllImages())
    }

    @Test
    fun theRemoveButtonOfAPictureTakesItOut() {
        val (picker, grid) = emptyPicker(ImageConfigModel(maxCount = 2, isEnableVideo = false))
        pickFromGallery(grid, picture("a.jpg"))
        // The clicks inside the pick just passed through the debouncer, so it is reset again
        // before the remove click.
        ui.click.ClickDebouncer.reset()
        (0 until grid.childCount).firstNotNullOf { grid.getChildAt(it).findViewById<View>(ResIds.ivDel) }.performClick()
        idle()
        assertEquals(0, picker.fetchAllImages().size)
    }
}
