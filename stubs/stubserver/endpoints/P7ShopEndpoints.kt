/* Stand-in backend (see StubServer): the endpoints of part P7 shop. */
package stubserver.endpoints

import stubserver.StubServer

object P7ShopEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
