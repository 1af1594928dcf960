// Minified PictureSelector mime types (Kotlin callers): e_2 SelectMimeType (a ofAll, c ofImage), d_2 PictureMimeType
// (i isHasVideo).
package dp

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType

object e_2 {
    @JvmStatic
    fun a(): Int = SelectMimeType.ofAll()

    @JvmStatic
    fun c(): Int = SelectMimeType.ofImage()
}

object d_2 {
    @JvmStatic
    fun i(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)
}
