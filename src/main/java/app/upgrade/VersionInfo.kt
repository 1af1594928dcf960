/*
 * Describes one offered app upgrade and decides whether and how it is presented. The download path
 * and a per-day display count are kept in the "app_upgrade" key-value store, both keyed by the
 * package md5: the path under the md5 itself, the count under the md5 joined with today's date.
 * isMd5Matched checks the stored file against the expected hash. shouldShow reads today's count
 * and incrementFrequency raises it, so a frequency-1 upgrade stays visible until
 * incrementFrequency has run once that day.
 */
package app.upgrade

import com.blankj.utilcode.util.AppUtils
import app.network.DebugNetworkConfig
import util.KeyValueStore
import com.blankj.utilcode.util.EncryptUtils
import java.io.File
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.AppLogger

data class VersionInfo(
    private val type: Int,
    private val title: String,
    private val content: String,
    private val url: String,
    private val md5: String,
    private val packageSize: String?,
    private val appVersion: Int,
    private val network: Int,
    private val systemType: Int,
    private val androidVersion: String?,
    private val frequency: Int,
    private val iosVersion: String
) : Serializable {
    /**
     * Hashes the file at the stored path and compares the hash with md5 case-insensitively, since
     * both are uppercased with Locale.ROOT; a missing file gives false without hashing.
     */
    fun isMd5Matched(): Boolean {
        val path = getFilePath()
        return File(path).let { file ->
            if (file.exists()) {
                EncryptUtils.encryptMD5File2String(path).uppercase(Locale.ROOT) == md5.uppercase(Locale.ROOT)
            } else {
                false
            }
        }
    }

    /**
     * Reads the path saved under the md5 key, so it only points at a package once something has
     * stored it there.
     */
    fun getFilePath(): String {
        return KeyValueStore.getInstance("app_upgrade").getString(md5)
    }

    fun getApkPath(): String = getFilePath()

    /** The package was downloaded before and its MD5 matches, so it installs without a new download. */
    fun isExternal(): Boolean = isMd5Matched()

    fun getContent(): String {
        return content
    }

    /**
     * The key is md5, an underscore and the date as yyyy-MM-dd, so it changes every day and the
     * count falls back to 0 on each new day.
     */
    fun getSavedCount(): Int {
        val key = md5 + "_" + LocalDate.now().format(dateFormatter)
        return KeyValueStore.getInstance("app_upgrade").getInt(key, 0)
    }

    fun getIosVersion(): String {
        return iosVersion
    }

    fun getMd5(): String {
        return md5
    }

    fun getTitle(): String {
        return title
    }

    fun getUrl(): String {
        return url
    }

    /**
     * Type 2 is forced and type 1 is optional, while hasUpdate accepts any positive type.
     */
    fun isForce(): Boolean {
        return type == 2
    }

    fun isNotShownToday(): Boolean {
        return getSavedCount() == 0
    }

    fun isOptional(): Boolean {
        return type == 1
    }

    fun isNewerVersion(): Boolean {
        // with the debug config enabled, compare against a fixed high version
        val version = if (DebugNetworkConfig.isEnabled()) {
            100000
        } else {
            AppUtils.getAppVersionCode()
        }
        // The check is strict, so an offer equal to the installed version code is not treated as
        // newer.
        return appVersion > version
    }

    fun shouldShow(): Boolean {
        return when (frequency) {
            0 -> {
                // 总是显示
                true
            }
            1 -> {
                // 每天显示一次
                isNotShownToday()
            }
            else -> {
                false
            }
        }
    }

    fun hasUpdate(): Boolean {
        return type > 0
    }

    /**
     * Reads today's count, adds one and writes it back under the same daily key; after the first
     * call on a day, isNotShownToday turns false and shouldShow hides a frequency-1 upgrade.
     */
    fun incrementFrequency() {
        val key = md5 + "_" + LocalDate.now().format(dateFormatter)
        var count = getSavedCount()
        count++
        AppLogger.e("UpgradeService", "saveFrequency $key $count")
        KeyValueStore.getInstance("app_upgrade").put(key, count)
    }

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

}
