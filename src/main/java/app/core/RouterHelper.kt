/*
 * Gives router.RouterHelper the name app.core.RouterHelper; both name one type.
 */
package app.core

typealias RouterHelper = router.RouterHelper
