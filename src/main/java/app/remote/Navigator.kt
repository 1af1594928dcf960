package app.remote

import log.AppLogger

/**
 * Opens the pages of the Flutter module. The Flutter engine manager registers its implementation once
 * the engine runs; until then the pages can't be opened and a call is only logged.
 */
interface Navigator {
    fun openPage(shopId: String?, shopNo: String? = null)

    fun go(page: String, map: Map<String, String>? = null)

    fun notify(event: String, map: Map<String, String>?)

    fun postEvent(httpBaseUrl: String, secretValue: String)

    companion object {
        private var registered: Navigator? = null

        fun register(navigator: Navigator) {
            registered = navigator
        }

        fun instance(): Navigator = registered ?: NotStarted

        fun getRouterHelperHolder(): Navigator = instance()
    }

    private object NotStarted : Navigator {
        override fun openPage(shopId: String?, shopNo: String?) = log("openPage $shopId")

        override fun go(page: String, map: Map<String, String>?) = log("go $page")

        override fun notify(event: String, map: Map<String, String>?) = log("notify $event")

        override fun postEvent(httpBaseUrl: String, secretValue: String) = log("postEvent")

        private fun log(call: String) = AppLogger.log("Navigator", "flutter engine not started: $call")
    }
}
