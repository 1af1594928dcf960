/*
 * Stand-in backend (see StubServer): one request as a handler sees it, with the helpers that endpoints use to read
 * the request and answer from the Store (pages, details, writes).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers

class Call(
    val server: StubServer,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    /** The request body as sent (JsonNull when empty or multipart). */
    val json: JsonElement,
    val headers: Headers,
    val raw: ByteArray,
) {
    /** Values of the {name} segments of the matched path. */
    val vars = mutableMapOf<String, String>()

    /** Headers that the answer carries besides the content type. */
    val responseHeaders = mutableMapOf<String, String>()

    /** The body if it is an object, else an empty object. */
    val body: JsonObject = if (json.isJsonObject) json.asJsonObject else JsonObject()

    /** The body's "params" object (a forwarded call's parameters), else the body. */
    val params: JsonObject
        get() = body.get("params")?.takeIf { it.isJsonObject }?.asJsonObject ?: body

    val token: String? get() = headers.getFirst("cpms")?.takeIf { it.isNotEmpty() }

    /** The user of the session the request carries, or null. */
    val user: JsonObject? get() = token?.let { server.sessions[it] }

    val store: Store get() = server.store

    fun path(name: String): String? = vars[name]

    /** A request field: from [params], else the body, else the query string. */
    fun str(name: String): String? = (params.get(name) ?: body.get(name))?.takeUnless { it.isJsonNull }
        ?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: query[name]

    fun int(name: String, default: Int): Int = str(name)?.toDoubleOrNull()?.toInt() ?: default

    fun fail(code: Int, message: String): Nothing = throw Failure(code, message)

    fun records(collection: String): List<JsonObject> = store.list(collection)

    /** The records whose [fields] equal the request's values; a field the request leaves empty does not filter. */
    fun where(records: List<JsonObject>, vararg fields: String): List<JsonObject> = records.filter { record ->
        fields.all { field -> str(field).isNullOrEmpty() || record.get(field)?.let(::text) == str(field) }
    }

    /** The records where any of [fields] contains the request's [keyField] (all when it is empty). */
    fun search(records: List<JsonObject>, keyField: String, vararg fields: String): List<JsonObject> {
        val key = str(keyField)
        if (key.isNullOrEmpty()) return records
        return records.filter { record -> fields.any { record.get(it)?.let(::text)?.contains(key) == true } }
    }

    /**
     * One page of [records] as the request's pageNum/pageSize (also pageNo, current, page / size, limit) ask, in the
     * app's network.MultiPage shape: records, total, pageCount, pageNum, pageSize; [listKey] renames "records".
     */
    fun page(records: List<JsonElement>, listKey: String = "records"): JsonObject {
        val num = listOf("pageNum", "pageNo", "current", "page").firstNotNullOfOrNull { str(it)?.toDoubleOrNull() }
            ?.toInt()?.coerceAtLeast(1) ?: 1
        val size = listOf("pageSize", "size", "limit").firstNotNullOfOrNull { str(it)?.toDoubleOrNull() }
            ?.toInt()?.takeIf { it > 0 } ?: 20
        val from = ((num - 1) * size).coerceAtMost(records.size)
        return JsonObject().apply {
            add(listKey, JsonArray().apply { records.subList(from, (from + size).coerceAtMost(records.size)).forEach(::add) })
            addProperty("total", records.size)
            addProperty("pageCount", (records.size + size - 1) / size)
            addProperty("pageNum", num)
            addProperty("pageSize", size)
        }
    }

    /** The record of [collection] whose [field] is [id]; a missing one is refused. */
    fun detail(collection: String, id: String?, field: String = "id"): JsonObject =
        store.find(collection, id, field) ?: fail(404, "记录不存在: $collection $field=$id")

    fun insert(collection: String, record: JsonObject): JsonObject = store.insert(collection, record)

    /** Merges [changes] into the record of [collection] whose [field] is [id]; a missing one is refused. */
    fun update(collection: String, id: String?, changes: JsonObject, field: String = "id"): JsonObject =
        store.update(collection, id, changes, field) ?: fail(404, "记录不存在: $collection $field=$id")

    /** The parts of a multipart/form-data body. */
    fun parts(): List<Part> {
        val type = headers.getFirst("Content-Type").orEmpty()
        val boundary = ("--" + type.substringAfter("boundary=", "").trim('"')).toByteArray(Charsets.ISO_8859_1)
        if (boundary.size <= 2) return emptyList()
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split(String(boundary, Charsets.ISO_8859_1)).drop(1).filter { it.startsWith("\r\n") }.map { chunk ->
            val head = chunk.substring(2).substringBefore("\r\n\r\n")
            val content = chunk.substring(2).substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            Part(
                Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty(),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }
    }

    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    companion object {
        fun text(element: JsonElement): String = if (element.isJsonPrimitive) element.asString else element.toString()
    }
}
