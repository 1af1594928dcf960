/*
 * Shared click action for cards on this list: it shows an "onClick" toast.
 */
package com.belberio.lib.common.template.listPage

import toast.ToastUtils2

val ClickHandler: () -> Unit = {
    ToastUtils2.show("onClick")
}
