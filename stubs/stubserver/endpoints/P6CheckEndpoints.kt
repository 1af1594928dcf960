/* Stand-in backend (see StubServer): the endpoints of part P6 sales and food-safety checks. */
package stubserver.endpoints

import stubserver.StubServer

object P6CheckEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        P6FoodEndpoints.register(server)
    }
}
