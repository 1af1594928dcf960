/*
 * Lets this package name toast.ToastUtils2 without importing that package.
 */
package app.tools

typealias ToastUtils2 = toast.ToastUtils2
