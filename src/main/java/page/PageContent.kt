package page

/** A page that hands in its content view (the name some pages give [app.page3.PageView]). */
typealias PageContent = app.page3.PageView
