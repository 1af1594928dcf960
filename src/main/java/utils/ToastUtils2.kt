/*
 * toast.ToastUtils2 under the same name, for the utils package.
 */
package utils

typealias ToastUtils2 = toast.ToastUtils2
