/*
 * Lets callers in the toast package use toast.ToastUtils2 under the name ToastUtils.
 */
package toast

typealias ToastUtils = toast.ToastUtils2
