/*
 * Gives base.BaseViewModel the name BaseViewModel in the lifecycle package.
 */
package lifecycle

typealias BaseViewModel = base.BaseViewModel
