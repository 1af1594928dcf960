/*
 * Lists the loader states plus the visibility and item-count checks read by the loader card and
 * provider.
 */
package page.loader

sealed class LoaderState {
    object Idle : LoaderState()
    object Loading : LoaderState()
    object Finished : LoaderState()
    object Failed : LoaderState()
    object Error : LoaderState()

    // 类型判断
    val isIdle get() = this is Idle
    val isLoading get() = this is Loading
    val isFailed get() = this is Failed
    val isVisible get() = this is Idle || this is Loading || this is Error

    /**
     * With enough items, any state but Finished; otherwise only Failed, Idle or Loading, so Error
     * shows nothing.
     */
    fun shouldShowItems(hasEnoughItems: Boolean) = if (hasEnoughItems) this !is Finished else isFailed || isIdle || isLoading
}
