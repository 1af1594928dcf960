/*
 * Stand-in backend (see StubServer): the endpoints of the shop.
 * - The shop tab's tabs and tags (app.request2.TripartiteApi.fetchV2ShopTags): a NodeModel tree whose children are the
 *   seed's "shopTabs" (id, title, nodeContext, children = the tab's tags), in the order the user saved last
 *   (/mms-base/v1/app/label/app-shop-list/saves: labelKey and sortOrder of each tab, kept in "shopTabOrders" by user id).
 * - The shop list (forwarded /bff-service/v1/fwshop/shopbase/bff/v4/shop/pageList): the seed's "shops", each a
 *   ShopCardModel (storeInfo, elementInfo, tagInfos, infos) with the "communityId" of its project. A request lists
 *   the shops of the project in its X-Project-id header whose storeInfo (or record) holds every value of the
 *   request's params that names one of their fields (the tab's and tag's nodeContext, the filters) and whose name or
 *   number holds the search's fuzzyContent or keyword, one page as
 *   params.pageNo/pageSize ask, as a card page: a group (groupType 2) a shop, with its card (cardType 1000); the next
 *   page's context is the request with the page number after it; the shop choice (extraInfo.pageId "appShopList") gets
 *   each shop's storeInfo as a card of type 1011 instead. The sales-inspect shop list and the shop search
 *   (forwarded /mms-base/v2/app/apis/formal-shops) and the food-safety shop list
 *   (/cpms-workorder/app/foodSafeInspect/shop/list) answer the same way.
 * - The shop tab's list (pageList, not the shop choice) opens its first page with a header group (groupType 2): the
 *   business-type sheet's link (/shop/business/select, placeholder type 10001) and the sort menu's card (/shop/sort).
 *   The sort menu's pick (params.sortedBy: fieldType OPEN_DATE, AREA or FLOOR, sortType DESC or ASC) orders the shops.
 * - The business types of the shop list's type sheet (TripartiteApi.fetchV2BusinessTypes): a NodeModel tree whose
 *   children are the seed's "shopBusinessTypes" (each a type with its sub-types, contexts naming storeInfo fields),
 *   laid out as a left list of types and a page of sub-types (childType 100).
 * - The shop's decoration pictures (forwarded /bff-service/v1/fwshop/acme-mms-tc/app/v1/img-lib-img,
 *   storeselect.StoreSelectViewModel.submitParams): the shop (shopId, shopNo, shopName), the picture type
 *   (imgCategory) and the uploaded pictures (imageFiles, form2.Attachment) kept as one record of "shopImages".
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object ShopEndpoints : Endpoints {
    /** Request params that page or describe the query rather than filter shops. */
    private val notFilters = setOf("pageNo", "pageNum", "pageSize", "superimposingContents", "querySource", "fuzzyContent", "keyword")

    override fun register(server: StubServer) = with(server) {
        ShopPersonEndpoints.register(server)
        ShopCompareEndpoints.register(server)
        ShopSummaryEndpoints.register(server)
        ShopFinanceEndpoints.register(server)
        post("/cpms-backend-for-frontend/tripartite/v2/shop/tags") { shopTags() }
        post("/cpms-backend-for-frontend/tripartite/v2/shop/business-types") {
            JsonObject().apply {
                addProperty("title", "全部业种")
                addProperty("childType", 100)
                add("children", JsonArray().apply { records("shopBusinessTypes").forEach { add(it.deepCopy()) } })
            }
        }

        tripartite("/mms-base/v1/app/label/app-shop-list/saves") {
            // form2.SaveSortedRequest: labelRequest = [{labelKey (the tab's id), labelVal, sortOrder}]
            val labels = params.get("labelRequest")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() } ?: fail(400, "标签不能为空")
            val userId = user!!.get("id").asString
            store.remove("shopTabOrders", userId, "userId")
            insert("shopTabOrders", JsonObject().apply {
                addProperty("userId", userId)
                add("ids", JsonArray().apply {
                    labels.sortedBy { it.get("sortOrder")?.asInt ?: 0 }.forEach { add(it.get("labelKey")) }
                })
            })
            true
        }

        tripartite("/bff-service/v1/fwshop/shopbase/bff/v4/shop/pageList") { shopPage(header = true) }
        tripartite("/mms-base/v2/app/apis/formal-shops") { shopPage() }
        post("/cpms-workorder/app/foodSafeInspect/shop/list") { shopPage() }
        tripartite("/bff-service/v1/fwshop/acme-mms-tc/app/v1/img-lib-img") {
            val shopNo = str("shopNo")?.takeIf { it.isNotEmpty() } ?: fail(400, "请选择店铺")
            val category = str("imgCategory") ?: fail(400, "请选择图片类型")
            val files = params.get("imageFiles")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 } ?: fail(400, "请上传图片")
            insert("shopImages", JsonObject().apply {
                addProperty("shopId", str("shopId")); addProperty("shopNo", shopNo); addProperty("shopName", str("shopName"))
                addProperty("imgCategory", category); add("imageFiles", files.deepCopy())
            })
            true
        }
    }

    private fun Call.shopTags(): JsonObject {
        val tabs = records("shopTabs")
        val order = store.find("shopTabOrders", user!!.get("id").asString, "userId")?.getAsJsonArray("ids")
            ?.map { it.asString }
        val ordered = if (order == null) tabs
        else order.mapNotNull { id -> tabs.firstOrNull { it.get("id").asString == id } }
        return JsonObject().apply {
            addProperty("title", "全部")
            add("children", JsonArray().apply { ordered.forEach { add(it.deepCopy()) } })
        }
    }

    private fun Call.shopPage(header: Boolean = false): JsonObject {
        val project = headers.getFirst("X-Project-id").orEmpty()
        val filters = params.entrySet().filter { (key, value) -> key !in notFilters && value.isJsonPrimitive }
        // the search's words (fuzzyContent, keyword) are found in the shop's name or number
        val words = (params.get("fuzzyContent") ?: params.get("keyword"))?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val shops = records("shops").filter { shop ->
            (project.isEmpty() || shop.get("communityId")?.asString == project) &&
                listOf("shopName", "shopNo").any { fieldOf(shop, it).orEmpty().contains(words) } &&
                filters.all { (key, value) -> fieldOf(shop, key)?.let { it == value.asString } ?: true }
        }.let { sorted(it) }
        val pageNo = (params.get("pageNo") ?: params.get("pageNum"))?.asDouble?.toInt()?.coerceAtLeast(1) ?: 1
        val pageSize = params.get("pageSize")?.asDouble?.toInt()?.takeIf { it > 0 } ?: 15
        val from = ((pageNo - 1) * pageSize).coerceAtMost(shops.size)
        // the shop choice (ShopSelectListActivity, page "appShopList") lists each shop's storeInfo as a card of type 1011
        val choice = body.getAsJsonObject("extraInfo")?.get("pageId")?.asString == "appShopList"
        return JsonObject().apply {
            // a group (groupType 2) a shop: its card, and the shop's id and number (extraInfo) that a tap opens
            add("groups", JsonArray().apply {
                if (header && !choice && from == 0) add(headerGroup())
                shops.subList(from, (from + pageSize).coerceAtMost(shops.size)).forEach { shop ->
                    val card = JsonObject().apply {
                        addProperty("cardType", if (choice) 1011 else 1000)
                        addProperty("cardId", shop.get("id").asString)
                        add("cardItem", if (choice) shop.get("storeInfo").deepCopy() else shop.deepCopy().apply { remove("id"); remove("communityId") })
                    }
                    add(JsonObject().apply {
                        addProperty("groupType", 2)
                        add("cards", JsonArray().apply { add(card) })
                        add("extraInfo", JsonObject().apply { listOf("shopId", "shopNo").forEach { add(it, shop.getAsJsonObject("storeInfo").get(it)) } })
                    })
                }
            })
            if (from + pageSize < shops.size) add("nextPageContext", body.deepCopy().apply {
                getAsJsonObject("params")?.apply {
                    addProperty("pageNo", pageNo + 1)
                    addProperty("pageNum", pageNo + 1)
                }
            })
        }
    }

    /** The shop tab's header (first page): the business-type sheet's placeholder (type 10001) and the sort card (type 2000000). */
    private fun headerGroup() = JsonObject().apply {
        fun link(url: String) = JsonObject().apply {
            add("whole", JsonObject().apply { addProperty("type", "link"); add("content", JsonObject().apply { addProperty("url", url) }) })
        }
        addProperty("groupType", 2)
        addProperty("groupId", "com.torrerex.header.sticky")
        add("extraInfo", JsonObject().apply {
            add("com.page.placeholder.info", JsonObject().apply {
                addProperty("type", 10001)
                add("content", JsonObject().apply { addProperty("text", "全部业种"); add("operations", link("cpms://native_page?jump_url=/shop/business/select")) })
            })
        })
        add("cards", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("cardType", 2000000); addProperty("styleType", 3)
                add("cardItem", JsonObject().apply { addProperty("text", "排序") })
                add("operations", link("cpms://native_page?jump_url=/shop/sort"))
            })
        })
    }

    /**
     * The shops in the order of the request's sortedBy ([{fieldType, sortType}], the sort menu's pick): OPEN_DATE
     * (openDate), AREA (gla), FLOOR (shopFloor, a basement "B1" below "1F"); sortType DESC or ASC. Unsorted without it.
     */
    private fun Call.sorted(shops: List<JsonObject>): List<JsonObject> {
        val sort = params.get("sortedBy")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject ?: return shops
        val key: (JsonObject) -> Comparable<*>? = when (sort.get("fieldType")?.asString) {
            "OPEN_DATE" -> { shop -> fieldOf(shop, "openDate") }
            "AREA" -> { shop -> fieldOf(shop, "gla")?.toDoubleOrNull() }
            "FLOOR" -> { shop -> fieldOf(shop, "shopFloor")?.let { f -> f.filter(Char::isDigit).toIntOrNull()?.let { if (f.startsWith("B")) -it else it } } }
            else -> return shops
        }
        return if (sort.get("sortType")?.asString == "ASC") shops.sortedWith(compareBy(key)) else shops.sortedWith(compareByDescending(key))
    }

    /** The text of [key] in the shop's storeInfo or on the record; null when neither has it (no filter then). */
    private fun fieldOf(shop: JsonObject, key: String): String? =
        (shop.getAsJsonObject("storeInfo")?.get(key) ?: shop.get(key))?.takeUnless { it.isJsonNull }?.let(::text)

    private fun text(element: JsonElement) = Call.text(element)
}
