/*
 * Works out which subscription campaigns reach a privilege receiver and what they are worth. Every
 * query starts from getAvailableCampaigns, which walks the receiver's center and its parent
 * scopes, then filters with isApplicable (or an interval overlap for time frames) and, for product
 * questions, refersTo. getPrices asks the grant service for each remaining campaign's privileges,
 * prices the matching product privileges and keeps the cheapest per campaign. The retention
 * methods build on that sorted list; applying one records it, consumes any code and clears the
 * owner's privilege cache. No state is kept between calls.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.DummyPrivilegeSource;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.LocalProductPrivilegeMatcher;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeRefUtil;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What subscription (startup) campaigns give a receiver. A campaign applies to a receiver at a time when it is active,
 * its interval holds the time, it is for the kind of sale asked about, it is available in the receiver's center
 * (campaigns of that center's scope and the scopes above it) and, when it has campaign codes, the receiver's code is
 * valid for it; it applies to a product when one of its subscriptions refers to the product. Its prices are those of
 * the product privileges its grants give. A retention campaign applied to a subscription is recorded with the day its
 * privileges start.
 */
@Stateless
public class SubscriptionCampaignPrivilegeServiceBean implements SubscriptionCampaignPrivilegeService {

	/**
	 * Container-injected collaborators; the bean holds no other state.
	 */
	@EJB private SubscriptionCampaignEntityService subscriptionCampaignEntityService;
	@EJB private PrivilegeGrantService privilegeGrantService;
	@EJB private PersonPrivilegeCacheService personPrivilegeCacheService;
	@EJB private SubscriptionEntityService subscriptionEntityService;
	@EJB private SubscriptionRetentionCampaignEntityService subscriptionRetentionCampaignEntityService;
	@EJB private CampaignService campaignService;

	/** Drops the cached privileges of the owners of subscriptions whose product the campaign refers to. */
	@Override
	public void invalidateCache(@NonNull SubscriptionCampaign subscriptionCampaign) {
		// Selects distinct owner center and id pairs, so each owner appears once however many
		// matching subscriptions they hold.
		SQLQuery query = new SQLQuery();
		query.selectDistinct();
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
		query.where(ClubLeadDataModel.STARTUP_CAMPAIGN_SUBSCRIPTION.STARTUP_CAMPAIGN, subscriptionCampaign.getKey());
		// Restricts the rows to subscriptions whose product the campaign refers to, through the
		// expression from SubscriptionCampaignSQLUtil.
		query.where(SubscriptionCampaignSQLUtil.getProductExpression());
		personPrivilegeCacheService.invalidateCache(query);
	}

	@Override
	public @NonNull List<SubscriptionCampaignInfo> getCampaignInfos(@NonNull SimpleProductDTO product, PrivilegeReceiver receiver,
			long subscriptionPlanStartTme, @NonNull SubscriptionCampaignApplyFor applyFor) {
		List<SubscriptionCampaignInfo> infos = new ArrayList<>();
		// Filters by state, an interval containing the plan start time, kind of sale, code and
		// product; each campaign left becomes one info.
		for (SubscriptionCampaign campaign : getCampaigns(product, receiver, subscriptionPlanStartTme, applyFor)) {
			infos.add(toInfo(campaign, receiver));
		}
		return infos;
	}

	/** The campaigns applying to the receiver at some time from the given one to the end of the time frame. */
	@Override
	public @NonNull List<SubscriptionCampaignInfo> getCampaignInfos(@NonNull PrivilegeReceiver receiver, long time, long timeFrameInMill) {
		// The frame runs from time to time plus the span, e.g. a time of 1000 ms and a frame of
		// 500 ms gives the interval from 1000 to 1500.
		TimeInterval frame = new TimeInterval(time, time + timeFrameInMill);
		List<SubscriptionCampaignInfo> infos = new ArrayList<>();
		for (SubscriptionCampaign campaign : getAvailableCampaigns(receiver)) {
			TimeInterval interval = campaign.getInterval();
			// Unlike isApplicable this tests overlap rather than inclusion and does not filter by
			// kind of sale, so a campaign starting inside the frame counts and every kind of sale
			// appears; a null interval means no time limit.
			if (campaign.getState() == SubscriptionCampaignState.ACTIVE && (interval == null || interval.overlaps(frame)) && isCodeValid(campaign, receiver)) {
				infos.add(toInfo(campaign, receiver));
			}
		}
		return infos;
	}

