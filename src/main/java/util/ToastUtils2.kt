/*
 * toast.ToastUtils2 under its own name, so callers in this package need no import.
 */
package util

typealias ToastUtils2 = toast.ToastUtils2
