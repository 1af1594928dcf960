// Renamed library name: PictureSelector's OnResultCallbackListener (the gallery's picked media, or a cancel).
package listener

import com.luck.picture.lib.interfaces.OnResultCallbackListener

interface ResultCallbackListener<T> : OnResultCallbackListener<T> {
    fun onPicked(medias: ArrayList<T>?)

    override fun onResult(result: ArrayList<T>?) = onPicked(result)
}
