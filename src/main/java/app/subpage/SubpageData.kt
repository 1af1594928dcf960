/*
 * Describes one subpage: its title, a type number, an optional ready page and an optional context
 * map of settings that the subpage cards read by key.
 */
package app.subpage

import com.belberio.lib.page2.model.PageModel
import java.io.Serializable

data class SubpageData(
    val title: String,
    val type: Int,
    val data: PageModel?,
    val pageContext: HashMap<String, Any>?,
): Serializable {

    override fun toString(): String {
        return "SubpageData(title=$title, type=$type, data=$data, pageContext=$pageContext)"
    }
}
