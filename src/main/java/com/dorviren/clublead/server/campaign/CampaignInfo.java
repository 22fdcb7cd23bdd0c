/*
 * Describes a campaign and the outcome of checking a code against it, as returned by
 * CampaignFacade.validateCampaignCode and, wrapped in Optional, by validateCampaignCodeForPerson.
 * It holds four flags (valid, used, active, existing) along with the name, web text, date
 * interval, usage limit and usage count. All of these are final and set only by the constructor.
 */
package com.dorviren.clublead.server.campaign;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * DTO for describing a campaign
 * 
 */
public class CampaignInfo implements Serializable {

  private final int id;
  private final boolean valid;
  private final boolean used;
  private final boolean isActiveCampaign;
  private final String name;
  private final String webText;
  private final SimpleDateInterval dateInterval;
  /**
   * The flags are stored as given and never derived from these counts. For example, an instance
   * with usageLimit 10 and usages 10 can still be built with used set to false.
   */
  private final int usageLimit; 
  private final int usages;
  private final boolean isExisting;
  
  /**
   * isExisting is the fifth argument, inside a run of four adjacent booleans, although it is the
   * last field and comes last in toString; keep call sites in this order.
   */
  public CampaignInfo(
      int id,
      boolean valid,
      boolean used,
      boolean isActiveCampaign,
      boolean isExisting,
      String name,
      String webText,
      SimpleDateInterval dateInterval, 
      int usageLimit, 
      int usages) {
    this.id = id;
    this.valid = valid;
    this.used = used;
    this.isActiveCampaign = isActiveCampaign;
    this.isExisting = isExisting;
    this.name = name;
    this.webText = webText;
    this.dateInterval = dateInterval;
    this.usageLimit = usageLimit;
    this.usages = usages;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getWebText() {
    return webText;
  }
  
  public SimpleDateInterval getDateInterval() {
    return dateInterval;
  }

  public boolean isUsed() {
    return used;
  }
  
  public boolean isActiveCampaign() {
    return isActiveCampaign;
  }

  public boolean isValid() {
    return valid;
  }
  
  public int getUsageLimit() {
    return usageLimit;
  }
  
  public int getUsages() {
    return usages;
  }
  
  public boolean isExisting() {
    return isExisting;
  }
  
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", id)
        .add("valid", valid)
        .add("used", used)
        .add("isActiveCampaign", isActiveCampaign)
        .add("name", name)
        .add("webText", webText)
        .add("dateInterval", dateInterval)
        .add("usageLimit", usageLimit)
        .add("usages", usages)
        .add("isExisting", isExisting)
        .toString();
  }

}
