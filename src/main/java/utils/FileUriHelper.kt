package utils

import android.net.Uri
import java.io.File

object FileUriHelper {
    /** A file: uri for the file, as the web view's file chooser takes it. */
    fun getUriForFile(file: File): Uri = Uri.fromFile(file)
}
