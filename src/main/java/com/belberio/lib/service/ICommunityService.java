package com.belberio.lib.service;

import app.model.CommunityInfo;
import app.model.PositionInfo;
import com.alibaba.android.arouter.facade.template.IProvider;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposed as an ARouter IProvider so modules reach community state without a direct dependency.
 * Callers read its getters as calls and as properties (currentCommunity, communityList).
 */
public interface ICommunityService extends IProvider {
  CommunityInfo getCurrentCommunity();

  Flow<CommunityInfo> observeCommunities();

  /**
   * Results are searched relative to the given anchor position.
   */
  Flow<CommunityInfo> searchCommunities(PositionInfo anchor);

  List<CommunityInfo> getCommunityList();

  String getCommunityName();

  void selectCommunity(String communityId);

  void clearCommunity();
}
