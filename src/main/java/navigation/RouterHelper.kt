/*
 * Makes router.RouterHelper reachable as navigation.RouterHelper; both names denote one class.
 */
package navigation

typealias RouterHelper = router.RouterHelper
