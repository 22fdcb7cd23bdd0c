/*
 * Coordinates bundle campaign writes: each write first checks the BUNDLE_PRODUCTS licence for the
 * campaign's scope, then validates product references, and only then changes any entity. Campaign
 * rows go through BundleCampaignEntityService, while product rows are persisted here directly with
 * the campaign's id, because the campaign's product list does not write that link.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.product.ProductRefValidator;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.ServerTimeSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Bundle campaigns of the scopes, behind the bundle products licence. A campaign's product references
 * must be valid in its scope (ProductRefValidator); an update replaces the campaign's products.
 * Listings give the campaigns defined in the scope itself.
 */
@Stateless
public class BundleCampaignServiceBean implements BundleCampaignService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private BundleCampaignEntityService bundleCampaignEntityService;

	@EJB
	private ProductRefValidator productRefValidator;

	@Override
	public Collection<BundleCampagin> getCampaigns(Scope scope, boolean includeBlocked, boolean includeExpired) {
		// now is read once so every campaign is compared against the same instant.
		long now = ServerTimeSource.getMillis();
		List<BundleCampagin> campaigns = new ArrayList<>();
		for (BundleCampagin campaign : bundleCampaignEntityService.findByScope(scope.getScopeType().getId(), scope.getScopeId())) {
			// A campaign counts as expired when its stop is at or before now; with now = 1000, a
			// stop of 1000 is dropped unless includeExpired, while 1001 is kept.
			if ((includeBlocked || campaign.getState() != BundleCampaignState.BLOCKED)
					&& (includeExpired || campaign.getTimeInterval().getStop() > now)) {
				campaigns.add(campaign);
			}
		}
		return campaigns;
	}

	@Override
	public BundleCampagin createCampaign(BundleCampaignCreateDTO dto) throws LicenseException, ProductReferenceNotValidException {
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.BUNDLE_PRODUCTS, dto.getScope());
		checkProducts(dto.getScope(), dto.getProducts());
		// The cast relies on the entity service returning BundleCampaignEntity, which setProducts
		// needs.
		BundleCampaignEntity campaign = (BundleCampaignEntity) bundleCampaignEntityService.create(dto.getScope(), dto.getName(), BundleCampaignState.ACTIVE,
				dto.getTimeInterval(), dto.getAutoAddProducts(), dto.getPrice(), dto.getPromptType(), dto.getPromptText(), dto.getCampaignCodesPlugin(),
				dto.getCampaignCodesPluginConfiguration());
		// The basket threshold is not part of the entity's create, so it is set right after.
		campaign.setBasketThreshold(dto.getBasketThreshold());
		setProducts(campaign, dto.getProducts());
		return campaign;
	}

	@Override
	public BundleCampagin updateCampaign(BundleCampaignUpdateDTO dto) throws LicenseException, ProductReferenceNotValidException {
		BundleCampaignEntity campaign;
		try {
			campaign = (BundleCampaignEntity) bundleCampaignEntityService.findByPrimaryKey(dto.getId());
		} catch (ObjectNotFoundException e) {
			// An unknown campaign id is treated as a system error here, not a checked exception.
			throw new EJBException(e);
		}
		// The licence and product checks use the stored campaign's scope, since an update cannot
		// change it.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.BUNDLE_PRODUCTS, campaign.getScope());
		checkProducts(campaign.getScope(), dto.getProducts());
		campaign.update(dto.getName(), dto.getTimeInterval(), dto.getAutoAddProducts(), dto.getPrice(), dto.getPromptType(), dto.getPromptText(),
				dto.getCampaignCodesPlugin(), dto.getCampaignCodesPluginConfiguration());
		campaign.setBasketThreshold(dto.getBasketThreshold());
		// Old product rows are removed and the list cleared before new ones are added, so every
		// product gets a new id; a null product collection therefore leaves the campaign with no
		// products.
		for (BundleCampaignProductEntity product : campaign.getProductEntities()) {
			em.remove(product);
		}
		campaign.getProductEntities().clear();
		setProducts(campaign, dto.getProducts());
		return campaign;
	}

	@Override
	public void unblockCampaign(BundleCampagin campaign) throws LicenseException {
		// Only the licence is checked; the state becomes ACTIVE whatever it was before.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.BUNDLE_PRODUCTS, campaign.getScope());
		campaign.setState(BundleCampaignState.ACTIVE);
	}

	@Override
	public void blockCampaign(BundleCampagin campaign) throws LicenseException {
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.BUNDLE_PRODUCTS, campaign.getScope());
		campaign.setState(BundleCampaignState.BLOCKED);
	}

	private void checkProducts(Scope scope, Collection<BundleCampaignProductDTO> products) throws ProductReferenceNotValidException {
		// A null product collection is accepted and checks nothing.
		if (products != null) {
			for (BundleCampaignProductDTO product : products) {
				productRefValidator.checkRefValidity(scope, product.getRef());
			}
		}
	}

	private void setProducts(BundleCampaignEntity campaign, Collection<BundleCampaignProductDTO> products) {
		if (products != null) {
			for (BundleCampaignProductDTO product : products) {
				BundleCampaignProductEntity entity = new BundleCampaignProductEntity();
				// campaign.getKey() must already hold the generated id, since it becomes the row's
				// CAMPAIGN_ID; adding to the list only keeps the in-memory campaign in step.
				entity.create(campaign.getKey(), product);
				em.persist(entity);
				campaign.getProductEntities().add(entity);
			}
		}
	}
}
