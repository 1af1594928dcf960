/*
 * Exposes toast.ToastUtils2 under this package's name for its callers.
 */
package app.helper

typealias ToastUtils2 = toast.ToastUtils2
