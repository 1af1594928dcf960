package app.util

/** The app's dp/px helper under the name the plan job form list imports. */
typealias DimensionUtil = util.DimenUtils
