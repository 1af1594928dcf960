package request

import java.io.Serializable

/**
 * @param parentId 父节点ID
 */
data class ObnoRexSecRequest(
  val parentId: String? = null,
  val name: String? = null,
) : Serializable
