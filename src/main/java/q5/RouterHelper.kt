/*
 * router.RouterHelper, the app's single ARouter entry, under this package's name.
 */
package q5

typealias RouterHelper = router.RouterHelper
