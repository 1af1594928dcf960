/*
 * Single-method predicate deciding whether one AttachmentFile is accepted.
 */
package app.check2

import app.inspect.AttachmentFile

fun interface  ContactFilter {
    fun accept(item: AttachmentFile): Boolean
}
