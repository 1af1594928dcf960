package app.mibevex

import java.io.Serializable

/** A plain text cell of a mibevex row: a column title, or a value that cannot be edited. */
data class MibeVexItem(
    val data: String?,
    val isDisableOperate: Boolean = false
) : Serializable
