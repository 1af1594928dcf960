/*
 * Lets toastutil code refer to toast.ToastUtils2 by the same name.
 */
package toastutil

typealias ToastUtils2 = toast.ToastUtils2
