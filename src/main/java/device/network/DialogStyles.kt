package device.network

/** The theme of the device pages' bottom sheets: the pinned style of ThemeIds. */
object DialogStyles {
    const val DEFAULT = ThemeIds.themeResId
}
