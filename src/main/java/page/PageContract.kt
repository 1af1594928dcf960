package page

import app.page3.PageView

/** A page that hands in its content view and runs the page hooks (the start pages use this name). */
typealias PageContract = PageView
