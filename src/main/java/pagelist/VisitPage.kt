package pagelist

import java.io.Serializable

/** A list row that opens another page: the route and the page context it is opened with. */
data class VisitPage(val path: String, val pageContext: Any?) : Serializable
