/*
 * Holds a read-only summary of one subscription campaign: its key, name, optional start and end
 * times, web text, optional campaign code and state, plus a blocked check derived from the state.
 * It defines no equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionCampaignInfo implements Serializable {

  private static final long serialVersionUID = 7023630712953423928L;

  /**
   * Annotated non-null, but the constructor stores whatever it is given without checking.
   */
  private final @NonNull SubscriptionCampaignKey key;
  private final String name;
  /**
   * Boxed Long, so either time may be null; callers unboxing to long must check first.
   */
  private final Long startTime;
  private final Long endTime;
  private final String webText;

  private final @Nullable CampaignCodeInfo campaignCodeInfo;
  private final SubscriptionCampaignState state;
  private final SubscriptionCampaignApplyFor campaignApplyFor;


  public SubscriptionCampaignInfo(@NonNull SubscriptionCampaignKey key, String name, Long startTime, Long endTime,
      String webText, @Nullable CampaignCodeInfo campaignCodeInfo,
      SubscriptionCampaignState state, SubscriptionCampaignApplyFor campaignApplyFor) {
    this.key = key;
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
    this.webText = webText;
    this.campaignCodeInfo = campaignCodeInfo;
    this.state = state;
    this.campaignApplyFor = campaignApplyFor;
  }

  public @NonNull SubscriptionCampaignKey getKey() {
    return key;
  }

  public Long getStartTime() {
    return startTime;
  }

  public Long getEndTime() {
    return endTime;
  }

  public String getName() {
    return name;
  }

  public String getWebText() {
    return webText;
  }

  public @Nullable CampaignCodeInfo getCampaignCodeInfo() {
    return campaignCodeInfo;
  }

  public SubscriptionCampaignState getState() {
    return state;
  }

  public SubscriptionCampaignApplyFor getCampaignApplyFor() {
    return campaignApplyFor;
  }

  /**
   * Checks if the current campaign is blocked.
   */
  public boolean isBlocked() {
    // Compares the enum by identity, so a null state simply gives false.
    return state == SubscriptionCampaignState.BLOCKED;
  }

  @Override
  public String toString() {
    // Adds the derived blocked flag after the stored fields, so the output shows the state and its
    // effect together.
    return MoreObjects.toStringHelper(this)
        .add("key", key)
        .add("name", name)
        .add("startTime", startTime)
        .add("endTime", endTime)
        .add("webText", webText)
        .add("campaignCodeInfo", campaignCodeInfo)
        .add("state", state)
        .add("campaignApplyFor", campaignApplyFor)
        .add("blocked", isBlocked())
        .toString();
  }
}
