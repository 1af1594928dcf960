/*
 * Runs app-level startup: it keeps the base context, gets the login and community services through
 * the router, and passes their state into ReportManager's analytics setup. It then wires the debug
 * monitor hooks and sends two startup events. attachBaseContext must run before onCreate, because
 * onCreate reads context. Both services are built lazily, so their router lookups happen on first
 * use inside onCreate, not when the module is constructed.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.report2.CommonParamsProvider
import app.report2.ReportManager
import app.router.RouterHelper
import app.startup.BaseAppInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService

/**
 * 主应用初始化模块
 *
 * 负责应用的核心初始化工作。
 */
class AppModule : BaseAppInitializer() {
    /**
     * Set only in attachBaseContext; reading it in onCreate before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /** 登录服务 */
    private val loginService: ILoginService by lazy {
        LoginServiceFactory.create()
    }

    /** 社区服务 */
    private val communityService: ICommunityService by lazy {
        CommunityServiceFactory.create()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    override fun onCreate(application: Application) {
        // Debug builds enable test upload and release builds pass false.
        val allowPrivacy = AppUtils.isAppDebug()
        val isLogin = loginService.isLoggedIn()
        val userId = loginService.getUserInfo()
        // getCurrentCommunity is called once for each field; with no current community, both id
        // and name become empty strings.
        val communityId = communityService.getCurrentCommunity()?.communityId.orEmpty()
        val communityName = communityService.getCurrentCommunity()?.communityName.orEmpty()
        ReportManager.initAnalysys(
            context = context,
            uploadTestEnabled = allowPrivacy,
            isDataCollectEnable = isLogin,
            userInfo = userId,
            projectId = communityId,
            projectName = communityName,
        )
        ReportManager.init(
            monitor = ReportMonitorSink,
            reportMonitorEnabled = ReportMonitorEnabledFlag,
        )

        // Both events are sent only after initAnalysys and init have run in this method.
        ReportManager.track("CA01002001", CommonParamsProvider.getCommonParams())
        ReportManager.track(
            "CA01003002",
            buildMap {
                // Reported as text, e.g. "true" or "false" when NotificationUtils.areNotificationsEnabled() returns a Boolean.
                put("app_push_switch_status", NotificationUtils.areNotificationsEnabled().toString())
            }
        )
    }

    /**
     * 登录服务工厂
     */
    object LoginServiceFactory {
        fun create(): ILoginService {
            // The cast throws an exception if the router returns null or an object that is not an
            // ILoginService.
            return RouterHelper.getRouter()
                .build("/login/service/login")
                .navigation() as ILoginService
        }
    }

    /**
     * 社区服务工厂
     */
    object CommunityServiceFactory {
        fun create(): ICommunityService {
            return RouterHelper.getRouter()
                .navigation(ICommunityService::class.java)
        }
    }

    /**
     * debug 监控上报
     */
    object ReportMonitorSink : (String) -> Unit {
        override fun invoke(value: String) {
            // Forwards each reported string to the debug monitor.
            DebugToolInit.addReportToMonitor(value)
        }
    }

    /**
     * debug 监控开关
     */
    object ReportMonitorEnabledFlag : () -> Boolean {
        override fun invoke(): Boolean {
            // The flag is read from DebugToolInit on every call, so it is not fixed at init time.
            return DebugToolInit.reportMonitorEnabled()
        }
    }

}