	/**
	 * The retention campaign giving the lowest price of the subscription's period product from the first day not billed
	 * yet (the day after the billed-until date, else the start date), among the retention campaigns applying to the
	 * owner in the subscription's center with the code on that day; null when none gives a price.
	 */
	@Override
	public @Nullable AvailableRetentionCampaignDTO getBestRetentionCampaignPrice(@NonNull SubscriptionKey key, @Nullable String campaignCode)
			throws ClientException {
		Subscription subscription = subscriptionEntityService.get(key);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(subscription.getCenterKey());
		SimpleDate billedTo = subscription.getBilledUntilDate();
		// A null billed-until date makes the start date the first day priced.
		SimpleDate billFrom = billedTo == null ? subscription.getStartDate() : billedTo.getNextDay();
		// The receiver is built from the owner, the code and the subscription's center; the
		// one-day interval of billFrom is the pricing interval and, through its start, the time
		// campaigns must be active at.
		List<ProductPrice> prices = getPrices(subscription.getSubscriptionType().getProduct().getSimpleDTO(),
				new PersonPrivilegeReceiver(subscription.getOwnerKey(), null, campaignCode, center), billFrom, billFrom.toTimeInterval(center), null,
				SubscriptionCampaignApplyFor.RETENTION);
		if (prices.isEmpty()) {
			return null;
		}
		// getPrices sorts ascending, so the first entry is the cheapest campaign.
		ProductPrice best = prices.get(0);
		// The granter reference of the winning price's privilege source is cast to Integer and
		// used as the campaign id to load its name and web text.
		SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(
				new SubscriptionCampaignKey((Integer) best.getPrivilege().getSource().getGranter().getReference()));
		return new AvailableRetentionCampaignDTO(new SubscriptionCampaignKey(campaign.getKey()), campaign.getName(), campaign.getWebText(), billedTo, billFrom,
				best);
	}

	/**
	 * Applies the best retention campaign (see {@link #getBestRetentionCampaignPrice}) to the subscription: its privileges
	 * start today. Refused when none applies, or with a {@link RetentionCampaignAlreadyAppliedException} when that
	 * campaign was applied to the subscription before; a code is used on the campaign.
	 */
	@Override
	public @NonNull AvailableRetentionCampaignDTO applyRetentionCampaign(@NonNull SubscriptionKey key, @Nullable String campaignCode) throws ClientException {
		// Runs the same selection as the query method, so the campaign applied is the one it would
		// report.
		AvailableRetentionCampaignDTO best = getBestRetentionCampaignPrice(key, campaignCode);
		if (best == null) {
			throw new ClientException("No retention campaign applies to subscription " + key);
		}
		Subscription subscription = subscriptionEntityService.get(key);
		// Compares against every retention campaign already recorded for the subscription; a match
		// refuses the application before any code is used.
		for (SubscriptionRetentionCampaign applied : subscriptionRetentionCampaignEntityService.findBySubscription(subscription)) {
			if (best.getCampaignId().equals(new SubscriptionCampaignKey(applied.getRetentionCampaign().getKey()))) {
				throw new RetentionCampaignAlreadyAppliedException("Retention campaign " + best.getName() + " was already applied to subscription " + key);
			}
		}
		SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(best.getCampaignId());
		// A null or blank code uses none; otherwise the code is consumed against the campaign as a
		// startup campaign, with the subscription key as reference.
		CampaignCode code = campaignCode == null || campaignCode.trim().isEmpty() ? null
				: campaignService.useCampaignCode(campaignCode, campaign.getKey(), CampaignType.STARTUP, key.toString(), true);
		subscriptionRetentionCampaignEntityService.create(subscription, campaign, code);
		// Clears the owner's cached privileges so later privilege lookups see the new retention
		// campaign.
		personPrivilegeCacheService.invalidateCache(subscription.getOwnerKey());
		return best;
	}

