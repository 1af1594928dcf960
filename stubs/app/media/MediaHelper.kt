/* Renamed PictureSelector name: the mime type a picture preview defaults to (MediaHelper.defaultType). */
package app.media

import com.luck.picture.lib.config.PictureMimeType

object MediaHelper {
    fun defaultType(): String = PictureMimeType.ofJPEG()
}
