package helpers

import java.io.File

object FileHelper {
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun isFileExists(file: File?): Boolean = file != null && file.exists()
}
