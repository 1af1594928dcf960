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
            AuthEndpoints, P1CoreEndpoints, P2UiEndpoints, P3PageEndpoints, P4TaskEndpoints, P4WorkOrderEndpoints, P5WorkbenchEndpoints,
            P6CheckEndpoints, P6SaleEndpoints, P7ShopEndpoints, P8DeviceEndpoints, P9TenantEndpoints, P10MineEndpoints,
        )
    }
}
