package adapter

import android.content.Context
import android.view.View
import form2.Employee

/**
 * The chosen-people grid (ContactAdapter) under the names the transfer page uses; a cell colour
 * tells its lists apart (handler groups are tinted).
 */
class SelectedItemAdapter(context: Context, data: MutableList<Employee>, cellColor: String? = null) :
    ContactAdapter(context, data, cellColor) {

    interface ActionListener {
        fun onAddClick()

        fun onItemClick(view: View, position: Int)
    }

    fun setMaxSelectCount(count: Int) = setMaxCount(count)

    fun setActionListener(listener: ActionListener) = setOnActionListener(object : OnActionListener {
        override fun onAddClick() = listener.onAddClick()

        override fun onItemClick(view: View?, position: Int) {
            if (view != null) listener.onItemClick(view, position)
        }
    })
}
