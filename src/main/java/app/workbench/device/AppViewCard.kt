/*
 * Serializable card pairing an optional header with its optional list of app entries.
 */
package app.workbench.device

import app.workbench.AppCardHeader
import app.workbench.AppInfo
import java.io.Serializable

data class AppViewCard(
    val header: AppCardHeader?, val items: List<AppInfo>?
) : Serializable
