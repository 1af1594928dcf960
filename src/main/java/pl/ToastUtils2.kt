/*
 * ToastUtils2 here is toast.ToastUtils2, the same type as ToastUtils.
 */
package pl

typealias ToastUtils2 = toast.ToastUtils2
