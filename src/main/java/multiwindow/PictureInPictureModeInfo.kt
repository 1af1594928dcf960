/*
 * Carries the values passed to picture-in-picture mode listeners: the new mode and, when supplied,
 * the new Configuration.
 */
package multiwindow

import android.content.res.Configuration

/**
 * 画中画模式切换时回调的信息
 */
class PictureInPictureModeInfo {
    val inPictureInPictureMode: Boolean
    /**
     * Stays null with the one-argument constructor.
     */
    var newConfig: Configuration? = null

    constructor(inPictureInPictureMode: Boolean) {
        this.inPictureInPictureMode = inPictureInPictureMode
    }
    constructor(inPictureInPictureMode: Boolean, newConfig: Configuration) {
        this.inPictureInPictureMode = inPictureInPictureMode
        this.newConfig = newConfig
    }
}
