package app.interceptor

/** Takes over removing a list item, so the owner of the list can keep its own data in step. */
interface ItemInterceptor {
    fun removeItem(position: Int)
}
