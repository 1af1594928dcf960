/*
 * Reads the enable_new_select_shop flag from the shared key-value store and logs each read; the
 * flag counts as on when it is unset.
 */
package app.workorder4

import logging.AppLogger
import storage.KeyValueStore

object SelectShopSwitch {
    fun isNewSelectShopEnabled(): Boolean {
        val result =
            KeyValueStore.getInstance().getBoolean("enable_new_select_shop", true)
        AppLogger.i("switch", "newSelectShopSwitch: $result")
        return result
    }
}
