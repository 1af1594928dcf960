package header

import app.network.NetworkHeaderProvider

/** The app's request headers ([NetworkHeaderProvider]). */
typealias HeaderConfiguration = NetworkHeaderProvider
