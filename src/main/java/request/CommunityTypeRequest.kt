/*
 * Holds a community id and an optional type, both private. The factory fills the id from the
 * current community through the router.
 */
package request

import router.RouterHelper
import com.belberio.lib.service.ICommunityService
import java.io.Serializable

class CommunityTypeRequest(
  private val communityId: String?,
  private val type: Int?,
) : Serializable {
  companion object TypeFactory {
    /** 以当前小区创建查询参数 */
    fun createByType(type: Int ? = null): CommunityTypeRequest {
      val communityService: ICommunityService = RouterHelper.getInstance().navigation(ICommunityService::class.java)
      val communityId = communityService.getCurrentCommunity()?.communityId
      // createByType() with no argument leaves type null, so only the community is set.
      return CommunityTypeRequest(communityId = communityId, type = type)
    }
  }
}
