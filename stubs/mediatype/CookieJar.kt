// Renamed library name: PictureSelector's PictureMimeType, the mime types of pictures opened by url (pictures and
// the cover are JPEG images, as ImageLoader opens them).
package mediatype

import com.luck.picture.lib.config.PictureMimeType

object CookieJar {
    fun pictureType(): String = PictureMimeType.ofJPEG()

    fun coverType(): String = PictureMimeType.ofJPEG()
}
