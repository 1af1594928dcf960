/*
 * Opens the app-wide preference store under a fixed file name.
 */
package app.preference

import app.storage.PreferenceStore
import com.blankj.utilcode.util.Utils

fun getPreferences() = PreferenceStore(Utils.getApp(), "sp_cpms")
