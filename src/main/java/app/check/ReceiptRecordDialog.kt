/*
 * Shows a bottom-sheet dialog with a title, a close button and a vertical list with one
 * ReceiptProcessItem for each processing-step model passed to show.
 */
package app.check

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.inspect.FormReceiptProcessModel
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.cpms.module_check.databinding.BottomCheckReceiptRecordProcessBinding
import adapters.AdapterFactory
import recycler.BaseRecyclerAdapter

class ReceiptRecordDialog(private val title: String = "单据处理过程") {
    /**
     * One adapter per dialog instance is kept across show calls; each call attaches it to a newly
     * inflated RecyclerView and replaces its data.
     */
    private val adapter =
        BaseRecyclerAdapter(::ReceiptProcessItem)

    fun show(context: Context, datas: List<FormReceiptProcessModel>) {
        val binding = BottomCheckReceiptRecordProcessBinding.inflate(LayoutInflater.from(context))
        val bottomSheetDialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        bottomSheetDialog.customView(view = binding.root)
        // Tapping outside the sheet dismisses it, in addition to the close button wired below.
        bottomSheetDialog.cancelOnTouchOutside(true)
        bottomSheetDialog.show()
        binding.tvTitle.setText(title)
        binding.ivClose.setOnClickListener { bottomSheetDialog.dismiss() }
        with(binding.nodeLayout) {
            layoutManager = LinearLayoutManager(context)
            // The qualified this@ReceiptRecordDialog is needed because inside the with block a
            // bare adapter would refer to the RecyclerView's own adapter property.
            adapter = AdapterFactory.wrap(this@ReceiptRecordDialog.adapter)
        }
        // The data is set only after the sheet is shown and the list is attached, so the items
        // bind into the already visible list.
        adapter.setData(datas)
    }
}
