/*
 * Serializable request giving the receiving user, apply id and save info.
 */
package app.checkreceipt

import java.io.Serializable

data class TurnCheckRequest(
    val receiveUser: String,
    val receiveUserName: String?,

    val applyId: String?,
    val saveInfo: SaveInfo?,
) : Serializable