	/**
	 * For each campaign applying to the product, the lowest price its product privileges give the product sold per
	 * order (or the product itself when none is given); cheapest campaign first.
	 */
	@Override
	public @NonNull List<ProductPrice> getPrices(@NonNull SimpleProductDTO product, PrivilegeReceiver receiver, SimpleDate subscriptionPlanStartDate,
			TimeInterval timeInterval, SimpleProductDTO perOrderProduct, @NonNull SubscriptionCampaignApplyFor campaignApplyFor) {
		// With a per-order product, that product is matched and priced, while the campaign must
		// still refer to the main product.
		SimpleProductDTO priced = perOrderProduct != null ? perOrderProduct : product;
		List<ProductPrice> prices = new ArrayList<>();
		// Campaigns must be applicable at the start of the interval.
		for (SubscriptionCampaign campaign : getCampaigns(product, receiver, timeInterval.getStart(), campaignApplyFor)) {
			ProductPrice best = null;
			LocalProductPrivilegeMatcher matcher = new LocalProductPrivilegeMatcher(priced, timeInterval);
			// Resolved privileges are marked as startup-campaign code privileges only when the
			// campaign has a code tester; otherwise the type stays null.
			CampaignType codes = campaign.getCampaignCodeTester() == null ? null : CampaignType.STARTUP;
			Map<PrivilegeGrant, Collection<LimitedPrivilege>> granted = privilegeGrantService.getPrivileges(campaign.getPrivilegeGranter(),
					new TimeIntervalList(timeInterval), receiver.getCenter());
			for (Map.Entry<PrivilegeGrant, Collection<LimitedPrivilege>> grant : granted.entrySet()) {
				for (LimitedPrivilege limited : grant.getValue()) {
					Privilege privilege = limited.getFullPrivilege().getPrivilege();
					// Only product privileges matching the priced product in the interval are
					// priced; all others are skipped.
					if (privilege.getType() != PrivilegeType.PRODUCT || !matcher.isMatch(privilege)) {
						continue;
					}
					ResolvedPrivilege resolved = new ResolvedPrivilege(limited.getFullPrivilege(), new DummyPrivilegeSource(campaign.getPrivilegeGranter()),
							grant.getKey(), false, codes, receiver);
					ProductPrice price = new ProductPriceCalculator(priced).calculatePrice(resolved, timeInterval);
					// Keeps the lowest price by ProductPrice ordering, e.g. privileges pricing 100
					// and 80 leave 80 for this campaign.
					if (best == null || price.compareTo(best) < 0) {
						best = price;
					}
				}
			}
			// A campaign with no matching product privilege adds no entry, so the list can be
			// shorter than the campaign list.
			if (best != null) {
				prices.add(best);
			}
		}
		// The ascending sort puts the cheapest campaign first, e.g. entries of 90 and 80 become
		// 80, 90.
		Collections.sort(prices);
		return prices;
	}

	/** The longest free period of the new-sale campaigns applying to the product at the start time. */
	@Override
	public @Nullable SubscriptionCampaignFreePeriodInfo getOptimalStartupFreePeriod(@NonNull CenterInfo centerInfo, @NonNull PrivilegeReceiver receiver,
			@NonNull SimpleProductDTO product, long pStartDate) {
		SubscriptionCampaign best = null;
		for (SubscriptionCampaign campaign : getCampaigns(product, receiver, pStartDate, SubscriptionCampaignApplyFor.NEW_SALE)) {
			SubscriptionFreePeriodDTO freePeriod = campaign.getFreePeriod();
			// Compares approximate days: 2 months count 60 and 8 weeks 56, so the 2-month campaign
			// wins; because the test is strict, a tie keeps the campaign found first.
			if (freePeriod != null && freePeriod.getPeriodSpan() != null
					&& (best == null || days(freePeriod.getPeriodSpan()) > days(best.getFreePeriod().getPeriodSpan()))) {
				best = campaign;
			}
		}
		if (best == null) {
			return null;
		}
		SubscriptionFreePeriodDTO freePeriod = best.getFreePeriod();
		CampaignCodesPluginTester tester = best.getCampaignCodeTester();
		return new SubscriptionCampaignFreePeriodInfo(new SubscriptionCampaignKey(best.getKey()), best.getName(), best.getWebText(),
				freePeriod.getType(), freePeriod.getPeriodSpan(), freePeriod.isExtendingBinding(), tester == null ? null : tester.getValidity(receiver));
	}

	/** The campaigns applying to the receiver now, whatever the product or kind of sale. */
	@Override
	public @NonNull List<SubscriptionCampaignInfo> getCampaignInfosForPerson(@NonNull PrivilegeReceiver receiver) {
		long now = ServerTimeSource.getMillis();
		List<SubscriptionCampaignInfo> infos = new ArrayList<>();
		for (SubscriptionCampaign campaign : getAvailableCampaigns(receiver)) {
			// A null kind of sale lets every kind through; the time is the current server time.
			if (isApplicable(campaign, receiver, now, null)) {
				infos.add(toInfo(campaign, receiver));
			}
		}
		return infos;
	}

