/* Stand-in backend (see StubServer): the endpoints of part P3 page, card, form, filter and menu engine. */
package stubserver.endpoints

import stubserver.StubServer

object P3PageEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
