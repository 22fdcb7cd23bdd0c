/*
 * Lists, creates, changes, blocks and unblocks subscription campaigns, and gathers the campaigns a
 * center can see. Every write first runs the licence check on the campaign's scope, and create and
 * change then check the product references, so nothing is changed when either check throws. After
 * that the campaign's subscriptions are synced with the DTO list by setSubscriptions, which
 * matches them by id. Reads go straight to the entity service, and getAllCampaignInfos walks from
 * the center up through the scopes above it.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Subscription (startup) campaigns over {@link SubscriptionCampaignEntityService}. Creating, changing, blocking and
 * unblocking need the STARTUP_CAMPAIGN licence in a center of the campaign's scope; the product references of the
 * campaign's subscriptions must resolve in that scope.
 */
@Stateless
public class SubscriptionCampaignServiceBean implements SubscriptionCampaignService {

	@EJB private SubscriptionCampaignEntityService subscriptionCampaignEntityService;
	@EJB private TranslationService translationService;

	@Override
	public SubscriptionCampaign getCampaign(SubscriptionCampaignKey key) {
		return subscriptionCampaignEntityService.getJoinFetchSubscriptions(key);
	}

	/** An expired campaign is one whose interval ended before now; a null filter takes every kind of sale. */
	@Override
	public Collection<SubscriptionCampaign> getCampaigns(Scope scope, boolean includeBlocked, boolean includeExpired,
			SubscriptionCampaignApplyFor filterBy) {
		// Taken once, so every campaign in this pass is judged against the same instant.
		long now = System.currentTimeMillis();
		Collection<SubscriptionCampaign> campaigns = new ArrayList<>();
		// Only the campaigns stored under this exact scope key are read; unlike
		// getAllCampaignInfos, the scopes above are not searched.
		for (SubscriptionCampaign campaign : subscriptionCampaignEntityService.get(scope.getScopeKey())) {
			if (!includeBlocked && campaign.getState() == SubscriptionCampaignState.BLOCKED) {
				continue;
			}
			if (!includeExpired && isExpired(campaign, now)) {
				continue;
			}
			if (filterBy != null && filterBy != campaign.getCampaignApplyFor()) {
				continue;
			}
			campaigns.add(campaign);
		}
		return campaigns;
	}

	@Override
	public SubscriptionCampaign createCampaign(SubscriptionCampaignCreateDTO dto) throws LicenseException, ProductReferenceNotValidException {
		checkLicense(dto.getScope());
		// The references are checked before create, so an invalid one throws before anything is
		// stored.
		checkRefs(dto.getScope(), dto.getSubscriptions());
		// A DTO without a state gives an active campaign.
		SubscriptionCampaignState state = dto.getState() == null ? SubscriptionCampaignState.ACTIVE : dto.getState();
		SubscriptionCampaign campaign = subscriptionCampaignEntityService.create(dto.getScope(), dto.getName(), dto.getWebText(),
				dto.getCampaignApplyFor(), state, dto.getConfiguration(), dto.getInterval(), dto.getPeriod(),
				dto.getPrivilegeChangesBindingEndDate(), dto.getPrivilegeGrants(), dto.getAvailableScopes(), dto.getCampaignCodesPlugin(),
				dto.getCampaignCodesPluginConfiguration(), dto.getFreePeriod(), dto.isApplyToExistingAddonSales());
		// A null list leaves the new campaign without subscriptions. An empty list also adds none.
		if (dto.getSubscriptions() != null) {
			setSubscriptions(campaign, dto.getSubscriptions());
		}
		return campaign;
	}

	/** The subscriptions are replaced only when the DTO says they were changed; the translations are stored. */
	@Override
	public SubscriptionCampaign updateCampaign(SubscriptionCampaignUpdateDTO dto) throws LicenseException, ProductReferenceNotValidException {
		// The licence is checked against the stored campaign's scope, so the scope cannot be
		// changed through this DTO.
		SubscriptionCampaign campaign = getCampaign(new SubscriptionCampaignKey(dto.getId()));
		checkLicense(campaign.getScope());
		// When the flag is off, the DTO's list is neither checked nor applied.
		if (dto.isSubscriptionsExplicitlyUpdated()) {
			checkRefs(campaign.getScope(), dto.getSubscriptions());
		}
		campaign.update(dto.getName(), dto.getWebText(), dto.getCampaignApplyFor(), dto.getConfiguration(), dto.getInterval(), dto.getPeriod(),
				dto.getPrivilegeChangesBindingEndDate(), dto.getPrivilegeGrants(), dto.getAvailableScopes(), dto.getCampaignCodesPlugin(),
				dto.getCampaignCodesPluginConfiguration(), dto.getFreePeriod(), dto.isApplyToExistingAddonSales());
		// A null state keeps the campaign's current state.
		if (dto.getState() != null) {
			campaign.setState(dto.getState());
		}
		// If the flag is set and the list is null, the subscriptions stay as they are. An empty
		// list removes them all.
		if (dto.isSubscriptionsExplicitlyUpdated() && dto.getSubscriptions() != null) {
			setSubscriptions(campaign, dto.getSubscriptions());
		}
		// This runs after the campaign is changed and is given the whole DTO.
		translationService.updateTranslations(dto);
		return campaign;
	}

