package testing

import com.blankj.utilcode.util.NetworkUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * utilcode asks outside hosts whether the network is up (a DNS lookup, a ping); under Robolectric the device's
 * connection answers instead (robolectric.properties lists this shadow for every test and the start command).
 */
@Implements(NetworkUtils::class)
class DeviceNetwork {
    companion object {
        @JvmStatic @Implementation
        fun isAvailable() = NetworkUtils.isConnected()
    }
}
