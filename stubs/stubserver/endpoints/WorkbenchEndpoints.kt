/*
 * Stand-in backend (see StubServer): the endpoints of the workbench. The home page (app/bff/home, read by
 * WorkbenchFragmentNew through WorkbenchApi) is built from the records: the "常用应用" card (cardType 102,
 * app.workbench.AppCardModel) lists the signed-in user's favourite apps ("favoriteApps" on the user's record, ids of
 * "apps"; until the user chooses, the apps marked "favorite"), and the backlog card (cardType 100, DataStatisticsModel) counts the user's open todos of each entry of
 * config "homeStats" ({name, cardType, router}). The app view (home/menus) groups "apps" by their "group"; the
 * favourite list is stored by update/favorite/menu and seen by the next home page. The workbench's important notices
 * (empNotify/app/important/..., MessageApi) are the "notices" records marked "important" that name the user in
 * "userIds" and that the user has not read ("readBy"): the top message card lists them, the notice dialog shows the
 * first, and reading one (important/read with its id) adds the user to its "readBy". The message list (myAllNotify)
 * pages all the user's notices with their unread count; allRead adds the user to the "readBy" of each.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object WorkbenchEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        StatisticEndpoints.register(server)
        get("/cpms-backend-for-frontend/app/bff/home") {
            val groups = JsonArray()
            groups.add(group(card(102, JsonObject().apply {
                add("header", JsonObject().apply { addProperty("title", "常用应用") })
                add("appList", JsonArray().apply { favoriteApps().forEach(::add) })
            })))
            val stats = store.config.getAsJsonArray("homeStats")
            if (stats != null) {
                val open = TaskEndpoints.openTodos(this)
                val counts = JsonArray()
                for (stat in stats.map { it.asJsonObject }) {
                    counts.add(JsonObject().apply {
                        add("name", stat.get("name"))
                        addProperty("count", open.count { it.get("cardType")?.asInt == stat.get("cardType")?.asInt })
                        stat.get("router")?.let { add("router", it) }
                    })
                }
                groups.add(group(card(100, JsonObject().apply { add("backlogCountList", counts) })))
            }
            JsonObject().apply { add("groups", groups) }
        }

        get("/cpms-auth/app/home/menus") {
            val favorites = favoriteIds()
            val byGroup = LinkedHashMap<String, JsonArray>()
            for (app in records("apps")) {
                val item = app.deepCopy().apply { addProperty("appAdded", Call.text(get("appId")) in favorites) }
                byGroup.getOrPut(app.get("group")?.asString ?: "全部应用") { JsonArray() }.add(item)
            }
            JsonObject().apply {
                add("groups", JsonArray().apply {
                    byGroup.forEach { (title, items) ->
                        add(JsonObject().apply {
                            add("header", JsonObject().apply { addProperty("title", title) })
                            add("items", items)
                        })
                    }
                })
            }
        }

        post("/cpms-business/empNotify/app/important/myAllNotify") {
            val unread = unreadNotices()
            JsonObject().apply {
                add("items", JsonArray().apply {
                    if (unread.isNotEmpty()) add(card(0, JsonObject().apply {
                        add("messageList", JsonArray().apply { unread.forEach(::add) })
                        addProperty("unreadCount", unread.size)
                    }))
                })
            }
        }

        get("/cpms-business/empNotify/app/important/detail") { unreadNotices().firstOrNull() }

        post("/cpms-business/empNotify/app/important/read") {
            val id = str("id") ?: fail(400, "缺少消息id")
            val notice = detail("notices", id, "msgId")
            val readBy = (notice.getAsJsonArray("readBy") ?: JsonArray()).apply { add(Call.text(user!!.get("id"))) }
            update("notices", id, JsonObject().apply { add("readBy", readBy) }, "msgId")
            null
        }

        // the message list (/message/list): the user's notices newest first, a page of pageSize from pageNum on, only the
        // unread ones when "status" is 0; extraInfo counts the unread ones. allRead marks them all read by the user.
        post("/cpms-business/empNotify/app/myAllNotify") {
            val mine = myNotices()
            val shown = if (str("status") == "0" || str("status") == "0.0") mine.filter { it.get("unread").asBoolean } else mine
            val num = int("pageNum", 1)
            val size = int("pageSize", 10)
            JsonObject().apply {
                add("items", JsonArray().apply { shown.drop((num - 1) * size).take(size).forEach { add(card(1, it)) } })
                if (num * size < shown.size) add("nextPageContext", JsonObject().apply {
                    addProperty("pageNum", num + 1)
                    addProperty("pageSize", size)
                })
                add("extraInfo", JsonObject().apply { addProperty("unreadCount", mine.count { it.get("unread").asBoolean }) })
            }
        }

        post("/cpms-business/empNotify/app/allRead") {
            val userId = Call.text(user!!.get("id"))
            val unread = myNotices().filter { it.get("unread").asBoolean }
            for (notice in unread) {
                val id = Call.text(notice.get("msgId"))
                val readBy = (detail("notices", id, "msgId").getAsJsonArray("readBy") ?: JsonArray()).apply { add(userId) }
                update("notices", id, JsonObject().apply { add("readBy", readBy) }, "msgId")
            }
            unread.size
        }

        // zeroing a meter (/meter/detail/zero). The meters ("meters", by meterId) carry the last reading of each dial
        // ("readings": prefix, reading, unit); an intelligent one also what it reads now ("liveReadings"). The detail
        // before zeroing offers the last readings and the dials to read before and after zeroing, each compared with the
        // last one; an intelligent meter reads itself (its live values before, a reset register after). The zeroing is
        // stored in "meterZeros" and its after-zero readings become the meter's last ones.
        post("/cpms-business/energyConsumption/app/returnZeroMeter/before/detail") {
            val meter = detail("meters", str("meterId"), "meterId")
            val auto = meter.get("isIntelligent")?.asBoolean == true
            reading(meter).apply {
                add("afterReadings", JsonArray().apply {
                    getAsJsonArray("preReadings").forEach { dial ->
                        add(dial.asJsonObject.deepCopy().apply { addProperty("reading", if (auto) "0" else null) })
                    }
                })
                addProperty("beforeMeterReadMode", if (auto) 1 else 2)
                addProperty("afterMeterReadMode", if (auto) 1 else 2)
            }
        }

        post("/cpms-business/energyConsumption/app/returnZeroMeter") {
            val meter = detail("meters", str("meterId"), "meterId")
            val after = body.getAsJsonArray("afterReadings")?.takeIf { it.size() > 0 } ?: fail(400, "归零后读数不可为空")
            insert("meterZeros", body.deepCopy().apply { add("zeroBy", user!!.get("id")) })
            val readings = JsonArray().apply {
                after.forEach { dial ->
                    add(JsonObject().apply { listOf("prefix", "reading", "unit").forEach { add(it, dial.asJsonObject.get(it)) } })
                }
            }
            update("meters", str("meterId"), JsonObject().apply { add("readings", readings) }, "meterId")
            JsonObject().apply { listOf("meterId", "meterCode", "isIntelligent", "resourceList").forEach { add(it, meter.get(it)) } }
        }

        // a meter's reading detail (the edit page, the replace flow's first step): its last readings and the dials to
        // read now (an intelligent meter's own values fill them).
        // read again from a record's 修改 (actionTarget 3), the form offers only 提交修改 (button type 1); the header counts
        // the well's meters read (readingCount) and still to read (unReadingCount, page type 2)
        post("/cpms-business/energyConsumption/app/detailV2") {
            val meter = detail("meters", str("meterId"), "meterId")
            val unread = records("meters").filter { it.get("meterWellRecordId") == meter.get("meterWellRecordId") }
                .partition { it.get("meterPageType")?.asInt == 2 }
            reading(meter).apply {
                addProperty("readingCount", unread.second.size)
                addProperty("unReadingCount", unread.first.size)
                if (str("actionTarget") == "3") add("appMeterButton", JsonObject().apply { addProperty("buttonType", 1) })
            }
        }

        // replacing a meter (/meter/detail/exchange): the equipment types ("meterEquipmentTypes": label, value,
        // energyFeeTypeList, dials) and statuses ("meterStatuses") to choose, a new code refused when a meter
        // already has it, the old meter's equipment ("equipment" on its record), the new meter's dials by type; the
        // replacement is stored in "meterReplaces" and the meter then reads as the new one; the answer is the well page's
        // directory entry of the new meter (its record id, well, month and record page), which the well page switches to.
        get("/cpms-base/equipmentInfo/equipMeterType") {
            JsonObject().apply { add("typeList", JsonArray().apply { records("meterEquipmentTypes").forEach(::add) }) }
        }
        post("/cpms-base/equipmentInfo/meterStatus") {
            JsonObject().apply { add("statusList", JsonArray().apply { records("meterStatuses").forEach(::add) }) }
        }
        post("/cpms-business/energyConsumption/app/checkMeter") {
            val code = str("meterCode")?.takeIf { it.isNotBlank() } ?: fail(400, "表号不可为空")
            if (records("meters").any { it.get("meterCode")?.asString == code }) fail(400, "表号已存在: $code")
            null
        }
        get("/cpms-business/energyConsumption/app/equipment") {
            detail("meters", str("meterId"), "meterId").getAsJsonObject("equipment") ?: fail(404, "设备不存在")
        }
        get("/cpms-business/energyConsumption/app/getMeterReading") {
            val type = detail("meterEquipmentTypes", str("equipmentTypeId"), "value")
            JsonObject().apply { add("currentReadings", type.getAsJsonArray("dials") ?: JsonArray()) }
        }
        post("/cpms-business/energyConsumption/app/changeMeter") {
            val original = body.getAsJsonObject("original") ?: fail(400, "缺少旧表读数")
            val equipment = body.getAsJsonObject("equipmentMeter") ?: fail(400, "缺少新表信息")
            val reading = body.getAsJsonObject("newMeterReading") ?: fail(400, "缺少新表读数")
            val meterId = original.get("meterId")?.asString
            val meter = detail("meters", meterId, "meterId")
            insert("meterReplaces", body.deepCopy().apply { add("replaceBy", user!!.get("id")) })
            update("meters", meterId, JsonObject().apply {
                add("meterCode", equipment.get("meterCode"))
                add("isIntelligent", equipment.get("isIntelligent"))
                add("readings", JsonArray().apply {
                    reading.getAsJsonArray("currentReadings")?.forEach { dial ->
                        add(JsonObject().apply { listOf("prefix", "reading", "unit").forEach { add(it, dial.asJsonObject.get(it)) } })
                    }
                })
                remove("liveReadings")
            }, "meterId")
            JsonObject().apply {
                addProperty("meterId", meterId)
                add("meterCode", equipment.get("meterCode"))
                add("resourceList", meter.get("resourceList"))
                add("meterWellRecordId", meter.get("meterWellRecordId"))
                addProperty("meterRecordId", meterId)
                add("meterTime", detail("meterWells", Call.text(meter.get("meterWellRecordId")), "meterWellRecordId").get("meterTime"))
                addProperty("meterPageType", 3)
            }
        }

        // meter reading by well (/meter/list/main): the wells ("meterWells": title, subtitle, readingCount, totalCount,
        // wellStatus, meterTime) as cards, only the unfinished (0) or finished (1) ones when statusList asks; the search
        // (/meter/detail/search) finds a meter by its well's name, its code or a shop's name; a well's directory lists its
        // meters, each opening its reading record (meterPageType 3); the shops that enter (type 1) or leave (2) a well
        // ("meterShops") for the reading form's shop picker; a meter's shares of the electricity fee ("ratioShops"),
        // changed only to shares that add up to 100%. The space filter (全部空间) offers the buildings and their floors
        // ("meterBuildings": title, floors); the wells of the picked buildings (buildingIdList) and floors (floorIdList)
        // are listed, by their buildingId and floorId.
        post("/cpms-business/energyConsumption/app/locationTree") {
            JsonObject().apply {
                addProperty("title", "全部空间"); addProperty("nodeType", 0); addProperty("childType", 102)
                add("children", JsonArray().apply {
                    records("meterBuildings").forEach { building -> add(space(building, 103, "buildingIdList").apply {
                        addProperty("childType", 2); addProperty("multiSelectable", true)
                        add("children", JsonArray().apply { building.getAsJsonArray("floors").forEach { add(space(it.asJsonObject, 104, "floorIdList")) } })
                    }) }
                })
            }
        }
        post("/cpms-business/energyConsumption/app/list") {
            val status = (body.get("statusList") as? JsonArray)?.map { it.asInt }.orEmpty()
            fun within(name: String, field: String, w: JsonObject) =
                (body.get(name) as? JsonArray)?.map { it.asString }.orEmpty().let { it.isEmpty() || w.get(field)?.asString in it }
            val wells = records("meterWells").filter { w ->
                (status.isEmpty() || (if (w.get("readingCount").asInt >= w.get("totalCount").asInt) 1 else 0) in status) &&
                    within("buildingIdList", "buildingId", w) && within("floorIdList", "floorId", w)
            }
            JsonObject().apply {
                add("items", JsonArray().apply { wells.forEach { add(card(1, it)) } })
                add("extraInfo", JsonObject().apply { addProperty("totalInfo", "共${wells.size}个水电井") })
            }
        }
        post("/cpms-business/energyConsumption/app/searchMeter") {
            val key = str("searchName").orEmpty()
            val found = records("meters").filter { m ->
                listOf(m.get("wellName"), m.get("meterCode")).any { it?.asString.orEmpty().contains(key) } ||
                    m.getAsJsonArray("resourceList")?.any { it.asJsonObject.get("shopName")?.asString.orEmpty().contains(key) } == true
            }
            JsonObject().apply {
                add("items", JsonArray().apply {
                    found.forEach { m ->
                        add(card(1, JsonObject().apply {
                            add("meterWellRecordId", m.get("meterWellRecordId"))
                            add("meterId", m.get("meterId"))
                            add("title", m.get("wellName"))
                            add("subtitle", m.get("meterCode"))
                            m.getAsJsonArray("resourceList")?.firstOrNull()?.asJsonObject?.let { add("sontitle", it.get("shopName")) }
                        }))
                    }
                })
            }
        }
        get("/cpms-business/energyConsumption/app/wellDirectoryV2") {
            val well = detail("meterWells", str("meterWellRecordId"), "meterWellRecordId")
            JsonObject().apply {
                add("title", well.get("title"))
                add("meters", JsonArray().apply {
                    where(records("meters"), "meterWellRecordId").forEach { m ->
                        add(JsonObject().apply {
                            listOf("meterId", "meterCode", "meterWellRecordId", "isIntelligent", "resourceList").forEach { add(it, m.get(it)) }
                            add("meterTime", well.get("meterTime"))
                            add("meterRecordId", m.get("meterId"))
                            val unread = m.get("meterPageType")?.asInt == 2
                            addProperty("status", if (unread) 0 else 1)
                            addProperty("statusName", if (unread) "未抄" else "已抄")
                            addProperty("meterPageType", if (unread) 2 else 3)
                        })
                    }
                })
            }
        }
        // a reading entered on a meter's edit page (a meter still to read, "meterPageType" 2): stored in "meterReadRecords"
        // for its well's month; its readings become the meter's last ones and it reads as recorded (page type 3)
        post("/cpms-business/energyConsumption/app/wellSubmitV2") {
            val meter = detail("meters", str("meterId"), "meterId")
            val month = detail("meterWells", Call.text(meter.get("meterWellRecordId")), "meterWellRecordId").get("meterTime")
            val readings = body.getAsJsonArray("currentReadings") ?: fail(400, "本次读数值不可为空")
            insert("meterReadRecords", JsonObject().apply {
                listOf("meterId", "reasonType", "attachmentList", "remark").forEach { add(it, body.get(it)) }
                add("meterRecordMonth", month)
                add("currentReadNum", readings)
                add("createBy", user!!.get("empName"))
            })
            update("meters", str("meterId"), JsonObject().apply {
                add("readings", readings); addProperty("meterPageType", 3)
                add("appMeterButton", JsonObject().apply { addProperty("buttonType", 7) })
            }, "meterId")
            JsonObject().apply {
                listOf("meterId", "meterWellRecordId").forEach { add(it, meter.get(it)) }
                add("meterRecordId", meter.get("meterId"))
                add("meterTime", month)
                addProperty("meterPageType", 3)
            }
        }
        // a reading edited again (a record's 修改, the edit page's 提交修改): the month's record in "meterReadRecords" takes
        // the new readings, photos and remark, and they become the meter's last ones
        post("/cpms-business/energyConsumption/app/updateReadRecord") {
            val meter = detail("meters", str("meterId"), "meterId")
            val month = detail("meterWells", Call.text(meter.get("meterWellRecordId")), "meterWellRecordId").get("meterTime")
            val readings = body.getAsJsonArray("currentReadings") ?: fail(400, "本次读数值不可为空")
            val record = where(records("meterReadRecords"), "meterId").lastOrNull { it.get("meterRecordMonth") == month } ?: fail(404, "抄表记录不存在")
            update("meterReadRecords", Call.text(record.get("id")), JsonObject().apply {
                listOf("reasonType", "attachmentList", "remark").forEach { add(it, body.get(it)) }
                add("currentReadNum", readings)
                add("updateBy", user!!.get("empName"))
            })
            update("meters", str("meterId"), JsonObject().apply { add("readings", readings) }, "meterId")
            JsonObject().apply {
                listOf("meterId", "meterWellRecordId").forEach { add(it, meter.get(it)) }
                add("meterRecordId", meter.get("meterId"))
                add("meterTime", month)
                addProperty("meterPageType", 3)
            }
        }
        post("/cpms-business/energyConsumption/app/shoplist") {
            val key = str("searchName").orEmpty()
            JsonObject().apply {
                add("items", JsonArray().apply {
                    where(records("meterShops"), "type", "meterWellRecordId").filter { it.get("title").asString.contains(key) }
                        .forEach { add(card(1, it)) }
                })
            }
        }
        get("/cpms-business/energyConsumption/app/meterRatioDetail") {
            val meter = detail("meters", str("meterId"), "meterId")
            JsonObject().apply {
                listOf("meterId", "meterCode", "isIntelligent").forEach { add(it, meter.get(it)) }
                add("meterTypeName", meterTypeName(meter))
                add("beforeResourceList", meter.get("ratioShops"))
                add("afterResourceList", meter.get("ratioShops"))
            }
        }
        post("/cpms-business/energyConsumption/app/meterRatioUpdate") {
            val meter = detail("meters", str("meterId"), "meterId")
            val shops = body.getAsJsonArray("afterResourceList") ?: fail(400, "缺少分摊比例")
            if (Math.abs(shops.sumOf { it.asJsonObject.get("electricFeeScale").asDouble } - 100) > 0.01) fail(400, "各铺位电费分摊比例之和需等于100%")
            insert("meterRatioUpdates", body.deepCopy().apply { add("updateBy", user!!.get("id")) })
            update("meters", str("meterId"), JsonObject().apply { add("ratioShops", shops) }, "meterId")
            JsonObject().apply {
                listOf("meterId", "meterCode", "meterWellRecordId", "isIntelligent", "resourceList").forEach { add(it, meter.get(it)) }
                add("meterRecordId", meter.get("meterId"))
                addProperty("meterPageType", 3)
            }
        }
        // a meter's reading detail for a month (/meter/detail, the record page's 更多 > 详情): the meter, that month's
        // readings ("meterReadRecords" by meterId and meterRecordMonth) and the latest reading of an earlier month
        post("/cpms-business/meter/read/detailForApp") {
            val meter = detail("meters", str("meterId"), "meterId")
            val month = str("meterTime").orEmpty()
            val readings = where(records("meterReadRecords"), "meterId")
            fun JsonObject.month() = get("meterRecordMonth").asString
            JsonObject().apply {
                listOf("meterCode", "isIntelligent", "appMeterButton").forEach { add(it, meter.get(it)) }
                add("meterTypeName", meterTypeName(meter))
                add("meterTypeNameCode", meter.get("meterType"))
                addProperty("recordDate", "$month-01 00:00:00")
                add("currentRecords", JsonArray().apply { readings.filter { it.month() == month }.forEach(::add) })
                readings.filter { it.month() < month }.maxByOrNull { it.month() }?.let { add("lastRecord", it) }
            }
        }

        post("/cpms-auth/app/home/update/favorite/menu") {
            val ids = body.getAsJsonArray("appIdList") ?: fail(400, "请选择应用")
            val known = records("apps").map { Call.text(it.get("appId")) }.toSet()
            ids.map { it.asString }.firstOrNull { it !in known }?.let { fail(404, "应用不存在: $it") }
            update("users", Call.text(user!!.get("id")), JsonObject().apply { add("favoriteApps", ids) })
            null
        }
    }

    /** A meter's reading detail: its last readings, and each dial to read now compared with the last one. */
    private fun reading(meter: JsonObject): JsonObject {
        val last = meter.getAsJsonArray("readings") ?: JsonArray()
        val auto = meter.get("isIntelligent")?.asBoolean == true
        val live = meter.getAsJsonArray("liveReadings")
        return meter.deepCopy().apply {
            listOf("readings", "liveReadings", "equipment").forEach { remove(it) }
            add("meterTypeName", meterTypeName(meter))
            addProperty("meterReadMode", if (auto) 1 else 2)
            add("preReadings", last)
            add("currentReadings", JsonArray().apply {
                last.forEachIndexed { i, dial ->
                    add(dial.asJsonObject.deepCopy().apply {
                        add("lastReading", get("reading"))
                        add("reading", if (auto) live?.get(i)?.asJsonObject?.get("reading") else null)
                    })
                }
            })
        }
    }

    private fun meterTypeName(meter: JsonObject) =
        com.google.gson.JsonPrimitive(listOf("普通电表", "分时电表", "普通水表", "普通燃气表").getOrElse(meter.get("meterType")?.asInt ?: -1) { "" })

    /** The ids the user chose, or else those of the apps marked "favorite" in the seed. */
    private fun Call.favoriteIds(): List<String> =
        store.find("users", Call.text(user!!.get("id")))?.getAsJsonArray("favoriteApps")?.map { it.asString }
            ?: records("apps").filter { it.get("favorite")?.asBoolean == true }.map { Call.text(it.get("appId")) }

    /** The important notices to the signed-in user that the user has not read, without their bookkeeping fields. */
    private fun Call.unreadNotices(): List<JsonObject> {
        val userId = Call.text(user!!.get("id"))
        return records("notices").filter { notice ->
            notice.get("important")?.asBoolean == true &&
                notice.getAsJsonArray("userIds")?.any { it.asString == userId } == true &&
                notice.getAsJsonArray("readBy")?.any { it.asString == userId } != true
        }.map { notice ->
            notice.deepCopy().apply {
                listOf("important", "userIds", "readBy").forEach { remove(it) }
                addProperty("unread", true)
            }
        }
    }

    /** The notices that name the signed-in user in "userIds", newest first, each marked unread until the user read it. */
    private fun Call.myNotices(): List<JsonObject> {
        val userId = Call.text(user!!.get("id"))
        return records("notices").filter { notice -> notice.getAsJsonArray("userIds")?.any { it.asString == userId } == true }
            .sortedByDescending { it.get("createTime")?.asString.orEmpty() }
            .map { notice ->
                val read = notice.getAsJsonArray("readBy")?.any { it.asString == userId } == true
                notice.deepCopy().apply {
                    listOf("important", "userIds", "readBy").forEach { remove(it) }
                    addProperty("unread", !read)
                }
            }
    }

    /** The user's favourite apps in the order they were chosen. */
    private fun Call.favoriteApps(): List<JsonObject> {
        val apps = records("apps").associateBy { Call.text(it.get("appId")) }
        return favoriteIds().mapNotNull { apps[it]?.deepCopy() }
    }

    /** A building or floor of the meter list's space filter: a node whose pick sends its id under [key]. */
    private fun space(place: JsonObject, nodeType: Int, key: String) = JsonObject().apply {
        add("title", place.get("title")); addProperty("nodeType", nodeType)
        add("nodeContext", JsonObject().apply { add(key, JsonArray().apply { add(place.get("id")) }) })
    }

    private fun card(type: Int, item: JsonObject) = JsonObject().apply {
        addProperty("cardType", type)
        add("cardItem", item)
    }

    private fun group(card: JsonObject) = JsonObject().apply { add("cards", JsonArray().apply { add(card) }) }
}
