/*
 * Stand-in backend (see StubServer): the endpoints of the shop's person pages, all forwarded by
 * interfacePath (app.request2 putPersonListParams, putPersonResignParams, putPersonPrinoDorParams). Registered from
 * ShopEndpoints.register.
 * - bff-service/v1/fwshop/personList: a shop.model2.ShopPersonSituation for the request's shopNo: the seed's
 *   "shopPersons" of that shop who have not resigned, split by "inShop" into the shop's own staff and the people of
 *   other shops who work with it; employeeCount counts the own staff, headCount is the shop's "shopPersonQuotas"
 *   record (by shopNo) and vacantCount the posts still open.
 * - bff-service/v1/fwshop/personResign: records the resignation (resignDate, milliseconds) of the person userId of
 *   shopNo; the person leaves the shop's list.
 * - bff-service/v1/fwshop/personPrinoDor: stores the health certificate of the person userId: its expiry date
 *   (prinoDorDate, milliseconds, kept as yyyy-MM-dd), whether that is past, and the certificate's image files.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ShopPersonEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        tripartite("/bff-service/v1/fwshop/personList") {
            val shopNo = str("shopNo") ?: fail(400, "店铺编号不能为空")
            val persons = records("shopPersons").filter { it.get("shopNo")?.asString == shopNo && !it.has("resignDate") }
            val (own, others) = persons.partition { it.get("inShop")?.asBoolean == true }
            val headCount = store.find("shopPersonQuotas", shopNo, "shopNo")?.get("headCount")?.asInt
            JsonObject().apply {
                addProperty("employeeCount", own.size)
                addProperty("headCount", headCount)
                addProperty("vacantCount", headCount?.let { (it - own.size).coerceAtLeast(0) })
                add("shopPersonList", JsonArray().apply { own.forEach { add(it.deepCopy()) } })
                add("otherShopPersonList", JsonArray().apply { others.forEach { add(it.deepCopy()) } })
            }
        }
        tripartite("/bff-service/v1/fwshop/personResign") {
            val person = personOfShop()
            val resignDate = str("resignDate")?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: fail(400, "请选择离职日期")
            update("shopPersons", person.get("id").asString, JsonObject().apply { addProperty("resignDate", resignDate) })
            true
        }
        tripartite("/bff-service/v1/fwshop/personPrinoDor") {
            val person = personOfShop()
            val expiry = str("prinoDorDate")?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: fail(400, "请选择健康证到期日")
            update("shopPersons", person.get("id").asString, JsonObject().apply {
                addProperty("prinoDorExpiredDate", SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expiry)))
                addProperty("isPrinoDorExpired", expiry < System.currentTimeMillis())
                params.get("imageFiles")?.let { add("prinoDorFiles", it) }
            })
            true
        }
    }

    /** The person userId of the request's shop (shopNo, when sent), else the call is refused. */
    private fun Call.personOfShop(): JsonObject {
        val person = detail("shopPersons", str("userId") ?: fail(400, "用户ID为空"))
        val shopNo = str("shopNo")
        if (person.has("resignDate") || (shopNo != null && person.get("shopNo")?.asString != shopNo)) {
            fail(404, "该人员不在本店铺")
        }
        return person
    }
}
