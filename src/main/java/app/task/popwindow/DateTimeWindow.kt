/*
 * Shows a full-screen popup with three radio options and passes the chosen option's text to a
 * DateSelectListener. Each option click clears all three, checks the clicked one and stores its
 * label in selectedDate. Confirm forwards that string and dismisses. Reset clears first and then
 * confirms, so the listener receives an empty string. If no listener is assigned, confirm only
 * dismisses.
 */
package app.task.popwindow

import android.app.Service
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belberio.cpms.task.databinding.LayoutWorkOrderWindowDatetimeBinding
import popup.select.CompatPopupWindow
import app.resource.ColorRes
import ui.setDebouncedClickListener

class DateTimeWindow
internal constructor(context: Context) : CompatPopupWindow(context) {
    // Holds the label text of the last clicked option, not a parsed date value.
    private var selectedDate = ""

    var listener: DateSelectListener? = null

    // Inflated during construction so that init and getContentView both use the same root view.
    private val binding: LayoutWorkOrderWindowDatetimeBinding =
        LayoutWorkOrderWindowDatetimeBinding.inflate(context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {

        setContentView(binding.root)
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.windowBackground)))
        isOutsideTouchable = true
        isFocusable = true
        this.isOutsideTouchable=true
        this.width=ViewGroup.LayoutParams.MATCH_PARENT
        this.height=ViewGroup.LayoutParams.MATCH_PARENT
        bindListeners()
    }

    // Returns the bound root directly, so it matches the view passed to setContentView in init.
    override fun getContentView(): View {
        return binding.root
    }


    private fun confirm() {
        listener?.onDateSelected(selectedDate)
        dismiss()
    }

    private fun bindListeners() {
        binding.run {
            rbToday.setDebouncedClickListener {
                // Clearing all three first keeps the options mutually exclusive, even though each
                // one has its own separate listener.
                clearSelection()
                this.isChecked = true
                selectedDate = rbToday.text.toString()
            }
            rbWeek.setDebouncedClickListener {
                clearSelection()
                this.isChecked = true
                selectedDate = rbWeek.text.toString()

            }
            rbMonth.setDebouncedClickListener {
                clearSelection()
                this.isChecked = true
                selectedDate = rbMonth.text.toString()

            }
            btnConfirm.setDebouncedClickListener { confirm() }


            btnReset.setDebouncedClickListener {
                clearSelection()
                confirm()
            }
            clRoot.setDebouncedClickListener{
                dismiss()
            }
        }
    }

    // Also empties selectedDate, so a later confirm without a new pick reports an empty string.
    private fun clearSelection() {
        binding.run {
            rbToday.isChecked = false
            rbWeek.isChecked = false
            rbMonth.isChecked = false
            selectedDate = ""

        }
    }

    interface DateSelectListener {
        fun onDateSelected(date: String)
    }
}
