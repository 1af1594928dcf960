package app.core

import android.Manifest

/** What the picture and camera actions ask for unless told otherwise. */
object ButtonStyle {
    fun defaultPermissions() = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
