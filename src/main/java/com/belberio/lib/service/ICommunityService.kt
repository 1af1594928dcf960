package com.belberio.lib.service

import app.model.CommunityInfo
import app.model.PositionInfo
import com.alibaba.android.arouter.facade.template.IProvider
import hv.d_2

/**
 * Exposed as an ARouter IProvider so modules reach community state without a direct dependency.
 */
interface ICommunityService : IProvider {
  fun getCurrentCommunity(): CommunityInfo?

  fun observeCommunities(): d_2<CommunityInfo?>

  /**
   * Results are searched relative to the given anchor position.
   */
  fun searchCommunities(anchor: PositionInfo): d_2<CommunityInfo?>

  fun getCommunityList(): List<CommunityInfo>?

  fun getCommunityName(): String?

  fun selectCommunity(communityId: String)

  fun clearCommunity()

  /** Loads the community list and the permission groups from the server. */
  fun fresh()
}
