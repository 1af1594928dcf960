/*
 * Exposes toast.ToastUtils2 to the ui.toast package under the same name.
 */
package ui.toast

typealias ToastUtils2 = toast.ToastUtils2
