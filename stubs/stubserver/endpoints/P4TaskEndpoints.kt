/* Stand-in backend (see StubServer): the endpoints of part P4 task and todo. */
package stubserver.endpoints

import stubserver.StubServer

object P4TaskEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
