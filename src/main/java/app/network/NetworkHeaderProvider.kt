package app.network

import android.content.Context
import app.provider.ProviderLazy
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import com.google.gson.Gson
import common.DebugConfig
import common.DeviceUtils
import network.ExtensionInfo
import network.HeadersProvider
import java.net.URLEncoder

/**
 * Builds the header map attached to requests, recomputed on every call from device info, the debug
 * flag, and the login and community services.
 */
class NetworkHeaderProvider(private val context: Context) : HeadersProvider {

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    fun headers(): Map<String, String> = getHeaders()

    override fun getHeaders(): Map<String, String> {
        val deviceId = DeviceUtils.getDeviceId()
        // The model name is URL-encoded as UTF-8, so a space becomes '+'.
        val encodedModel = URLEncoder.encode(DeviceUtils.getDeviceModel(), "UTF-8")
        // With the debug flag on, a fixed project id replaces the configured one inside
        // extension-info.
        val projectId = if (DebugNetworkConfig.isEnabled()) "100000" else DebugConfig.getProjectId().toString()
        val appVersion = DeviceUtils.getAppVersion()
        val extensionInfo = ExtensionInfo(deviceId, encodedModel, "cpms", "android", projectId, "", appVersion)
        // A missing community or user yields an empty string, and the community id is sent under
        // three header names.
        val communityId = communityService.getCurrentCommunity()?.communityId ?: ""
        val uid = loginService.getUserInfo()?.id ?: ""

        return mapOf(
            "cpms" to loginService.getToken(),
            "Content-Type" to "application/json",
            "extension-info" to Gson().toJson(extensionInfo),
            "X-Uid" to uid,
            "X-Project_id" to communityId,
            "Mixc-Project-Code" to communityId,
            "X-Project-id" to communityId,
            "X-Version" to "202510211800"
        )
    }
}
