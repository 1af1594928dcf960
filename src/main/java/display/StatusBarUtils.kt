package display

/** The web bridge's name for the status bar helpers (appInfo's statusBarHeight). */
typealias StatusBarUtils = core.StatusBar
