package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Serializable, so implementations and all their non-transient fields must be serializable too.
 */
public interface PrivilegeReceiver extends Serializable {

  /**
   * In this center the receiver wants privileges to apply.
   */
  CenterInfo getCenter();

  /**
   * The name of the receiver, to show in GUI, log etc.
   */
  String getName();

  /**
   * Whether the receiver is an addon sale to an existing subscription.
   */
  default boolean isExistingSubscriptionAddonSale() {
    // False unless an implementation overrides it.
    return false;
  }

  /**
   * @return campaignCode
   */
  @Nullable String getCampaignCode();

  /**
   * Use if default center should be overridden. Used in example when a person is signing up in one
   * club but will be permitted access to all the chain clubs.
   */
  Optional<CenterInfo> getAlternativeCenter();
  
  /**
   * Unlike the no-argument getCampaignCode, which gives the raw code string, this resolves the
   * code entity for a campaign id and type, or null.
   */
  @Nullable CampaignCode getCampaignCode(int campaignId, CampaignType type);

}
