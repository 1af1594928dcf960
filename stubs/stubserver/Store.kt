/*
 * Stand-in backend (see StubServer): the records in memory, one list of JSON objects per collection, loaded from the
 * seed; "config" holds single settings. Writes are kept and seen by later reads.
 */
package stubserver

import com.google.gson.JsonObject

class Store(seed: JsonObject) {
    private val collections = HashMap<String, MutableList<JsonObject>>()

    /** The contents of uploaded files, by the id of their record in "files". */
    val fileContents = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** The seed's "config" object. */
    val config: JsonObject = seed.getAsJsonObject("config")?.deepCopy() ?: JsonObject()

    init {
        for ((name, value) in seed.entrySet()) {
            if (value.isJsonArray) collections[name] = value.asJsonArray.mapTo(mutableListOf()) { it.asJsonObject.deepCopy() }
        }
    }

    /** A snapshot of [collection] (empty when the seed has none). */
    @Synchronized
    fun list(collection: String): List<JsonObject> = collections[collection].orEmpty().toList()

    @Synchronized
    fun find(collection: String, id: String?, field: String = "id"): JsonObject? =
        collections[collection]?.firstOrNull { record -> record.get(field)?.let(Call::text) == id }

    /** Adds [record], giving it the next numeric "id" if it has none. */
    @Synchronized
    fun insert(collection: String, record: JsonObject): JsonObject {
        val list = collections.getOrPut(collection) { mutableListOf() }
        if (record.get("id")?.isJsonNull != false) {
            val next = (list.mapNotNull { it.get("id")?.let(Call::text)?.toLongOrNull() }.maxOrNull() ?: 0) + 1
            record.addProperty("id", next.toString())
        }
        list += record
        return record
    }

    @Synchronized
    fun update(collection: String, id: String?, changes: JsonObject, field: String = "id"): JsonObject? =
        find(collection, id, field)?.apply { changes.entrySet().forEach { (key, value) -> add(key, value) } }

    @Synchronized
    fun remove(collection: String, id: String?, field: String = "id"): Boolean =
        collections[collection]?.removeIf { record -> record.get(field)?.let(Call::text) == id } == true
}
