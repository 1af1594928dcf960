/*
 * Points app.common.ToastUtils at toast.ToastUtils2, so both names mean one type.
 */
package app.common

typealias ToastUtils = toast.ToastUtils2
