package network

import android.content.Context

/**
 * A utility object for storing and retrieving the host type.
 *
 * This object uses [SharedPreferences] to persistently store the host type,
 * allowing the application to remember the selected host environment across app restarts.
 */
object HostTypeStore {
    /**
     * Retrieves the currently stored host type.
     *
     * @param context The application context.
     * @return The host type as an [Int], or 5 if no type has been set.
     */
    fun getHostType(context: Context) = context
        .getSharedPreferences("network_config", 0)
        .getInt("host_type", 0x5)

    /**
     * Stores the specified host type.
     *
     * @param context The application context.
     * @param network The host type to store.
     */
    fun setHostType(context: Context, network: Int) {
        // Here apply is Kotlin's scope function, not SharedPreferences.apply.
        context.getSharedPreferences("network_config", 0)
            ?.edit()
            ?.apply {
                putInt("host_type", network)
                // commit writes to disk synchronously on the calling thread, so the value is
                // stored before the next getHostType call reads it.
                commit()
            }
    }
}
