// PictureSelector's PictureMimeType checks (a served library) under the names the watermark handlers call.
package mimetype

import com.luck.picture.lib.config.PictureMimeType

object MimeTypeChecker {
    /** A picture still on the network gets no watermark. */
    fun isExcludedPath(path: String?): Boolean = PictureMimeType.isHasHttp(path)

    /** Nor does a video. */
    fun isExcludedMimeType(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)
}
