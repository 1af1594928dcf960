/*
 * base.BaseViewModel under the same name, for the viewmodel package's callers.
 */
package viewmodel

typealias BaseViewModel = base.BaseViewModel
