/*
 * Carries the values passed to multi-window mode listeners: the new mode and, when supplied, the
 * new Configuration.
 */
package multiwindow

import android.content.res.Configuration

/**
 * 多窗口模式切换时回调的信息
 */
class MultiWindowModeInfo {
    val inMultiWindowMode: Boolean
    /**
     * Stays null with the one-argument constructor.
     */
    var newConfig: Configuration? = null

    constructor(inMultiWindowMode: Boolean) {
        this.inMultiWindowMode = inMultiWindowMode
    }
    constructor(inMultiWindowMode: Boolean, newConfig: Configuration) {
        this.inMultiWindowMode = inMultiWindowMode
        this.newConfig = newConfig
    }
}
