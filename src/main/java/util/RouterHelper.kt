/*
 * Makes router.RouterHelper reachable from this package under the same name.
 */
package util

typealias RouterHelper = router.RouterHelper
