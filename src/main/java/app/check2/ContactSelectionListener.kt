/*
 * Single-method callback receiving one selected AttachmentFile.
 */
package app.check2

import app.inspect.AttachmentFile

fun interface ContactSelectionListener {
    fun onSelected(item: AttachmentFile)
}
