/*
 * Stand-in backend (see StubServer): the endpoint files, one per part of the app. A part adds its endpoints in its
 * own file's register(); this list already holds every part.
 */
package stubserver.endpoints

import stubserver.StubServer

interface Endpoints {
    fun register(server: StubServer)

    companion object {
        val ALL: List<Endpoints> = listOf(
            AuthEndpoints, CoreEndpoints, UiEndpoints, PageEndpoints, TaskEndpoints, WorkOrderEndpoints, WorkbenchEndpoints,
            CheckEndpoints, SaleEndpoints, ShopEndpoints, DeviceEndpoints, TenantEndpoints, MineEndpoints,
        )
    }
}
