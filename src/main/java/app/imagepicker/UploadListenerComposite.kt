/*
 * Passes each upload callback to every added listener in the order they were added, then to
 * parentListener if one is set. A listener added twice receives each callback twice, and there is
 * no way to remove one.
 */
package app.imagepicker

import app.core.BusinessOssFile

class UploadListenerComposite : UploadListener {

    private val listeners: ArrayList<UploadListener> = ArrayList()

    var parentListener: UploadListener? = null

    override fun onImagesUploaded(images: List<BusinessOssFile>?) {
        listeners.forEach { it.onImagesUploaded(images) }
        parentListener?.onImagesUploaded(images)
    }

    override fun onImageUploaded(image: BusinessOssFile?) {
        listeners.forEach { it.onImageUploaded(image) }
        parentListener?.onImageUploaded(image)
    }

    fun addListener(listener: UploadListener) {
        listeners += listener
    }
}
