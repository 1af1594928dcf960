/* Stand-in backend (see StubServer): the endpoints of part P5 workbench and meter. */
package stubserver.endpoints

import stubserver.StubServer

object P5WorkbenchEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
