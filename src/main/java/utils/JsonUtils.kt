/*
 * helpers.JsonHelper, the type util.GsonUtil also names, called JsonUtils here.
 */
package utils

typealias JsonUtils = helpers.JsonHelper
