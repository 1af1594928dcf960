/*
 * Wraps a single image URL as a serializable value whose equality and hash depend only on that
 * URL.
 */
package app.detail

import java.io.Serializable

class ImageModel : Serializable {

    var imageUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageModel) return false

        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0.
        return imageUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ImageModel(imageUrl=$imageUrl)"
    }

}
