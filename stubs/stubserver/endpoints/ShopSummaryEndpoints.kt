/*
 * Stand-in backend (see StubServer): a shop's communication notes (沟通纪要) as the summary list pages ask for them.
 * - Forwarded /bff/v1/tenant/communicate/cardList (TripartiteApi.fetchPersonPage with putPageParams): the seed's
 *   "shopSummaries" of the page extraInfo.pageId names, filtered by the request's params (an object, or the JSON text
 *   the sort sheet sends): shopNo; dataScope MY_CREATE keeps the caller's own (creatorId); searchKey is found in the
 *   title or the text; sortField (createTime or updateTime, default updateTime) with sortType (DESC by default)
 *   orders them. One page (pageNum, pageSize: 10) of SummaryModels cards (head: title and time, body: a title and a
 *   text content, router), with the next page's context when more remain.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubserver.Call
import stubserver.StubServer

object ShopSummaryEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        tripartite("/bff/v1/tenant/communicate/cardList") { summaryPage() }
    }

    private fun Call.summaryPage(): JsonObject {
        val query = body.get("params")?.let {
            if (it.isJsonPrimitive) JsonParser.parseString(it.asString).asJsonObject else it.takeIf { it.isJsonObject }?.asJsonObject
        } ?: JsonObject()
        fun q(name: String) = query.get(name)?.takeUnless { it.isJsonNull }?.asString
        val pageId = body.getAsJsonObject("extraInfo")?.get("pageId")?.asString
        val key = q("searchKey")
        val field = q("sortField") ?: "updateTime"
        val notes = records("shopSummaries").filter { note ->
            (pageId == null || note.get("pageId")?.asString == pageId) &&
                (q("shopNo") == null || note.get("shopNo")?.asString == q("shopNo")) &&
                (q("dataScope") != "MY_CREATE" || note.get("creatorId")?.asString == user?.get("id")?.asString) &&
                (key == null || listOf("title", "text").any { note.get(it)?.asString?.contains(key) == true })
        }.sortedBy { it.get(field)?.asString.orEmpty() }.let { if (q("sortType") == "ASC") it else it.reversed() }
        val pageNum = q("pageNum")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 1
        val pageSize = q("pageSize")?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: 10
        val from = ((pageNum - 1) * pageSize).coerceAtMost(notes.size)
        return JsonObject().apply {
            add("items", JsonArray().apply {
                notes.subList(from, (from + pageSize).coerceAtMost(notes.size)).forEach { note -> add(card(note)) }
            })
            if (from + pageSize < notes.size) add("nextPageContext", body.deepCopy().apply {
                add("params", query.deepCopy().apply { addProperty("pageNum", pageNum + 1); addProperty("pageSize", pageSize) })
            })
        }
    }

    private fun card(note: JsonObject) = JsonObject().apply {
        addProperty("cardType", 1)
        addProperty("styleType", note.get("styleType")?.asInt ?: 4)
        addProperty("cardId", note.get("id").asString)
        add("cardItem", JsonObject().apply {
            add("head", JsonObject().apply {
                add("title", note.get("creatorName"))
                add("phaseTime", note.get("updateTime"))
            })
            add("body", JsonObject().apply {
                add("contents", JsonArray().apply {
                    add(JsonObject().apply { addProperty("type", 1); add("item", JsonObject().apply { add("title", note.get("title")) }) })
                    add(JsonObject().apply { addProperty("type", 2); add("item", JsonObject().apply { add("text", note.get("text")) }) })
                })
            })
            add("router", note.get("router"))
            addProperty("styleType", note.get("styleType")?.asInt ?: 4)
        })
    }
}
