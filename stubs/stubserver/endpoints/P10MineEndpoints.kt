/*
 * Stand-in backend (see StubServer): the endpoints of part P10 mine, login, messages, contacts, push, routes. The
 * work status endpoints of the mine tab are cpms-auth's (AuthEndpoints).
 */
package stubserver.endpoints

import stubserver.StubServer

object P10MineEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
    }
}
