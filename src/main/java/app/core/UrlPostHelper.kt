package app.core

import app.provider.ProviderLazy
import app.util.maskSensitive
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.push.PushHelper
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import common.DebugConfig
import common.DeviceUtils
import common.SystemInfo
import router.RouterHelper

/**
 * 为反馈页面拼接用户与设备信息参数，其他地址返回空串
 */
fun buildFeedbackUrl(url: String): String {
    // Matching is exact string equality, so a trailing slash or a query string makes the url count
    // as any other.
    val isQqSupportUrl =
        url == "https://support.qq.com/product/YOUR_PRODUCT_ID_1" ||
                url == "https://support.qq.com/product/YOUR_PRODUCT_ID_2"
    if (isQqSupportUrl) {
        val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
        val userInfo = loginService.getUserInfo()
        // With no logged-in user, openid holds the literal text null, and orgName below does the
        // same.
        var merchantInfo =
            "nickname=${getNickname()}&openid=${userInfo?.getId()}&&avatar=https://assets.example/tucao/feedback_avatar.png"
        val clientInfo = "${SystemInfo.deviceBrand()}|${SystemInfo.deviceModel()}"
        val clientVersion = DebugConfig.appVersion()
        val os = SystemInfo.osName()
        val registrationId = PushHelper.instance.getClientId(Utils.getApp())
        val service = RouterHelper.getInstance().navigation(ICommunityService::class.java)
        val orgName = userInfo?.orgName
        // A missing community gives an empty project name.
        val projectName = service.getCurrentCommunity()?.getCommunityName() ?: ""
        val customInfo =
            "deviceId=${DeviceUtils.deviceId()} | registrationId:${registrationId} | orgName:${orgName} | projectName:${projectName}"
        // Values are appended without URL encoding and go into the query as they stand.
        merchantInfo += "&clientInfo=$clientInfo&clientVersion=$clientVersion&os=$os&customInfo=$customInfo"
        return merchantInfo
    }
    return ""
}

/**
 * 优先取昵称，没有时取脱敏后的手机号，都没有时为“游客”
 */
fun getNickname(): String {
    val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
    val userInfo = loginService.getUserInfo()
    var nickname: String? = null
    if (userInfo != null) {
        // An empty nickname counts as missing. A null mobile leaves the nickname null, which falls
        // through to the guest name.
        nickname = if (userInfo.nickName.isNullOrEmpty()) {
            userInfo.mobile?.let { maskSensitive(it) }
        } else {
            userInfo.nickName
        }
    }
    return if (nickname.isNullOrEmpty()) "游客" else nickname
}
