/*
 * Supplies the device-type and install-position filter lists, keeping an in-memory copy, a
 * SharedPreferences cache and a network source. Each public query returns a flow. If the in-memory
 * list already holds items, the flow emits that list once. Otherwise it merges the cached list
 * with a server fetch. The fetch first writes its result to preferences, then refills the
 * in-memory list. Preference reads and writes run on Dispatchers.IO.
 */
package device.repository

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.EquipmentTypeRequest
import com.belberio.cpms.module_device.InstallPositionRequest
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import com.belberio.cpms.module_device.model.InstallPositionFilter
import com.belberio.lib.service.ICommunityService
import common.log.AppLogger
import device.network.DeviceApi
import json.GsonProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class DeviceRepository(context: Context) {
    /**
     * Lazy, so the private "DeviceFilter" file is opened only on the first read or write.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("DeviceFilter", Context.MODE_PRIVATE)
    }

    private fun inputEquipmentType(): Flow<List<DeviceTypeFilter>> = flow {
        AppLogger.log("DeviceFilter", "inputEquipmentType")
        val data = preferences.getString("key_device_type", null)
        // A missing or empty stored string, or JSON that Gson parses to null, yields an empty list
        // instead of failing.
        val type = if (data.isNullOrEmpty()) {
            emptyList()
        } else {
            GsonProvider.GSON.fromJson<List<DeviceTypeFilter>>(
                data,
                object : TypeToken<List<DeviceTypeFilter>>() {}.type
            ) ?: emptyList()
        }
        emit(type)
    }.flowOn(Dispatchers.IO)

    private fun inputInstallPosition(): Flow<List<InstallPositionFilter>> = flow {
        AppLogger.log("DeviceFilter", "inputInstallPosition")
        val data = preferences.getString("key_install_position", null)
        val type = if (data.isNullOrEmpty()) {
            emptyList()
        } else {
            GsonProvider.GSON.fromJson<List<InstallPositionFilter>>(
                data,
                object : TypeToken<List<InstallPositionFilter>>() {}.type
            ) ?: emptyList()
        }
        emit(type)
    }.flowOn(Dispatchers.IO)

    private fun outputEquipmentType(list: List<DeviceTypeFilter>): Flow<List<DeviceTypeFilter>> = flow {
        AppLogger.log("DeviceFilter", "outputEquipmentType")
        // commit() writes synchronously, which is acceptable here because flowOn moves it to IO.
        // Emitting the same list afterwards means downstream sees exactly what was saved.
        preferences.edit().putString("key_device_type", GsonProvider.GSON.toJson(list)).commit()
        emit(list)
    }.flowOn(Dispatchers.IO)

    private fun outputInstallPosition(list: List<InstallPositionFilter>): Flow<List<InstallPositionFilter>> =
        flow {
            AppLogger.log("DeviceFilter", "outputInstallPosition")
            preferences.edit().putString("key_install_position", GsonProvider.GSON.toJson(list))
                .commit()
            emit(list)
        }.flowOn(Dispatchers.IO)


    /**
     * Only the network branch fills this list. Reading the preference cache leaves it empty, so
     * the next query still hits the server.
     */
    private val equipmentTypeFilters = mutableListOf<DeviceTypeFilter>()

    /**
     * The emptiness check runs when the flow is collected, not when this function is called.
     */
    fun queryEquipmentTypeList() = flowOf(equipmentTypeFilters)
        .flatMapLatest { filters ->
            if (filters.isNotEmpty()) {
                flowOf(filters)
            } else {
                // Both sources are collected concurrently, so a collector may receive zero, one or
                // two lists in whichever order they arrive. For example, a non-empty cache plus a
                // successful fetch gives two emissions. An empty cache plus a failed fetch gives
                // none.
                merge(
                    inputEquipmentType().filter { it.isNotEmpty() },
                    DeviceApi.instance.queryEquipmentTypeList(
                        EquipmentTypeRequest()
                    ).filter { it.isOkWithData }
                        .map { it.data!! }
                        .flatMapLatest { outputEquipmentType(it) }
                        .onEach {
                            // Clear-then-add replaces the contents in place, so later queries take
                            // the fast path.
                            equipmentTypeFilters.clear()
                            equipmentTypeFilters.addAll(it)
                        }
                )
            }
        }


    private val installPositionFilters = mutableListOf<InstallPositionFilter>()

    fun queryInstallPosition() = flowOf(installPositionFilters)
        .flatMapLatest { filters ->
            if (filters.isNotEmpty()) {
                flowOf(filters)
            } else {
                // The community service is looked up on every query that misses the in-memory
                // list.
                val communityService: ICommunityService = ARouter.getInstance().navigation(
                    ICommunityService::class.java
                )
                // If there is no current community, projectId is null and is passed to the request
                // as-is.
                val projectId = communityService.getCurrentCommunity()?.communityId
                merge(
                    inputInstallPosition().filter { it.isNotEmpty() },
                    DeviceApi.instance.queryInstallPositions(
                        InstallPositionRequest(
                            projectId
                        )
                    )
                        .filter { it.isOkWithData }
                        .map { it.data!! }
                        .flatMapLatest { outputInstallPosition(it) }
                        .onEach {
                            // As with equipment types, only a successful fetch populates this
                            // cache.
                            installPositionFilters.clear()
                            installPositionFilters.addAll(it)
                        }
                )
            }
        }
}