	@Override
	public void blockCampaign(SubscriptionCampaign campaign) throws LicenseException {
		// Only the licence is checked. The state is set whatever it was before, so blocking a
		// blocked campaign changes nothing.
		checkLicense(campaign.getScope());
		campaign.setState(SubscriptionCampaignState.BLOCKED);
	}

	@Override
	public void unblockCampaign(SubscriptionCampaign campaign) throws LicenseException {
		checkLicense(campaign.getScope());
		campaign.setState(SubscriptionCampaignState.ACTIVE);
	}

	/**
	 * Every campaign of the center's scope and the scopes above it that is available in the center; a campaign with a
	 * codes plugin carries the code's validity for an anonymous receiver in the center, the others none.
	 */
	@Override
	public Collection<SubscriptionCampaignInfo> getAllCampaignInfos(CenterInfo center, String code) {
		Collection<SubscriptionCampaignInfo> infos = new ArrayList<>();
		// One receiver, holding the center and the code, tests every campaign that has a codes
		// plugin.
		AnonymousPrivilegeReceiver receiver = new AnonymousPrivilegeReceiver(center, code);
		for (Scope scope : ScopeList.expandUp(center)) {
			for (SubscriptionCampaign campaign : subscriptionCampaignEntityService.get(scope.getScopeKey())) {
				ScopeList available = campaign.getAvailableScopes();
				// A null or empty list means the campaign is available everywhere. A list that
				// names only other centers skips the campaign.
				if (available != null && !available.isEmpty() && !available.contains(center)) {
					continue;
				}
				CampaignCodesPluginTester tester = campaign.getCampaignCodeTester();
				TimeInterval interval = campaign.getInterval();
				// A campaign without an interval reports null as both its start and its end.
				infos.add(new SubscriptionCampaignInfo(new SubscriptionCampaignKey(campaign.getKey()), campaign.getName(),
						interval == null ? null : interval.getValidFrom(), interval == null ? null : interval.getValidTo(), campaign.getWebText(),
						tester == null ? null : tester.getValidity(receiver), campaign.getState(), campaign.getCampaignApplyFor()));
			}
		}
		return infos;
	}

	private static boolean isExpired(SubscriptionCampaign campaign, long now) {
		TimeInterval interval = campaign.getInterval();
		// A campaign without an interval never expires. The test is strictly before now, so with a
		// stop of 1000 and now at 1000 the campaign still counts as running.
		return interval != null && interval.getStop() < now;
	}

	private static void checkLicense(Scope scope) throws LicenseException {
		// A new resolver is built on every call over the shared licence cache. Its
		// LicenseException stops the caller before any change is made.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.STARTUP_CAMPAIGN, scope);
	}

	private static void checkRefs(Scope scope, Collection<SubscriptionCampaignSubscriptionDTO> subscriptions) throws ProductReferenceNotValidException {
		// A null collection passes. The first invalid reference throws, and the rest are not
		// checked.
		if (subscriptions != null) {
			for (SubscriptionCampaignSubscriptionDTO subscription : subscriptions) {
				ProductPrivilegeRefUtil.checkRefValidity(scope, subscription.getRef());
			}
		}
	}

	/** Keeps the subscriptions whose id is in the list (with the new reference), adds those without id, drops the rest. */
	private static void setSubscriptions(SubscriptionCampaign campaign, Collection<SubscriptionCampaignSubscriptionDTO> dtos) {
		Map<Integer, CampaignSubscription> existing = new HashMap<>();
		for (CampaignSubscription subscription : campaign.getSubscriptions()) {
			existing.put(subscription.getKey(), subscription);
		}
		List<CampaignSubscription> added = new ArrayList<>();
		for (SubscriptionCampaignSubscriptionDTO dto : dtos) {
			// Removing the entry from the map means that what is left afterwards is exactly the
			// set of subscriptions not named. A repeated id finds nothing the second time, and
			// neither does an id the campaign does not have, so both become new subscriptions.
			CampaignSubscription kept = dto.getId() == null ? null : existing.remove(dto.getId());
			if (kept != null) {
				kept.update(dto.getRef());
			} else {
				// The new entity takes only the reference; it has no id until it is stored.
				CampaignSubscriptionEntity entity = new CampaignSubscriptionEntity();
				entity.ejbCreate(dto.getRef());
				added.add(entity);
			}
		}
		// Dropped subscriptions are removed before the new ones are added.
		for (CampaignSubscription removed : existing.values()) {
			campaign.removeSubscription(removed);
		}
		for (CampaignSubscription subscription : added) {
			campaign.addSubscription(subscription);
		}
	}
}
