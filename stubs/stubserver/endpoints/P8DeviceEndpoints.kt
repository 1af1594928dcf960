/* Stand-in backend (see StubServer): the endpoints of part P8 device. */
package stubserver.endpoints

import stubserver.StubServer

object P8DeviceEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
