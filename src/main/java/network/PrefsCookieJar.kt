/*
 * Stores cookies in SharedPreferences as one Gson JSON list per request host. saveFromResponse
 * merges new cookies into that list, and loadForRequest reads the list back for the request's
 * exact host and keeps only unexpired cookies that match the URL.
 */
package network

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import json.GsonProvider
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * 存储在[android.content.SharedPreferences]sp中的cookie实现类,
 * http请求会自动调用该类来保存、获取cookie
 * */
class PrefsCookieJar(private val preferences: SharedPreferences) : CookieJar {
    /**
     * TypeToken keeps the generic ArrayList<Cookie> type, so Gson rebuilds Cookie objects rather
     * than untyped maps.
     */
    private val cookieListType: Type = object : TypeToken<ArrayList<Cookie>>() {}.type

    @Throws(IOException::class)
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // The time is taken once, so every cookie in this save is checked for expiry against the
        // same instant.
        val now = System.currentTimeMillis()
        // A host with no stored entry yields null, which orEmpty turns into an empty list.
        val stored = preferences.getString(url.host, null)
            ?.let { GsonProvider.GSON.fromJson<List<Cookie>>(it, cookieListType) }
            .orEmpty()
        // Stored A and B plus incoming B' gives A followed by B', since clashing old cookies are
        // removed before the new ones are appended.
        val merged = stored.filterNot { old ->
            cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
        } + cookies
        preferences.edit {
            // Each save merges the newest cookies into the list stored under the same host key,
            // replacing cookies with the same name, domain and path and dropping expired ones.
            putString(url.host, GsonProvider.GSON.toJson(merged.filter { it.expiresAt > now }))
        }
    }

    /**
     * Expired cookies are skipped here but stay stored until the next save for that host.
     * Cookie.matches also applies the cookie's domain, path and secure rules to the URL.
     */
    @Throws(IOException::class)
    override fun loadForRequest(url: HttpUrl): List<Cookie> = preferences.getString(url.host, null)
        ?.let { GsonProvider.GSON.fromJson<List<Cookie>>(it, cookieListType) }
        .orEmpty()
        .filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
}
