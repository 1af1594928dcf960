/* Renamed library name: material-dialogs' customView extension (customview module), as bindView(viewRes, view). */
package dialogview

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun MaterialDialog.bindView(viewRes: Int?, view: View?): MaterialDialog = customView(viewRes = viewRes, view = view)
