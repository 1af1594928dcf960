package app.util

/** The status bar helper of utils, under this package's name. */
typealias StatusBarUtils = utils.StatusBarUtils
