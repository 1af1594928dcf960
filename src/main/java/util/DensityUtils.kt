package util

/** The app's dp/px helper under the name the plan job finished card imports. */
typealias DensityUtils = DimenUtils
