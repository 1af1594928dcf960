package app.core

import android.Manifest

/** The permission sets the picture pickers ask for. */
object PermissionFactory {
    fun storagePermissions(): Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
