/*
 * Builds a bottom-sheet dialog around an inflated book-time layout only once. It then hands that
 * dialog, its binding and a callback adapter to BookTimeHelper. The adapter forwards results and
 * night-range notices to the caller's lambdas. showDialog must run before show(), and show() does
 * nothing while no dialog exists.
 */
package booktime

import androidx.appcompat.app.AppCompatActivity
import com.belberio.cpms.lib_common.databinding.LayoutRequestWorkOrderBookTimeBinding
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.customview.customView
import app.lifecycle.attachDismiss

class BookTimeCardPicker {
    private var dialog: MaterialDialog? = null
    fun showDialog(
        activity: AppCompatActivity,
        startTime: String?,
        endTime: String?,
        onResult: (BookTimeCard) -> Unit,
        onNightRange: (() -> Unit)? = null
    ) {
        // Later calls are ignored once a dialog exists, so new times or handlers passed then have
        // no effect.
        if (dialog == null) {
            val binding =
                LayoutRequestWorkOrderBookTimeBinding.inflate(activity.layoutInflater)
            val bookTimeDialog = MaterialDialog(
                activity,
                BottomSheet(LayoutMode.WRAP_CONTENT)
            ).customView(null, binding.root).attachDismiss(activity)
            dialog = bookTimeDialog
            BookTimeHelper(
                activity,
                startTime,
                endTime,
                BookTimeCardCallback(onResult, onNightRange),
                bookTimeDialog,
                binding
            )
        }
    }

    fun show() {
        dialog?.show()
    }

    class BookTimeCardCallback(
        private val resultHandler: (BookTimeCard) -> Unit,
        private val nightRangeHandler: (() -> Unit)?
    ) : BookTimeHelper.BookTimeCallback<BookTimeCard> {
        override fun onResult(result: BookTimeCard) {
            resultHandler(result)
        }

        override fun onNightRange() {
            // With no night-range handler, the notice is dropped.
            nightRangeHandler?.invoke()
        }

    }
}
