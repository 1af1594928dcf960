package app.ext

/** The list as an ArrayList, which an intent can carry as a Serializable. */
fun <T> List<T>.toData(): ArrayList<T> = ArrayList(this)
