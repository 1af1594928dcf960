/* Stand-in backend (see StubServer): the endpoints of part P2 shared UI (lib/common views, web pages, JS bridge, push entry). */
package stubserver.endpoints

import stubserver.StubServer

object P2UiEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
