package crash

/** Extra key-value facts that the next crash report carries; the report clears them once sent. */
object CrashExtraInfo {
    private val infoList = mutableListOf<Pair<String, String>>()

    fun getInfoList(): List<Pair<String, String>> = infoList.toList()

    fun clear() = infoList.clear()
}
