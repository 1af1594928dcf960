package app.utils

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

object FileUriHelper {
    /** The file a file: or content: uri stands for; null when there is none. */
    fun uriToFile(uri: Uri?): File? = uri?.let { UriUtils.uri2File(it) }
}
