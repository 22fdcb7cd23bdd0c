/*
 * Holds one campaign code string and, on first lookup, loads every CampaignCode entry for it
 * through CampaignService. Later lookups filter that list by campaign id and type. The list is
 * transient, so a deserialized instance loads it again on its next lookup.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.campaign.CampaignService;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NonNullByDefault
public class CampaignCodeCache implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final Logger log = LoggerFactory.getLogger(CampaignCodeCache.class);

  private final @Nullable String campaignCode;

  /**
   * Null until the first lookup with a non-null code; it is never written during serialization.
   */
  private transient @Nullable List<CampaignCode> campaignCodesCache;

  public CampaignCodeCache(@Nullable String campaignCode) {
    this.campaignCode = campaignCode;
  }

  public @Nullable CampaignCode getCampaignCode(final int campaignId, final CampaignType type) {
    // Without a code there is nothing to look up, so the service is never called.
    if (campaignCode == null) {
      log.debug("campaignCode is null");
      return null;
    }

    // The list is loaded at most once per live instance; a returned empty list is non-null and
    // stays cached.
    if (campaignCodesCache == null) {
      final CampaignService campaignService =
          FacadeFactory.getService(CampaignService.class);
      campaignCodesCache = campaignService.findCampaignCodes(campaignCode);

      if (log.isDebugEnabled()) {
        campaignCodesCache.forEach(code -> log.debug("campaignCode in cache = {}", code) );
      }
    }

    // Returns the first entry, in service order, that matches both id and type, or null if none
    // does; for example, id 7 with type BUNDLE skips an entry with id 7 and type STARTUP.
    return campaignCodesCache.stream() //
        .filter(cc -> (cc.getCampaignId() == campaignId) && (cc.getCampaignType() == type)) //
        .findFirst() //
        .orElse(null);
  }

  public @Nullable String getCode() {
    return campaignCode;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this) //
        .add("campaignCode", campaignCode) //
        .add("campaignCodesCache", campaignCodesCache) //
        .toString();
  }
}
