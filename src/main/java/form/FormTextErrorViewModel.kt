/*
 * Holds an error text and an enabled flag in two p_2 holders and wires them to a FormTextErrorView
 * through observers tied to a LifecycleOwner. bind first drops the observers that a previous bind
 * left on the view, then registers new ones. It stores each observer with its holder as a view
 * tag, which is how clearObservers finds them later.
 */
package form

import android.text.TextUtils
import app.resource.ResIds
import androidx.lifecycle.LifecycleOwner
import c3.p_2
import androidx.lifecycle.Observer
import com.belberio.lib.common.view.form.FormTextErrorView

class FormTextErrorViewModel(private val initiallyEnabled: Boolean = true) {
    val errorTextLiveData = p_2<String?>()
    val enabledLiveData = p_2(initiallyEnabled)

    fun bind(owner: LifecycleOwner?, errorTextView: FormTextErrorView) {
        clearObservers(errorTextView)
        // With no owner, the view is left with no observers at all.
        owner ?: return
        bindEnabledObserver(errorTextView, owner, Observer<Boolean> { applyEnabled(errorTextView, it) })
        bindErrorTextObserver(errorTextView, owner, Observer<String?> { applyErrorText(errorTextView, it) })
    }

    private fun bindErrorTextObserver(
        view: FormTextErrorView,
        owner: LifecycleOwner,
        observer: Observer<String?>,
    ) {
        errorTextLiveData.i(owner, observer)
        view.setTag(ResIds.tag_error_text_observer, Pair(errorTextLiveData, observer))
    }

    private fun bindEnabledObserver(
        view: FormTextErrorView,
        owner: LifecycleOwner,
        observer: Observer<Boolean>,
    ) {
        enabledLiveData.i(owner, observer)
        view.setTag(ResIds.tag_enabled_observer, Pair(enabledLiveData, observer))
    }

    private fun applyEnabled(view: FormTextErrorView, enabled: Boolean) {
        // A disabled state hides the view's root.
        view.setRootHidden(!enabled)
    }

    private fun applyErrorText(view: FormTextErrorView, text: String?) {
        // The second argument is false for both null and empty text.
        view.setErrorText(text, !TextUtils.isEmpty(text))
    }

    fun setErrorText(text: String?) {
        // Error text is ignored for good when the model was built disabled; later changes to
        // enabledLiveData do not lift this.
        if (!initiallyEnabled) return
        errorTextLiveData.o(text)
    }

    // Detaches the observers that a previous bind stored as view tags
    fun clearObservers(view: FormTextErrorView) {
        (view.getTag(ResIds.tag_error_text_observer) as? Pair<p_2<String?>, Observer<String?>>)?.let {
            val observer = it.second ?: return@let
            it.first.n(observer)
        }
        (view.getTag(ResIds.tag_enabled_observer) as? Pair<p_2<Boolean>, Observer<Boolean>>)?.let {
            val observer = it.second ?: return@let
            it.first.n(observer)
        }
    }
}
