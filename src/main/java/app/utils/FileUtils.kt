package app.utils

import java.io.File

object FileUtils {
    /** Makes the file (and its folders) unless it exists. */
    fun createFile(file: File): Boolean {
        if (file.exists()) return true
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && File(path).delete()
}
