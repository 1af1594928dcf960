package app.detail

/** The rectification order's detail (id, titles, state, subtitle page, subpages, buttons) under the name the common detail page's view model uses. */
typealias CookieJar = detail.ImproveDetailModel
