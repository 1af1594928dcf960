/* Stand-in backend (see StubServer): the endpoints of the sales and food-safety checks. */
package stubserver.endpoints

import stubserver.StubServer

object CheckEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        FoodEndpoints.register(server)
    }
}
