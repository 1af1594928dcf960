/*
 * ToastUtils here is toast.ToastUtils2, the same type as ToastUtils2.
 */
package pl

typealias ToastUtils = toast.ToastUtils2
