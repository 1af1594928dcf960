/*
 * helpers.JsonHelper under the name GsonUtil, for callers in this package.
 */
package util

typealias GsonUtil = helpers.JsonHelper
