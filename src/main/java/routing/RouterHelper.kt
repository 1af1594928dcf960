/*
 * router.RouterHelper, the app's single ARouter entry, under this package's name.
 */
package routing

typealias RouterHelper = router.RouterHelper
