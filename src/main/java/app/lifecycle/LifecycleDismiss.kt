package app.lifecycle

import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.LifecycleOwner

/**
 * 让 [MaterialDialog] 绑定生命周期，在对应生命周期暂停或销毁时 [MaterialDialog.dismiss] 该 dialog
 *
 * 如果 lifecycleOwner 为 null，则取 [MaterialDialog.windowContext]，并且它必须实现了 [LifecycleOwner] 接口。
 */
fun MaterialDialog.attachDismiss(lifecycleOwner: LifecycleOwner?): MaterialDialog {
    // The bound reference keeps this dialog alive for as long as the owner's lifecycle holds the
    // observer.
    val observer = DismissObserver(::dismiss)
    // An explicit owner wins; otherwise windowContext must itself be a lifecycle owner, or this
    // throws.
    val owner = lifecycleOwner ?: windowContext?.let { it as? LifecycleOwner }
    ?: throw IllegalStateException("${windowContext} is not a LifecycleOwner.")
    // The observer is never removed here, so each call adds another dismiss hook.
    owner.lifecycle.addObserver(observer)

    return this
}
