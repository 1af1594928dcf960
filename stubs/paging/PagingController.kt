// FastAdapter's scroll extension (a served library): its EndlessRecyclerOnScrollListener under the name the mixc
// page list widget uses (loadmore.LoadMoreHelper is the same class for the common page list widget).
package paging

typealias PagingController = com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
