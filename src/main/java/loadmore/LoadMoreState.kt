/*
 * The four states a load-more footer can show.
 */
package loadmore

enum class LoadMoreState { Complete, Loading, Fail, End }
