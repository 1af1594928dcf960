/*
 * Stand-in backend (see StubServer): the endpoints of the page, card, form, filter and menu engine.
 * A server-described card page (page/card/CardPageApi.fetchPage, POST to the page's own address): the "cardPages"
 * record whose id is the rest of the path after page/ holds the page's cards in order ("items", each a CardModel:
 * cardType, cardItem, ...); an answer holds pageSize of them from pageNum on (the request's page context, 1 and 10 by
 * default), and a nextPageContext for the page after it while cards are left. An unknown page fails.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.StubServer

object PageEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-backend-for-frontend/page/{id...}") {
            val cards = detail("cardPages", path("id")).getAsJsonArray("items")?.toList().orEmpty()
            val num = int("pageNum", 1)
            val size = int("pageSize", 10)
            val from = (num - 1) * size
            JsonObject().apply {
                add("items", JsonArray().apply { cards.drop(from).take(size).forEach(::add) })
                if (from + size < cards.size) add("nextPageContext", JsonObject().apply {
                    addProperty("pageNum", num + 1)
                    addProperty("pageSize", size)
                })
            }
        }
    }
}
