/*
 * Declares the ARouter provider for community data: reading and observing the current community,
 * searching by position, listing, selecting, clearing, and reloading from the server.
 */
package com.belberio.lib.service

import app.model.CommunityInfo
import app.model.PositionInfo
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow

interface ICommunityService : IProvider {
  fun getCurrentCommunity(): CommunityInfo?

  fun observeCommunities(): Flow<CommunityInfo?>

  /**
   * Results come back as a Flow whose items may be null.
   */
  fun searchCommunities(anchor: PositionInfo): Flow<CommunityInfo?>

  fun getCommunityList(): List<CommunityInfo>?

  fun getCommunityName(): String?

  fun selectCommunity(communityId: String)

  fun clearCommunity()

  /** Loads the community list and the permission groups from the server. */
  fun fresh()
}
