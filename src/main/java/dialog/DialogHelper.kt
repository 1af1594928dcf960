package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import style.DialogStyle

/** Shows a page fragment as a dialog (in a [FragmentDialog] styled by [DialogStyle]) and closes it from inside. */
object DialogHelper {
    fun showDialog(manager: FragmentManager, fragment: Fragment, style: DialogStyle) {
        FragmentDialog(fragment, style).show(manager, fragment.javaClass.simpleName)
    }

    /** Closes the dialog that holds [fragment]. */
    fun dismissDialog(fragment: Fragment) {
        (fragment.parentFragment as? DialogFragment)?.dismiss()
    }
}

/**
 * A dialog whose content is [content], laid at the style's gravity across the window's width. One that the system
 * makes again (after the process or the page was remade) has no content, since a fragment and its callbacks can't be
 * kept in a Bundle: it restores none of the old content and closes.
 */
class FragmentDialog(private val content: Fragment? = null, private val style: DialogStyle = DialogStyle.PICKER) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(if (content == null) null else savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (content == null) dismiss() else childFragmentManager.beginTransaction().replace(view.id, content).commitNow()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(style.gravity)
        }
    }
}
