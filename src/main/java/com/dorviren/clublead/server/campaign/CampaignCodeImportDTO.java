/*
 * Carries one campaign code for CampaignFacade.importCampaignCodes: the campaign's type, scope and
 * name, the code text, an optional usage count and usage person id, and creation and usage times.
 * Fields are final and set once. The constructor rejects only a null usageCount or
 * usagePersonOldId, so a missing value there must be passed as Optional.absent(), while every
 * other field may be null.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * DTO for importing a campaign code
 * 
 */
public class CampaignCodeImportDTO implements Serializable {
  private final CampaignType campaignType;
  private final String code;
  /**
   * Boxed Long, so a creation or usage time may be null; the time unit is not fixed by this class.
   */
  private final Long creationTime;
  private final Long usageTime;
  private final Scope campaignScope;
  private final String campaignName;
  private final Optional<Integer> usageCount;
  private final Optional<String> usagePersonOldId;
  
  /**
   * Parameter order differs from field order: the campaign name comes before the code. Both are
   * Strings, so swapping them still compiles and goes unnoticed.
   */
  public CampaignCodeImportDTO(CampaignType campaignType,
      Scope campaignScope,
      String campaignName, 
      String code,
      Optional<Integer> usageCount, 
      Optional<String> usagePersonOldId,
      Long creationTime, 
      Long usageTime) {
    // Guava checkNotNull throws NullPointerException here, before any field is assigned.
    Preconditions.checkNotNull(usageCount);
    Preconditions.checkNotNull(usagePersonOldId);
    this.usagePersonOldId = usagePersonOldId;
    this.usageCount = usageCount;
    this.campaignType = campaignType;
    this.campaignScope = campaignScope;
    this.campaignName = campaignName;
    this.code = code;
    this.creationTime = creationTime;
    this.usageTime = usageTime;
    
  }

  public CampaignType getCampaignType() {
    return campaignType;
  }

  public String getCode() {
    return code;
  }

  public Long getCreationTime() {
    return creationTime;
  }

  public Long getUsageTime() {
    return usageTime;
  }

  public Scope getCampaignScope() {
    return campaignScope;
  }

  public String getCampaignName() {
    return campaignName;
  }
  
  public Optional<Integer> getUsageCount() {
    return usageCount;
  }
  
  public Optional<String> getUsagePersonOldId() {
    return usagePersonOldId;
  }

  @Override
  public String toString() {
    return "CampaignCodeImportDTO [campaignType=" + campaignType + ", code=" + code + ", creationTime=" + creationTime + ", usageTime="
      + usageTime + ", campaignScope=" + campaignScope + ", campaignName=" + campaignName + ", usageCount=" + usageCount
      + ", usagePersonOldId=" + usagePersonOldId + "]";
  }

 
}
