package utils

/** The dialogs' name for the app's dp/px helper. */
typealias DimensionUtils = util.DimenUtils
