// AndroidUtilCode's SizeUtils under the name the plan job task cards import (DensityUtils.dp): the app's dp/px helper.
package j6

typealias DensityUtils = util.DimenUtils
