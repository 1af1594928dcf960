/*
 * Serializable request carrying one private integer workStatus value.
 */
package app.request

import java.io.Serializable

data class SwitchStatusRequest(private val workStatus: Int) : Serializable
