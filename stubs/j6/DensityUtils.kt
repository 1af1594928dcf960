// The app's dp/px helper, util.DimenUtils, under the name the plan job task cards import (DensityUtils.dp).
package j6

typealias DensityUtils = util.DimenUtils
