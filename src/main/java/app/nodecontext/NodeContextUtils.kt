/*
 * Builds, copies and merges node-context maps keyed by string, and reads a node's key from its
 * context under NODE_PARAM_KEY. mergeInto copies each source entry into the target. When a key
 * already exists, onConflict combines the old and new values, by default through ValueMerger. If
 * the callback returns null, the new value replaces the old one. NodeContextUtils forwards to
 * these functions so that callers can use those names.
 */
package app.nodecontext

import com.belberio.lib.menu.model.NodeModel

internal const val NODE_PARAM_KEY = "com.node.param.key"

/**
 * The stored value is turned into text with toString, so a non-string key still reads back as a
 * String.
 */
val NodeModel.nodeKey: String?
    get() = nodeContext?.get(NODE_PARAM_KEY)?.toString()

fun mapOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
    return HashMap<String, Any>().apply { putAll(pairs) }
}

fun nodeContextForKey(key: String): HashMap<String, Any> {
    return mapOf(NODE_PARAM_KEY to key)
}

fun copyMap(source: HashMap<String, Any>?): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    if (source != null) {
        result.putAll(source)
    }
    return result
}

fun mergeInto(
    target: HashMap<String, Any>,
    source: HashMap<String, Any>?,
    onConflict: (key: String, oldValue: Any, newValue: Any) -> Any? = ValueMerger()
) {
    if (source == null) {
        return
    }
    for ((key, value) in source) {
        if (target.containsKey(key)) {
            // With the default merger, target a=1 and source a=[1,2] leave a as a list holding 1
            // and 2.
            val merged = target[key]?.let { onConflict(key, it, value) }
            target[key] = merged ?: value
        } else {
            target[key] = value
        }
    }
}

fun nodeContextOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> = mapOf(*pairs)

@JvmName("nodeKeyOf")
fun NodeModel.getNodeKey(): String? = nodeKey

/** The node-context helpers under the names their callers use. */
object NodeContextUtils {
    fun contextOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> = app.nodecontext.mapOf(*pairs)

    /**
     * Unlike the top-level mapOf, this one accepts and keeps null values.
     */
    fun mapOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = HashMap<String, Any?>().apply { putAll(pairs) }

    fun createExtras(): HashMap<String, Any> = HashMap()

    /**
     * The target is cast to a non-null value map. A source that is not already a HashMap is copied
     * into a new one before merging.
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeInto(target: HashMap<String, out Any?>, source: Map<String, Any?>?) =
        app.nodecontext.mergeInto(target as HashMap<String, Any>, (source as? HashMap<String, Any>) ?: source?.let { HashMap(it) as HashMap<String, Any> })
}
