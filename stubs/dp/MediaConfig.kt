// Minified PictureSelector name (ImageItem): the mime type a network picture is opened with.
package dp

import com.luck.picture.lib.config.PictureMimeType

object MediaConfig {
    fun defaultOptions(): String = PictureMimeType.ofJPEG()
}
