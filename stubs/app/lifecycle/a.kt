// Minified lifecycleOwner of material-dialogs (a), on the minified dialog y4.c_2. Kotlin callers.
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import y4.c_2

fun c_2.a(owner: LifecycleOwner): c_2 = apply { dialog.lifecycleOwner(owner) }
