package media

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils

object MediaFileUtils {

    /** Whether the file at [path] is a video, by the MIME type of its name; false for null. */
    fun isVideo(path: String?): Boolean =
        path != null && PictureMimeType.isHasVideo(MediaUtils.getMimeTypeFromMediaUrl(path))
}
