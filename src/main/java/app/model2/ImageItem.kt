/*
 * Serializable holder pairing a file name with its ossFileName and ossFileUrl.
 */
package app.model2

import java.io.Serializable

data class ImageItem(
    var fileName:String,
    var ossFileName:String,
    var ossFileUrl:String
):Serializable
