/*
 * Re-exports toast.ToastUtils2 so this package's callers can import it here.
 */
package com.belberio.lib.common.util

typealias ToastUtils2 = toast.ToastUtils2
