/*
 * Reads a node's parameter key from its context, builds maps that hold that key, and merges a
 * source map into a target. Keys found in both maps go through a conflict function, which is
 * SetMerger by default.
 */
package app.menu.node2

import com.belberio.lib.common.appEngine.menu.model.NodeModel

/** 获取与该节点相关的 key */
val NodeModel.paramKey: String?
    get() = nodeContext?.get("com.node.param.key")?.toString()

/**
 * 将 [source] 合并到当前 [HashMap]，需确保[source]与当前Map的value可以进行[onConflict]的合并处理。
 * 默认处理器是[SetMerger]，可以自定义。
 */
fun HashMap<String, Any>.mergeInto(
    source: HashMap<String, Any>?,
    onConflict: (String, Any, Any) -> Any? = SetMerger(),
) {
    // A null source leaves the target unchanged.
    source ?: return
    for ((key, value) in source.entries) {
        // For a shared key the merged value is stored; if the existing value is null or onConflict
        // returns null, the source value is stored instead.
        val v = if (containsKey(key)) {
            get(key)?.let { onConflict(key, it, value) } ?: value
        } else value
        put(key, v)
    }
}

/** 由键值对构建参数 Map */
fun paramsOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    map.putAll(pairs)
    return map
}

/** 构建只含节点 key 的参数 Map */
fun paramsOfKey(key: String): HashMap<String, Any> =
    paramsOf("com.node.param.key" to key)

/** The parameter helpers under the names their callers use. */
object NodeParams {
    fun hashMapOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> = paramsOf(*pairs)

    fun createKeyParams(key: String): HashMap<String, Any> = paramsOfKey(key)

    fun getParamKey(node: NodeModel): String? = node.paramKey

    fun mergeInto(target: HashMap<String, Any>, source: HashMap<String, Any>?) = target.mergeInto(source)
}
