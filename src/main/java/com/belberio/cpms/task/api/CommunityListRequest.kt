/*
 * Holds an optional id and optional project name; @Keep stops the shrinker from removing or
 * renaming it.
 */
package com.belberio.cpms.task.api

import androidx.annotation.Keep

@Keep
data class CommunityListRequest(val id: String?, val projectName: String? = null)
