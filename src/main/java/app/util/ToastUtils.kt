/*
 * Lets app.util callers reach toast.ToastUtils2 by the name ToastUtils.
 */
package app.util

typealias ToastUtils = toast.ToastUtils2
