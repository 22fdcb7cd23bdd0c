package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;

import java.util.Collection;

import javax.ejb.Remote;

/**
 * This is a remote EJB interface. blockCampaign and unblockCampaign both take the id from
 * SubscriptionCampaignDTO#getId(), and create, update and import throw the same checked
 * exceptions.
 */
@Remote
public interface SubscriptionCampaignFacade {

  /**
   * @param key
   *          {@link SubscriptionCampaignKey}
   * @return {@link SubscriptionCampaignDTO}
   */
  SubscriptionCampaignDTO getCampaign(SubscriptionCampaignKey key);

  /**
   * @param scope
   *          {@link Scope}
   * @param onlyValid
   *          only include valid campaigns (i.e. true for campaigns not expired)
   * @param onlyInAppearanceInterval
   *          only include valid campaigns (i.e. true for ongoing campaigns or campaigns which will start in a future
   *          date)
   * @param applyFor
   *          {@link SubscriptionCampaignApplyFor}
   * @return Collection of {@link SubscriptionCampaignDTO}
   */
  Collection<SubscriptionCampaignDTO> getCampaigns(Scope scope,
      boolean onlyValid,
      boolean onlyInAppearanceInterval,
      SubscriptionCampaignApplyFor applyFor);

  /**
   * @param create
   *          {@link SubscriptionCampaignCreateDTO}
   * @return {@link SubscriptionCampaignDTO}
   */
  SubscriptionCampaignDTO createCampaign(SubscriptionCampaignCreateDTO create) throws LicenseException, ProductReferenceNotValidException;

  /**
   * @param update
   *          {@link SubscriptionCampaignUpdateDTO}
   * @return {@link SubscriptionCampaignDTO}
   */
  SubscriptionCampaignDTO updateCampaign(SubscriptionCampaignUpdateDTO update) throws LicenseException, ProductReferenceNotValidException;

  /**
   * Return a campaign from a blocked state to a non-blocked state
   * @param campaignId {@link SubscriptionCampaignDTO#getId()}
   */
  void unblockCampaign(int campaignId) throws LicenseException;

  /**
   * Put the Campaign in a blocked state.
   * @param campaignId {@link SubscriptionCampaignDTO#getId()}
   */
  void blockCampaign(int campaignId) throws LicenseException;
  
  /**
   * The bulk import counterpart of createCampaign. It declares the same LicenseException and
   * ProductReferenceNotValidException, so callers must handle both for the whole collection.
   */
  void importSubscriptionCampaigns(Collection<SubscriptionCampaignImportDTO> in) throws LicenseException, ProductReferenceNotValidException;

}
