package app.core

import com.luck.picture.lib.entity.LocalMedia

/**
 * The file a picked or taken picture stands in: the compressed or cropped copy when the picker
 * made one, else the original. Callers ask under several names.
 */
object MediaPathResolver {
    fun resolvePath(media: LocalMedia): String? = media.availablePath

    fun resolve(media: LocalMedia): String? = resolvePath(media)

    fun getPath(media: LocalMedia): String? = resolvePath(media)

    fun getMediaAbsolutePath(media: LocalMedia): String? = resolvePath(media)
}

fun LocalMedia.resolvePath(): String? = MediaPathResolver.resolvePath(this)
