package icon

import android.content.Context

/** Icons a page names by drawable name. */
object Content {
    /** The app's drawable of that name, 0 when there is none. */
    fun getResId(context: Context, name: String?): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
}
