/*
 * Lets package c3 name base.BaseViewModel, with its loading flags.
 */
package c3

typealias BaseViewModel = base.BaseViewModel
