/* Stand-in backend (see StubServer): the endpoints of part P10 mine, login, messages, contacts, push, routes. */
package stubserver.endpoints

import stubserver.StubServer

object P10MineEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
