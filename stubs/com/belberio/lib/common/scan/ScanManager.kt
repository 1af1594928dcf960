// Stand-in for the camera code scanner (a device; this host has no camera): a scan is started and released as the
// callers do, and a code reaches the scan's callback only through deliver(), which stands for the camera's read.
package com.belberio.lib.common.scan

import android.app.Activity
import app.scan.QrCodeResult
import app.scan.ScanStateMachine

class ScanManager private constructor() {
    private val state = ScanStateMachine()
    private var callback: ((QrCodeResult) -> Unit)? = null

    fun startScan(activity: Activity, onResult: (QrCodeResult) -> Unit) {
        state.reset()
        state.tryStart()
        callback = onResult
    }

    /** The camera's read: hands the code to the running scan. */
    fun deliver(result: QrCodeResult) {
        if (state.tryFinish()) callback?.invoke(result)
    }

    fun release() {
        state.requestStop()
        callback = null
    }

    companion object {
        private val instance = ScanManager()

        @JvmStatic fun getInstance() = instance
    }
}
