package display

/** The bottom buttons' name for the app's dp/px helper. */
typealias DensityUtils = util.DimenUtils
