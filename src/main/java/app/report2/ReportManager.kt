/*
 * Holds process-wide reporting state in a companion object and sends events to the Analysys agent.
 * initAnalysys configures and starts the agent and stores the collection flag and user id. init
 * registers a monitor callback and a provider that allows uploads in debug builds. Every tracking
 * entry point funnels into track. track drops events until the stored agreement flag is set. It
 * uploads them outside debug builds, or when the monitor provider returns true, and passes each
 * one to the monitor.
 */
package app.report2

import android.content.Context
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.analysys.EncryptEnum
import com.blankj.utilcode.util.Utils
import app.model.UserInfo
import app.util.KeyValueStore
import app.common.AppLogger
import app.common.DebugConfig

/**
 * 上报核心入口
 */
class ReportManager {
    companion object ReportManagerApi {
        /**
         * getCommonParams reads this as isRegister; track does not consult it.
         */
        private var dataCollectEnabled: Boolean = false

        private var userId: String? = null

        /**
         * Both stay null until init runs. Until then, track skips the monitor and treats uploads
         * in debug builds as disabled.
         */
        private var monitor: ((String) -> Unit)?=null
        private var reportMonitorEnabledProvider: (() -> Boolean)? = null

        fun init(
            monitor: (String) -> Unit,
            reportMonitorEnabled: () -> Boolean
        ) {
            this.monitor =monitor
            this.reportMonitorEnabledProvider = reportMonitorEnabled
        }

        fun getUserId(): String? {
            return userId
        }

        /**
         * 初始化 Analysys 数据分析
         */
        fun initAnalysys(
            context: Context,
            uploadTestEnabled: Boolean,
            isDataCollectEnable: Boolean,
            userInfo: UserInfo?,
            projectId: String,
            projectName: String
        ) {
            // 调试模式下开启调试日志
            AnalysysAgent.setDebugMode(context, if (uploadTestEnabled) 2 else 0)
            // 开启数据采集
            AnalysysAgent.setDataCollectEnable(true)
            val analysysConfig = AnalysysConfig().apply {
                appKey = "YOUR_ANALYSYS_APP_KEY"
                encryptType = EncryptEnum.AES_CBC
                isAutoTrackClick = false
                channel = "cpms"
            }
            AnalysysAgent.init(context, analysysConfig)
            AnalysysAgent.setUploadURL(context, "https://data-collector.example")
            // Stored locally for getCommonParams; it is not passed to the agent.
            setDataCollectEnabled(isDataCollectEnable)
            // Missing user info stores an empty id, so getUserId is no longer null and the common
            // params then carry user_id.
            setUserId(userInfo?.id ?:"")

            // These values are registered as of this call. A later setUserId changes only the
            // local field.
            val superProperties = mapOf(
                "user_id" to getUserId(),
                "common_community_id" to projectId,
                "common_community_name" to projectName,
                "common_business_district_name" to (userInfo?.businessDistrictName ?: ""),
                "user_name" to (userInfo?.displayName ?: ""),
                "position_source" to (userInfo?.positionSource)
            )
            AnalysysAgent.registerSuperProperties(
                context,
                superProperties
            )
        }

        fun isDataCollectEnabled(): Boolean {
            return dataCollectEnabled
        }

        fun isAgreementAgreed(): Boolean {
            return KeyValueStore.getInstance().getBoolean("agreement_agree_new", false)
        }

        fun setDataCollectEnabled(enabled: Boolean) {
            dataCollectEnabled = enabled
        }

        fun setUserId(newId: String) {
            userId = newId
        }


        fun track(event: String, eventInfo: Map<String, Any?>? = null) {
            // Without the stored agreement flag the event is dropped entirely, and the monitor is
            // not called either.
            if (!isAgreementAgreed()) return
            // debug模式下仅在开启上报监控时上传数据
            if (!DebugConfig.isDebug() || reportMonitorEnabledProvider?.invoke() == true) {
                AnalysysAgent.track(Utils.getApp(), event, eventInfo)
                AppLogger.i("ReportManager", "upload event $event, eventInfo $eventInfo")
            }else{
                AppLogger.i("ReportManager", "event $event, eventInfo $eventInfo")
            }
            // The monitor sees every event that passes the agreement check, whether or not it was
            // uploaded.
            monitor?.invoke("event $event, eventInfo $eventInfo")
        }

        fun trackEvent(event: String, eventInfo: Map<String, Any>? = null) = track(event, eventInfo)

        /** The same event under the name the penalty and check pages send it. */
        fun report(event: String, eventInfo: Map<String, Any?>? = null) = track(event, eventInfo)

        /** An event that the camera page sends on failures; it goes the same way as any other. */
        fun trackImportant(event: String, eventInfo: Map<String, Any>? = null) = track(event, eventInfo)

        fun trackException(
            errorTag: String,
            errorMessage: String?,
            errorStack: String?,
        ) {
            val map = mapOf(
                "error_tag" to errorTag,
                "error_message" to (errorMessage ?: ""),
                "error_stack" to (errorStack ?: ""),
            )
            // A null message or stack becomes an empty string, so the map holds no null values.
            track("cpms_app_exception", map)
        }
    }
}
