/*
 * Points app.common.ToastUtils2 at toast.ToastUtils2, so both names mean one type.
 */
package app.common

typealias ToastUtils2 = toast.ToastUtils2
