package app.mvvm.binding

/**
 * One piece of a page's logic that the page starts: its views first (initView, initData), then
 * bind and attach. ModelBinder starts observing its model in bind3, which bind runs after the views.
 */
interface Binder {
    fun bind3() {}
    fun bind() { initView(); initData(); bind3() }
    fun attach() {}
    fun initView() {}
    fun initData() {}
    fun onRecycled() {}
}
