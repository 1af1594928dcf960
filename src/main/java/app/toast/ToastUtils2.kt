/*
 * Lets this package name toast.ToastUtils2 without importing that package.
 */
package app.toast

typealias ToastUtils2 = toast.ToastUtils2
