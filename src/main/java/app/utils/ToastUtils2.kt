/*
 * Lets app.utils callers reach toast.ToastUtils2 under its own name.
 */
package app.utils

typealias ToastUtils2 = toast.ToastUtils2
