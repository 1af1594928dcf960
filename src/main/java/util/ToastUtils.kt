/*
 * toast.ToastUtils2 under the shorter name ToastUtils, for this package's callers.
 */
package util

typealias ToastUtils = toast.ToastUtils2
