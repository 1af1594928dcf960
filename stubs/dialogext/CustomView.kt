/* Renamed library name: material-dialogs' customView extension (customview module). */
package dialogext

import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView as materialCustomView

fun MaterialDialog.customView(@LayoutRes viewRes: Int): MaterialDialog = materialCustomView(viewRes = viewRes)