	/**
	 * Available campaigns applicable at the time for the kind of sale that also refer to the
	 * product, in the order getAvailableCampaigns gives them.
	 */
	private List<SubscriptionCampaign> getCampaigns(SimpleProductDTO product, PrivilegeReceiver receiver, long time, SubscriptionCampaignApplyFor applyFor) {
		List<SubscriptionCampaign> campaigns = new ArrayList<>();
		for (SubscriptionCampaign campaign : getAvailableCampaigns(receiver)) {
			if (isApplicable(campaign, receiver, time, applyFor) && refersTo(campaign, product)) {
				campaigns.add(campaign);
			}
		}
		return campaigns;
	}

	/** The campaigns of the receiver's center and the scopes above it that are available in that center. */
	private List<SubscriptionCampaign> getAvailableCampaigns(PrivilegeReceiver receiver) {
		CenterInfo center = receiver.getCenter();
		List<SubscriptionCampaign> campaigns = new ArrayList<>();
		// Without a center no campaign is available, so every lookup in this bean then yields
		// nothing.
		if (center == null) {
			return campaigns;
		}
		// Walks the center's own scope and those above it, loading each scope's campaigns.
		for (Scope scope : ScopeList.expandUp(center)) {
			for (SubscriptionCampaign campaign : subscriptionCampaignEntityService.get(scope.getScopeKey())) {
				ScopeList available = campaign.getAvailableScopes();
				// A null or empty available-scope list makes the campaign available in this
				// center; otherwise the center must be listed.
				if (available == null || available.isEmpty() || available.contains(center)) {
					campaigns.add(campaign);
				}
			}
		}
		return campaigns;
	}

	/**
	 * All four conditions must hold; a null interval means no time limit and a null applyFor
	 * accepts any kind of sale.
	 */
	private static boolean isApplicable(SubscriptionCampaign campaign, PrivilegeReceiver receiver, long time, SubscriptionCampaignApplyFor applyFor) {
		TimeInterval interval = campaign.getInterval();
		return campaign.getState() == SubscriptionCampaignState.ACTIVE
				&& (interval == null || interval.includes(time))
				&& (applyFor == null || applyFor == campaign.getCampaignApplyFor())
				&& isCodeValid(campaign, receiver);
	}

	/**
	 * A campaign without a code tester needs no code; otherwise the tester judges the receiver's
	 * code.
	 */
	private static boolean isCodeValid(SubscriptionCampaign campaign, PrivilegeReceiver receiver) {
		CampaignCodesPluginTester tester = campaign.getCampaignCodeTester();
		return tester == null || tester.getValidity(receiver).isValid();
	}

	/**
	 * True as soon as one campaign subscription's product reference matches the product; a
	 * campaign without subscriptions never applies.
	 */
	private static boolean refersTo(SubscriptionCampaign campaign, SimpleProductDTO product) {
		for (CampaignSubscription subscription : campaign.getSubscriptions()) {
			if (ProductPrivilegeRefUtil.isMatch(subscription.getRef(), product)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Valid-from and valid-to are null when the campaign has no interval, and code validity is
	 * null without a code tester.
	 */
	private static SubscriptionCampaignInfo toInfo(SubscriptionCampaign campaign, PrivilegeReceiver receiver) {
		TimeInterval interval = campaign.getInterval();
		CampaignCodesPluginTester tester = campaign.getCampaignCodeTester();
		return new SubscriptionCampaignInfo(new SubscriptionCampaignKey(campaign.getKey()), campaign.getName(),
				interval == null ? null : interval.getValidFrom(), interval == null ? null : interval.getValidTo(), campaign.getWebText(),
				tester == null ? null : tester.getValidity(receiver), campaign.getState(), campaign.getCampaignApplyFor());
	}

	/** A span in days, months and years counted as 30 and 365 days, to compare free periods. */
	private static long days(TimeSpan span) {
		TimeUnit unit = span.getUnit();
		// Units other than year, month, week or day get factor 0, so such spans count as zero days
		// and never win; e.g. 1 year gives 365 and 3 weeks 21.
		long factor = unit == TimeUnit.YEAR ? 365 : unit == TimeUnit.MONTH ? 30 : unit == TimeUnit.WEEK ? 7 : unit == TimeUnit.DAY ? 1 : 0;
		return span.getValue() * factor;
	}
}
