/*
 * Exposes toast.ToastUtils2 to the tools package under the same name.
 */
package tools

typealias ToastUtils2 = toast.ToastUtils2
