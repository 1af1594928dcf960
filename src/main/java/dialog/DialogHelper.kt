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

/** A dialog whose content is [content], laid at the style's gravity across the window's width. */
class FragmentDialog(private val content: Fragment, private val style: DialogStyle) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(view.id, content).commitNow()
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
