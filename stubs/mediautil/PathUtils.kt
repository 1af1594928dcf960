// Renamed library names of PictureSelector for the image picker's grid (ImagePickerAdapter): PathUtils holds
// PictureMimeType's checks (isValidPath = isHasVideo, the duration label's test; isUriPath = isContent),
// IoScheduler SelectMimeType's choose modes (the grid shows audio with its own label and picture).
package mediautil

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType

object PathUtils {
    @JvmStatic
    fun isValidPath(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)

    @JvmStatic
    fun isUriPath(path: String?): Boolean = PictureMimeType.isContent(path)
}

object IoScheduler {
    @JvmStatic
    fun getCameraMediaType(): Int = SelectMimeType.ofAudio()

    /** The video, all-media and image choose modes (the mixc picker's cells and gallery). */
    @JvmStatic
    fun videoType(): Int = SelectMimeType.ofVideo()

    @JvmStatic
    fun mixedMode(): Int = SelectMimeType.ofAll()

    @JvmStatic
    fun imageMode(): Int = SelectMimeType.ofImage()
}
