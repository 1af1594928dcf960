package ui

/** The image picker's name for the app's dp/px helper. */
typealias DensityUtils = util.DimenUtils
