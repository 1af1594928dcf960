/* Stand-in backend (see StubServer): the endpoints of part P9 tenant. */
package stubserver.endpoints

import stubserver.StubServer

object P9TenantEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
