package sp

/** The dropdown's name for the app's dp/px helper. */
typealias DensityUtils = util.DimenUtils
