// FastAdapter's scroll extension (a served library): its EndlessRecyclerOnScrollListener under the name the page
// list widget uses.
package loadmore

typealias LoadMoreHelper = com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
