/*
 * Carries the filters for a community tree node query and is serializable, so it can be passed
 * whole. The factory methods fetch the current community through the router. They then build the
 * request with that community's id, leaving status at 1 and name unset.
 */
package request

import router.RouterHelper
import com.belberio.lib.service.ICommunityService
import java.io.Serializable

/**
 * 小区树根据条件查询小区树的参数
 * @param status 状态
 * @param type 类型
 * @param communityId 小区ID
 * @param parentId 父节点ID
 * @param name 关键字
 */
data class CommunityNodeRequest(
  val status: Int = 1,
  val type: Int,
  val communityId: String?,
  val parentId: String? = null,
  val name: String? = null,
) : Serializable {
  companion object NodeFactory {

    /** 以当前小区创建指定类型的查询参数 */
    fun createByType(type: Int): CommunityNodeRequest {
      val communityService: ICommunityService = RouterHelper.getInstance().navigation(ICommunityService::class.java)
      // The safe call means that, with no current community, communityId is null rather than
      // failing.
      val communityName = communityService.getCurrentCommunity()?.communityId
      return CommunityNodeRequest(
        type = type,
        communityId = communityName
      )
    }

    /** 以当前小区创建指定类型和父节点的查询参数 */
    fun createByTypeAndParent(type: Int, parentId: String?): CommunityNodeRequest {
      val communityService: ICommunityService = RouterHelper.getInstance().navigation(ICommunityService::class.java)
      val communityName = communityService.getCurrentCommunity()?.communityId
      // Same lookup as createByType, plus parentId, so the query targets one node's children.
      return CommunityNodeRequest(
        type = type,
        communityId = communityName ,
        parentId = parentId
      )
    }
  }

}
