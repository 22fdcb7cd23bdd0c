/*
 * Remote EJB interface for managing bundle campaigns: listing them per scope, creating and
 * updating them, blocking and unblocking them by id, and importing them in bulk.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.bundle.BundleCampaignImportDTO;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;

import java.util.Collection;

import javax.ejb.Remote;

@Remote @SuppressWarnings("null")
public interface BundleCampaignFacade
{
  /**
   * The two flags widen the result to also include blocked and expired campaigns.
   */
  Collection<BundleCampaignDTO> getCampaigns(Scope scope, boolean includeBlocked, boolean includeExpired);

  BundleCampaignDTO createCampaign(BundleCampaignCreateDTO campaign) throws LicenseException, ProductReferenceNotValidException;

  BundleCampaignDTO updateCampaign(BundleCampaignUpdateDTO campaign) throws LicenseException, ProductReferenceNotValidException;
  
  void unblockCampaign(int id) throws LicenseException;
  
  void blockCampaign(int id) throws LicenseException;

  /**
   * Like create and update, the import can fail with a license error or an invalid product
   * reference.
   */
  void importBundleCampaigns(Collection<BundleCampaignImportDTO> campaigns) throws LicenseException, ProductReferenceNotValidException;

}
