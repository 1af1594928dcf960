package display

/** The bottom buttons' name for the app's dp/px helper. */
typealias DensityUtils = util.DimenUtils

/** The name the text renderer reaches the dp/px helper under. */
typealias DisplayUtils = util.DimenUtils
