package utils

/** A new, empty, mutable map (the page models' context maps start as one). */
fun <K, V> emptyHashMap(): HashMap<K, V> = HashMap()
