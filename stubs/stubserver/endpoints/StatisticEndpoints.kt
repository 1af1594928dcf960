/*
 * Stand-in backend (see StubServer): the work-order statistics of the data overview (shop.request.StatisticApi,
 * registered from WorkbenchEndpoints.register). "orderStatistics" hold the counts of a user (userId) or of a project
 * (projectNo): the statistic answers the signed-in user's and those of the project in the X-Project-id header, with
 * the project's "teams". "statisticRanks" hold the ranks (rankType, avgNum, linkRelativeRatio, rankList) of a user or
 * a project; the user rank list answers the user's, the project rank list the project's, narrowed to the rank entries
 * of the request's teamIdList (teamId) when it names some.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object StatisticEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-statistic/app/order/statistic") {
            JsonObject().apply {
                add("userOrderStatistic", records("orderStatistics").firstOrNull { it.s("userId") == user!!.s("id") }?.counts())
                add("projectOrderStatistic", records("orderStatistics").firstOrNull { it.s("projectNo") == project() }?.counts())
                add("teamList", JsonArray().apply { teams(project()).forEach(::add) })
            }
        }
        post("/cpms-statistic/app/user/rank/list") { ranks("userId", user!!.s("id")) }
        post("/cpms-statistic/app/project/rank/list") { ranks("projectNo", project()) }
        post("/cpms-auth/sys/team/base/list") { teams(str("projectNo").orEmpty()) }
    }

    private fun Call.project() = headers.getFirst("X-Project-id").orEmpty()

    private fun Call.teams(projectNo: String) = records("teams").filter { it.s("projectNo") == projectNo }
        .map { JsonObject().apply { add("id", it.get("id")); add("name", it.get("name")) } }

    private fun Call.ranks(field: String, owner: String): JsonArray {
        val teamIds = body.getAsJsonArray("teamIdList")?.map { it.asString }
        return JsonArray().apply {
            records("statisticRanks").filter { it.s(field) == owner }.forEach { rank ->
                add(rank.deepCopy().apply {
                    remove("id"); remove(field)
                    val entries = rank.getAsJsonArray("rankList")?.map { it.asJsonObject }.orEmpty()
                        .filter { teamIds == null || it.s("teamId").isEmpty() || it.s("teamId") in teamIds }
                    add("rankList", JsonArray().apply { entries.forEach(::add) })
                })
            }
        }
    }

    private fun JsonObject.counts() = deepCopy().apply { listOf("id", "userId", "projectNo").forEach { remove(it) } }

    private fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.let(Call::text).orEmpty()
}
