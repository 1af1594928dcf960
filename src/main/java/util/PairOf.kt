package util

/** A mutable map of the given pairs, in order (a later pair with the same key wins). */
fun pairOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*pairs)
