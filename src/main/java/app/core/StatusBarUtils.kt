package app.core

/** The popup windows' name for the status bar helpers. */
typealias StatusBarUtils = core.StatusBar
