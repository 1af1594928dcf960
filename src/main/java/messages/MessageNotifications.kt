package messages

/**
 * What runs when the user opens a push notification, before its page opens.
 */
object MessageNotifications {
    private var openedCallback: (() -> Unit)? = null

    fun getOpenedCallback(): (() -> Unit)? = openedCallback
}
