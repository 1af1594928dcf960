// Renamed PictureSelector of PictureSelector (create), Kotlin callers.
package selector

import android.content.Context

object PictureSelector {
    @JvmStatic
    fun create(context: Context): com.luck.picture.lib.basic.PictureSelector =
        com.luck.picture.lib.basic.PictureSelector.create(context)
}
