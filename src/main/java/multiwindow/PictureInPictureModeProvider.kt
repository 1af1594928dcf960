/*
 * Lets callers add and remove ResultCallback listeners for picture-in-picture mode changes.
 */
package multiwindow

import callback.ResultCallback

interface PictureInPictureModeProvider {
    fun addOnPictureInPictureModeChangedListener(listener: ResultCallback<PictureInPictureModeInfo>)

    fun removeOnPictureInPictureModeChangedListener(listener: ResultCallback<PictureInPictureModeInfo>)
}
