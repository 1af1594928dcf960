package search

/** The search page's data under the name the page and its injector read. */
typealias SearchPageData = Page2SearchData
