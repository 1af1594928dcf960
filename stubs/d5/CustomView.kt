// Minified customView (b) and getCustomView (c) of material-dialogs, on the minified dialog y4.c_2. Kotlin callers.
package d5

import android.view.View
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import y4.c_2

fun c_2.b(viewRes: Int): c_2 = apply { dialog.customView(viewRes) }

fun c_2.c(): View = dialog.getCustomView()
