package app.state

import com.blankj.utilcode.util.NetworkUtils

/** The app's load state: a load counts as failed while the device has no network. */
object LoadState {
    fun hasError(): Boolean = !NetworkUtils.isConnected()
}
