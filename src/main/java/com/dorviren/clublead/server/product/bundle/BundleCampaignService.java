/*
 * Local business interface for reading, creating, updating, blocking and unblocking bundle
 * campaigns; the implementation checks the bundle products licence on every write.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Bundle campaigns (products sold together at a bundle price).
 */
@Local
public interface BundleCampaignService
{
	/**
	 * @return the campaigns of the scope, optionally with blocked and expired ones
	 */
	Collection<BundleCampagin> getCampaigns(Scope scope, boolean includeBlocked, boolean includeExpired);

	/**
	 * New campaigns start ACTIVE; a product reference not valid in the campaign's scope raises
	 * ProductReferenceNotValidException.
	 */
	BundleCampagin createCampaign(BundleCampaignCreateDTO dto) throws LicenseException, ProductReferenceNotValidException;

	/**
	 * An update replaces the campaign's whole product list.
	 */
	BundleCampagin updateCampaign(BundleCampaignUpdateDTO dto) throws LicenseException, ProductReferenceNotValidException;

	void unblockCampaign(BundleCampagin campaign) throws LicenseException;

	void blockCampaign(BundleCampagin campaign) throws LicenseException;
}
