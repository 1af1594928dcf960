/*
 * Stand-in backend (see StubServer): the endpoints of the device pages.
 * - The seed's "devices" (DeviceInfo rows: id, equipmentName, equipmentNo, equipmentTypeId, equipmentTypeName, locationId,
 *   equipmentLocation, equipmentLocationInstall, equipmentStatus, importanceLevel, projectNo). The list answers one page
 *   of the devices that match every filter the body sends: projectNo, equipmentTypeIdList, equipmentLocationList (by
 *   locationId), equipmentStatusList and importanceLevelList; searchValue matches the name (searchType 0) or the
 *   number (searchType 1). An empty or missing filter matches all.
 * - "deviceTypes" (the type tree: id, typeName, children), "installPositions" (the location tree: locationId,
 *   locationName, children) and "deviceStatuses" (value, label, children) answer as they stand.
 * - The detail is a device by id; a missing one is refused with code 1013 (the pages show its message). A status
 *   update stores equipmentStatus. The report form (报 修 on a device's page, getEquipmentInfoDetailWeb) takes the device
 *   as a form2.DeviceDetail: its location (locationId and path) and where it is installed. A device's todos and history
 *   are the "deviceTasks" and "deviceHistory" rows of its objectId (the device's trace: a row's traceType 1 note, 2
 *   repair, 3 plan job; traceType filters it, newest first). A note added to a device (追记) becomes a history row of
 *   traceType 1 that its author may delete.
 * - Locations ("locations", by locationId: the scanned location page) and points ("points", by pointId) as stored;
 *   an unknown point is refused with code 1013 as a device is.
 * - A location's todo tab lists the "locationTodos" (todo cards) of its locationIdSingle; an unknown location is refused
 *   (1013). The shop page (a scanned shop) reads "deviceShops" by shopNo; an unknown shop is refused (1013).
 * - A device's teams (its teamList) list their people (the responsible page's team mode): the "teamMembers" rows
 *   (TeamMemberInfo) of the request's teamId.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object DeviceEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-base/equipmentInfo/getEquipmentInfoListApp") { page(records("devices").filter { matches(it) }) }
        post("/cpms-base/equipmentType/queryEquipmentTypeList") { JsonArray().apply { records("deviceTypes").forEach(::add) } }
        post("/cpms-base/project/tree/info/location") { JsonArray().apply { records("installPositions").forEach(::add) } }
        post("/cpms-base/equipmentInfo/equipStatus") { JsonArray().apply { records("deviceStatuses").forEach(::add) } }
        post("/cpms-base/equipmentInfo/getEquipmentInfoDetailPlan") { device() }
        post("/cpms-base/equipmentInfo/getEquipmentInfoDetailWeb") {
            val device = device()
            JsonObject().apply {
                listOf("id", "equipmentName", "equipmentNo", "equipmentStatus", "canEdit").forEach { add(it, device.get(it)) }
                add("equipmentLocation", JsonObject().apply { add("value", device.get("locationId")); add("locationDetail", device.get("equipmentLocation")) })
                add("equipmentLocationDetail", device.get("equipmentLocationInstall"))
            }
        }
        post("/cpms-base/equipmentInfo/updateStatus") {
            update("devices", str("equipmentInfoId"), JsonObject().apply { add("equipmentStatus", body.get("equipmentStatus")) })
            null
        }
        post("/cpms-base/equipmentInfo/addEquipmentChangeInfoApp") {
            val text = str("equipmentChangeConcent")?.takeIf { it.isNotBlank() } ?: fail(400, "请输入追记内容")
            val note = insert("deviceHistory", JsonObject().apply {
                add("objectId", body.get("equipmentInfoId"))
                addProperty("traceType", 1)
                addProperty("operationActionName", "追记")
                addProperty("showDeleteFlag", 1)
                addProperty("objectType", 1001)
                addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                add("createdBy", user!!.get("id"))
                add("contentList", JsonArray().apply { add(JsonObject().apply { addProperty("content", text) }) })
                add("imageList", body.get("equipmentInfoFileChangeAddReqList"))
            })
            note.add("operationId", note.get("id"))
            note.get("id").asString
        }
        post("/cpms-base/equipmentInfo/delEquipmentChangeInfoApp") {
            store.remove("deviceHistory", str("id"))
            str("id")
        }
        post("/cpms-workorder/objects/deviceHistory") {
            val types = (body.get("traceType") as? JsonArray)?.map { it.asInt }.orEmpty()
            page(where(records("deviceHistory"), "objectId").filter { types.isEmpty() || it.get("traceType")?.asInt in types }
                .sortedByDescending { it.get("createTime")?.asString })
        }
        post("/cpms-base/location/scanLocationDetail") { detail("locations", str("id"), "locationId") }
        get("/cpms-workorder/plan/pointInfo/detailApp") {
            records("points").firstOrNull { it.get("pointId")?.asString == str("pointId") } ?: fail(1013, "点位不存在或已删除")
        }
        for (path in listOf("objectMyTasks", "objectTotalTasks")) {
            post("/cpms-workorder/objects/$path") { page(where(records("deviceTasks"), "objectId")) }
        }
        post("/cpms-workorder/objects/objectHistory") { page(where(records("deviceHistory"), "objectId")) }
        post("/cpms-workorder/objects/todolist") {
            val id = str("locationIdSingle")
            store.find("locations", id, "locationId") ?: fail(1013, "位置不存在或已删除")
            page(records("locationTodos").filter { it.get("locationId")?.asString == id }).apply {
                val list = remove("records")
                add("data", JsonObject().apply { addProperty("myWaitHandleCount", list.asJsonArray.size()); add("list", list) })
            }
        }
        post("/cpms-auth/sys/team/queryUserListByTeamId") { JsonArray().apply { where(records("teamMembers"), "teamId").forEach(::add) } }
        post("/cpms-base/shop/info") { records("deviceShops").firstOrNull { it.get("shopNo")?.asString == str("shopNo") } ?: fail(1013, "店铺不存在或已删除") }
    }

    private fun Call.device() = records("devices").firstOrNull { it.get("id")?.asString == str("id") } ?: fail(1013, "设备不存在或已删除")

    private fun Call.matches(device: JsonObject): Boolean {
        fun values(name: String) = (body.get(name) as? JsonArray)?.map(Call::text).orEmpty()
        fun within(name: String, field: String) = values(name).let { it.isEmpty() || device.get(field)?.let(Call::text) in it }
        val key = str("searchValue").orEmpty()
        val searched = if (int("searchType", 0) == 1) "equipmentNo" else "equipmentName"
        return (str("projectNo").isNullOrEmpty() || device.get("projectNo")?.asString == str("projectNo")) &&
            within("equipmentTypeIdList", "equipmentTypeId") && within("equipmentLocationList", "locationId") &&
            within("equipmentStatusList", "equipmentStatus") && within("importanceLevelList", "importanceLevel") &&
            (key.isEmpty() || device.get(searched)?.asString.orEmpty().contains(key))
    }
}
