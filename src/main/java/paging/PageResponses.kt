package paging

import page.toPageModel

/** A local list as one successful page (page.toPageModel), the form the penalty detail binds. */
fun toPageResponse(list: List<Any>) = list.toPageModel()
