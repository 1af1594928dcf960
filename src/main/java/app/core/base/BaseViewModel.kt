/*
 * Exposes base.BaseViewModel under this package's name for its callers.
 */
package app.core.base

typealias BaseViewModel = base.BaseViewModel
