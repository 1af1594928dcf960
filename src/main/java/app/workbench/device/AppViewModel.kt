/*
 * Serializable list of app cards; the whole list may be null.
 */
package app.workbench.device

import java.io.Serializable

data class AppViewModel(val groups: List<AppViewCard>?) : Serializable
