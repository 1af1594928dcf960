/*
 * Holds build facts and debug switches as process-wide state. initBuildInfo overwrites the mutable
 * fields, and each getter returns whatever is current, so reads made before it see the defaults
 * below. Several getters are aliases for the same field.
 */
package common

/**
 * Build information and the debug switches read across the app. The defaults are this build's
 * (release 1.26.0); initBuildInfo replaces them where a start-up module supplies its own.
 */
object DebugConfig {

    /**
     * Backs isDebug, isEnabled, isDebugEnabled and the debugEnabled property alike.
     */
    private var debug = false
    private var versionName = "1.26.0"
    private var commitId = ""
    private var branch = ""
    private var buildTime = ""

    var buildFlavor = "release"
        private set

    /**
     * These four are vals, so initBuildInfo cannot change them.
     */
    private val showErrorMessage = true
    private val pcMode = false
    private val crashReportDisabled = false
    private val projectId = 0

    fun initBuildInfo(
        debug: Boolean, versionCode: Int, versionName: String, commitId: String, branch: String,
        buildTime: String, buildFlavor: String
    ) {
        this.debug = debug
        this.versionName = versionName
        this.commitId = commitId
        this.branch = branch
        this.buildTime = buildTime
        this.buildFlavor = buildFlavor
    }

    fun isDebug() = debug
    fun isEnabled() = debug
    fun isDebugEnabled() = debug

    /**
     * The JvmName stops this getter clashing with the isDebugEnabled() function on the JVM.
     */
    @get:JvmName("debugEnabled")
    val isDebugEnabled: Boolean get() = debug

    /**
     * Any flavor other than exactly "release" counts as test, e.g. "staging" or "Release".
     */
    fun isTestEnv() = buildFlavor != "release"
    fun isPcMode() = pcMode
    fun isShowErrorMessage() = showErrorMessage
    fun isCrashReportDisabled() = crashReportDisabled

    fun getProjectId() = projectId
    fun getVersionName() = versionName
    fun versionName() = versionName
    fun appVersion() = versionName
    fun getCommitId() = commitId
    fun getBranch() = branch
    fun getBuildTime() = buildTime
}
