/*
 * Holds one priced period of a subscription sale and works out the amounts that apply to its
 * actual date range from a price given for a standard period span. The standard price, optional
 * add-on prices and base dates are fixed at construction. An override period, an override rebated
 * price and a skip-prorata flag can be set afterwards, and every price getter reads them. Prices
 * are scaled to the resolved period by the interval factor, or by prorated course sessions when
 * prorateByCourseBookings attached them. The reverse scaling turns overrides back into a
 * standard-period price, which toPricePeriod exports next to the template data built by
 * toTemplateData.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.campaign.FixedSubscriptionCampaignPeriod;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignState;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.price.FixedRebatePriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.GlobalScopeSelection;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All constructor inputs are final; only the two overrides, the skip flag and the prorated
 * sessions change after construction, and clone carries them over to the copy.
 */
public class SubscriptionSalesPeriod implements ISubscriptionAddonSalesPeriod, Serializable, Formattable, Cloneable {
	private static final long serialVersionUID = -8335343755413908691L;
	private static final Logger log = LoggerFactory.getLogger(SubscriptionSalesPeriod.class);

	/**
	 * Read by shouldSkipProRataPriceAdjustment and mapped to a SubscriptionPriceType in the
	 * toPricePeriod methods, where PRORATA, INITIAL and CAMPAIGN keep their kind and every other
	 * type becomes NORMAL.
	 */
	private final SubscriptionSalesPeriodType type;
	private final @NonNull SimpleProductDTO product;
	/**
	 * Passed straight to SimpleDateInterval.getIntervalFactor together with the sync date, so it
	 * only influences prices through that factor.
	 */
	private final boolean adjustDiffLengthFromFirstPeriod;
	private final TimeSpan standardPeriodSpan;
	private final SimpleDate syncDate;
	/**
	 * Source of the normal, minimum, rebated and customer prices and of the privilege whose grant
	 * carries any sponsorship.
	 */
	private final ProductPrice subscriptionStandardResolvedPrice;
	/**
	 * Null means the period has no add-ons: the add-on sums come out as zero and toTemplateData
	 * leaves out the add-on nodes.
	 */
	private final @Nullable List<PeriodProductPriceDTO> subscriptionAddOnPeriodPrices;
	/**
	 * While this is null, every price counts as standard length and is left unscaled, even if an
	 * override period has been set.
	 */
	private final SimpleDateInterval period;
	private final Collection<Actions> rolesEnablingToOverridePrice;
	private final Actions requiredRoleToOverridePeriod;
	/**
	 * Replaces period in getResolvedPeriod when non-null, and so changes both the length check and
	 * the interval factor.
	 */
	private SimpleDateInterval overridePeriod;
	/**
	 * Null means not overridden. When set, it is taken as the price for the resolved period as it
	 * stands and is never scaled.
	 */
	private BigDecimal overrideRebatedPrice;
	/**
	 * Has no effect on its own; only shouldSkipProRataPriceAdjustment reads it.
	 */
	private boolean skipProRataPriceAdjustment;
	private final AccountReceivableType arType;
	/**
	 * Absent unless prorateByCourseBookings set it. When present, it replaces the interval factor
	 * in both adjustToResolvedPeriod and adjustToStandardPeriod.
	 */
	private Optional<ProratedPeriodSessions> proratedPeriodSessions = Optional.absent();
	
	/**
	 * Simplified constructor without period, sync date or period override role; AR type is CASH
	 * 
	 * @param type
	 * @param adjustDiffLengthFromFirstPeriod: see {@link SimpleDateInterval#getIntervalFactor()}
	 * @param requiredRoleToOverridePrice
	 * @param product
	 * @param standardResolvedPrice
	 * @param subscriptionAddOnPeriodPrices
	 */
	public SubscriptionSalesPeriod(SubscriptionSalesPeriodType type, boolean adjustDiffLengthFromFirstPeriod, Actions requiredRoleToOverridePrice, @NonNull SimpleProductDTO product,
			ProductPrice standardResolvedPrice, @Nullable List<PeriodProductPriceDTO> subscriptionAddOnPeriodPrices) {

		// Period, span, sync date and period-override role are left null, so none of this
		// instance's prices are scaled unless an override period and a factor source exist.
		this(type, adjustDiffLengthFromFirstPeriod, Sets.newHashSet(requiredRoleToOverridePrice), null, product, null, null, null, AccountReceivableType.CASH, standardResolvedPrice,
				subscriptionAddOnPeriodPrices);
	}
	
	/**
	 * Constructor taking a single price override role (or none when null), delegating to the collection based one.
	 */
	public SubscriptionSalesPeriod(SubscriptionSalesPeriodType type, boolean adjustDiffLengthFromFirstPeriod, Actions requiredRoleToOverridePrice,
			Actions requiredRoleToOverridePeriod, @NonNull SimpleProductDTO product, TimeSpan standardPeriodSpan, SimpleDate syncDate,
			SimpleDateInterval period, AccountReceivableType arType, ProductPrice standardResolvedPrice, @Nullable List<PeriodProductPriceDTO> subscriptionAddOnPeriodPrices) {

		// A null role becomes an empty set, so callers get no roles rather than a set holding
		// null.
		this(type, adjustDiffLengthFromFirstPeriod, requiredRoleToOverridePrice != null ? Sets.newHashSet(requiredRoleToOverridePrice) : Sets.<Actions> newHashSet(),
				requiredRoleToOverridePeriod, product, standardPeriodSpan, syncDate, period, arType, standardResolvedPrice, subscriptionAddOnPeriodPrices);
	}

    /**
	 * A top new constructor where override period may be later changed.
	 *  
	 * @param type
	 * @param adjustDiffLengthFromFirstPeriod
	 * @param requiredRoleToOverridePrice
	 * @param requiredRoleToOverridePeriod
	 * @param product
	 * @param standardPeriodSpan
	 * @param syncDate
	 * @param period
	 * @param arType - AR type for this product period
	 * @param standardResolvedPrice
	 * @param subscriptionAddOnPeriodPrices
	 */
	public SubscriptionSalesPeriod(SubscriptionSalesPeriodType type, boolean adjustDiffLengthFromFirstPeriod, Collection<Actions> requiredRoleToOverridePrice,
			Actions requiredRoleToOverridePeriod, @NonNull SimpleProductDTO product, TimeSpan standardPeriodSpan, SimpleDate syncDate, SimpleDateInterval period, AccountReceivableType arType,
			ProductPrice standardResolvedPrice, @Nullable List<PeriodProductPriceDTO> subscriptionAddOnPeriodPrices) {

		this.type = type;
		this.adjustDiffLengthFromFirstPeriod = adjustDiffLengthFromFirstPeriod;
		this.product = product;
		this.standardPeriodSpan = standardPeriodSpan;
		this.syncDate = syncDate;
		this.rolesEnablingToOverridePrice = requiredRoleToOverridePrice;
		this.requiredRoleToOverridePeriod = requiredRoleToOverridePeriod;
		this.period = period;
		this.arType = arType;
		this.subscriptionStandardResolvedPrice = standardResolvedPrice;
		this.subscriptionAddOnPeriodPrices = subscriptionAddOnPeriodPrices;

		// The check runs after the fields are assigned, but throwing here still prevents
		// construction from completing.
		if (product == null) {
			throw new IllegalArgumentException("Product can not be null");
		}
	}

	public AccountReceivableType getArType() {
		return arType;
	}
	
	public @NonNull SimpleProductDTO getProduct() {
		return this.product;
	}

	public TimeSpan getStandardPeriodSpan() {
		return this.standardPeriodSpan;
	}

	public ProductPrice getStandardResolvedPrice() {
		return this.subscriptionStandardResolvedPrice;
	}

	/**
	 * Returns the same collection instance the constructor received.
	 */
	public Collection<Actions> getRequiredRolesToOverridePrice() {
		return this.rolesEnablingToOverridePrice;
	}

	public @Nullable List<PeriodProductPriceDTO> getSubscriptionAddOnPeriodPrices() {
		return subscriptionAddOnPeriodPrices;
	}

	public Actions getRequiredRoleToOverridePeriod() {
		return requiredRoleToOverridePeriod;
	}

	/**
	 * @param overridePeriod
	 */
	public void setOverridePeriod(SimpleDateInterval overridePeriod) {
		// Passing null falls back to the base period; any value changes every scaled price read
		// afterwards.
		this.overridePeriod = overridePeriod;
	}
	
	/**
	 * Sets the overridden rebated price.
	 * 
	 * @param overrideRebatedPrice a non-negative decimal
	 * @throws IllegalArgumentException when overrideRebatedPrice is negative
	 */
	public void setOverrideRebatedPrice(BigDecimal overrideRebatedPrice) {
		// Null is accepted and clears the override; zero is a valid override.
		if (overrideRebatedPrice != null && overrideRebatedPrice.signum() < 0) {
			throw new IllegalArgumentException("Override rebated price must be a non-negative decimal!");
		}
		this.overrideRebatedPrice = overrideRebatedPrice;
	}

	/**
	 * When true prevents pro-rata price adjustment when calculating the resolved prices
	 * @param skipProRataPriceAdjustment TRUE when the initial period's price is being resolved and the product has {@link SubscriptionSalesPeriod#isAdjustDiffLengthFromFirstPeriod()}.
	 */
	public void setSkipProRataPriceAdjustment(boolean skipProRataPriceAdjustment) {
		// Only takes effect for PRORATA periods without an override rebated price; see
		// shouldSkipProRataPriceAdjustment.
		this.skipProRataPriceAdjustment = skipProRataPriceAdjustment;
	}

	/**
	 * @return <code>TRUE</code> if the rebated price has been overridden, <code>FALSE</code> otherwise
	 */
	public boolean isRebatedPriceOverridden() {
		return overrideRebatedPrice != null;
	}

	/**
	 * @return the overridden rebated price as it was set. If the price is null, then it hasn't been overridden.
	 */
	public BigDecimal getRebatedPriceOverride() {
		return overrideRebatedPrice;
	}

	public SubscriptionSalesPeriodType getType() {
		return type;
	}

	@Override
	public SimpleDateInterval getResolvedPeriod() {
		// The override period wins over the base period, so every scaled price and the template
		// dates follow it.
		return overridePeriod != null ? overridePeriod : period;
	}

	/**
	 * @param standardPeriodSpan
	 * @return TRUE if the resolvedPeriod is of the standard length
	 */
	private boolean isResolvedPeriodOfStandardLength(TimeSpan standardPeriodSpan) {
		// The guard tests the base period, while the comparison uses the resolved one. A resolved
		// period counts as standard when it ends on the day before its start date plus the span.
		return period==null || getResolvedPeriod().getToDate().equals(getToDate(getResolvedPeriod().getFromDate(), standardPeriodSpan));
	}

	private @NonNull SimpleDate getToDate(@NonNull SimpleDate fromDate, @NonNull TimeSpan standardPeriod) {
		// Adding the span and stepping back one day gives an inclusive end date, matching how the
		// resolved period's end is compared.
		return fromDate.add(standardPeriod).getPreviousDay();
	}

	public BigDecimal getIntervalFactor() {
		return getIntervalFactor(standardPeriodSpan);
	}

	/**
	 * Calculates the standard period interval factor
	 * 
	 * @param standardPeriodSpan
	 * @return interval factor
	 */
	private BigDecimal getIntervalFactor(TimeSpan standardPeriodSpan) {
		// BigDecimal.valueOf goes through the double's shortest decimal string, so a factor such
		// as 0.1 stays 0.1 rather than its long binary expansion.
		double intervalFactor = getResolvedPeriod().getIntervalFactor(standardPeriodSpan, syncDate, adjustDiffLengthFromFirstPeriod);
		return BigDecimal.valueOf(intervalFactor);
	}

	/**
	 * Adjusts the price for the resolved period.
	 * E.g. When creating a pro-rata for daily basis - but the standard price is per month.
	 * 
	 * @param amount
	 * @param standardPeriodSpan
	 * @return resolved price
	 */
	@Override
	public BigDecimal adjustToResolvedPeriod(BigDecimal amount, TimeSpan standardPeriodSpan) {
		// Amounts for a standard-length period and zero amounts are returned untouched, so a zero
		// price never needs a factor. Sessions, when present, take precedence over the interval
		// factor.
		if (!isResolvedPeriodOfStandardLength(standardPeriodSpan) && amount.signum() != 0) {
			if (proratedPeriodSessions.isPresent()) {
				return proratedPeriodSessions.get().getProratedPrice(amount);
			} else {
				// Rounded half-even to two decimals: 123 times a factor of 0.5 gives 61.50, and
				// 10.125 would round to 10.12.
				return amount.multiply(getIntervalFactor(standardPeriodSpan)).setScale(2, RoundingMode.HALF_EVEN);
			}
		}

		// The amount keeps whatever scale it came with, since no setScale is applied on this path.
		return amount;

	}

	/**
	 * Uses the subscription's own span; add-ons go through the public overload with their own
	 * product period span.
	 */
	private BigDecimal adjustToResolvedPeriod(BigDecimal amount) {
		return adjustToResolvedPeriod(amount, standardPeriodSpan);
	}

	private BigDecimal adjustToStandardPeriod(BigDecimal amount) {
		// Inverse of adjustToResolvedPeriod, with the same standard-length and zero checks: an
		// override of 61.50 with a factor of 0.5 gives 123.00 for the standard period.
		if (!isResolvedPeriodOfStandardLength(standardPeriodSpan) && amount.signum() != 0) {
			if (proratedPeriodSessions.isPresent()) {
				return proratedPeriodSessions.get().getUnitPrice(amount);
			} else {
				// Divides by the factor computed from the field span, which is the same span the
				// length check used.
				return amount.divide(getIntervalFactor(), 2, RoundingMode.HALF_EVEN);
			}
		}

		return amount;
	}

	public SimpleDate getSyncDate() {
		return syncDate;
	}
	
	public BigDecimal getResolvedOriginalPrice() {
		// The normal price before any rebate, scaled to the resolved period.
		return adjustToResolvedPeriod(subscriptionStandardResolvedPrice.getNormalPrice());
	}

	public BigDecimal getResolvedMinimumPrice() {
		BigDecimal standardMinPrice = subscriptionStandardResolvedPrice.getMinimumPrice();
		// No minimum is passed through as null instead of being scaled.
		if (standardMinPrice == null) {
			return null;
		}
		return adjustToResolvedPeriod(standardMinPrice);
	}
	
	/**
	 * @return the resolved rebated price. E.g. when creating subscriptions in a timeframe shorter than the standard period
	 */
	public BigDecimal getResolvedRebatedPrice() {
		// Precedence is override first, then the PRORATA skip flag, then the scaled standard
		// rebated price.
		if (overrideRebatedPrice == null) {
			if (shouldSkipProRataPriceAdjustment()) {
				// Skipping returns the standard-period rebated price for the resolved period
				// unchanged.
				return subscriptionStandardResolvedPrice.getRebatedPrice();
			} else {
				return adjustToResolvedPeriod(subscriptionStandardResolvedPrice.getRebatedPrice()); 
			}
		} else {
			return overrideRebatedPrice;
		}
	}

	/**
	 * @return the resolved rebated price that is not overridden. E.g. when creating subscriptions in a timeframe shorter than the standard period
	 */
	public BigDecimal getResolvedNonOverriddenRebatedPrice() {
		// Ignores both the override and the skip flag, so it always reflects the standard rebated
		// price scaled to the resolved period.
		return adjustToResolvedPeriod(subscriptionStandardResolvedPrice.getRebatedPrice());
	}

	/**
	 * @return the resolved prorated price in terms of a standard period
	 */
	public BigDecimal getResolvedRebatedPriceInStandardPeriod() {
		// Without an override, the standard rebated price is already in standard terms. An
		// override is for the resolved period and is converted back, e.g. 61.50 over half a span
		// becomes 123.00.
		if (overrideRebatedPrice == null) {
			return subscriptionStandardResolvedPrice.getRebatedPrice();
		} else {
			return adjustToStandardPeriod(overrideRebatedPrice);
		}
	}

	public BigDecimal getResolvedCustomerPriceInStandardPeriod() {
		// Both operands are standard-period amounts, since the sponsor share is itself computed
		// from getResolvedRebatedPriceInStandardPeriod.
		return getResolvedRebatedPriceInStandardPeriod().subtract(getResolvedSponsorPriceInStandardPeriod());
	}

	public BigDecimal getResolvedCustomerPrice() {
		// Customer price is the resolved rebated price minus the capped sponsor share; without a
		// sponsor price the whole rebated price falls to the customer.
		BigDecimal sponsorprice = getResolvedSponsorPrice();
		if (sponsorprice != null) {
			return getResolvedRebatedPrice().subtract(sponsorprice);
		} else {
			return getResolvedRebatedPrice();
		}

	}

	/**
	 * @return the standard customer price, not overridden, adjusted to the timeframe of this sale period
	 */
	public BigDecimal getResolvedNonOverriddenCustomerPrice() {
		// Uses the customer price held by the standard ProductPrice, scaled like the other prices
		// but blind to overrides.
		return adjustToResolvedPeriod(subscriptionStandardResolvedPrice.getCustomerPrice());
	}

	/**
	 * @return the resolved sum of all discounts for the timeframe of this sale period
	 */
	public BigDecimal getResolvedRebateAmount() {
		// With an override above the original price this comes out negative; e.g. an original of
		// 123 and a rebated 111 give a discount of 12.
		return getResolvedOriginalPrice().subtract(getResolvedRebatedPrice());
	}


	public BigDecimal getResolvedSponsorPrice() {
		// The sponsor share is computed in standard terms and then scaled, unless the skip flag
		// applies. It is capped at the resolved rebated price so the customer price cannot drop
		// below zero; e.g. a sponsor share of 50 against an override of 30 yields 30.
		BigDecimal resolvedSponsorPrice = shouldSkipProRataPriceAdjustment() ? getResolvedSponsorPriceInStandardPeriod() : adjustToResolvedPeriod(getResolvedSponsorPriceInStandardPeriod());
		BigDecimal resolvedRebatedPrice = getResolvedRebatedPrice();
		if(resolvedSponsorPrice.compareTo(resolvedRebatedPrice) > 0) {
			return resolvedRebatedPrice;
		} else {
			return resolvedSponsorPrice;
		}
	}

	public BigDecimal getResolvedSponsorPriceInStandardPeriod() {
		// The sponsorship is applied to the standard-period rebated price, so an override rebated
		// price also changes the sponsored amount.
		if (subscriptionStandardResolvedPrice.isSponsored()) {
			Sponsorship sponsorship = subscriptionStandardResolvedPrice.getPrivilege().getGrant().getSponsorship();
			BigDecimal resolvedRebatedPriceInStandardPeriod = getResolvedRebatedPriceInStandardPeriod();
			return sponsorship.getSponsored(resolvedRebatedPriceInStandardPeriod);
		}
		return BigDecimal.ZERO; // There's no sponsorship
	}

	/**
	 * Sample CREATION period without dates or span, so none of its prices get scaled; it carries
	 * the two sample add-ons.
	 */
	public static SubscriptionSalesPeriod getTestCreationProduct() {
		ProductPrice price = new ProductPrice(null, null, new BigDecimal(123), new BigDecimal(12), new BigDecimal(123), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.CREATION, false, Actions.OVERRIDE_SUBSCRIPTION_JOINING_FEE_PRICE, null, SimpleProductDTO.getDefaultTestInstance(), null,
				null, null, AccountReceivableType.CASH, price, getTestAddOns());
	}
	
	/**
	 * Sample ADMIN period built like the creation sample, with its own override role and price.
	 */
	public static SubscriptionSalesPeriod getTestAdminFeeProduct() {
		ProductPrice price = new ProductPrice(null, null, new BigDecimal(100), new BigDecimal(12), new BigDecimal(100), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.ADMIN, false, Actions.OVERRIDE_SUBSCRIPTION_ADMIN_FEE_PRICE, null, SimpleProductDTO.getDefaultTestInstance(), null, null,
				null, AccountReceivableType.CASH, price, getTestAddOns());
	}

	/**
	 * Sample PREPAID_MONTH period without add-ons, so the add-on sums are zero and its template
	 * data has no add-on nodes.
	 */
	public static SubscriptionSalesPeriod getTestPrepaidMonth() {
		ProductPrice price = new ProductPrice(null, null, new BigDecimal(123), new BigDecimal(12), new BigDecimal(123), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.PREPAID_MONTH, false, Actions.OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE, null, SimpleProductDTO.getDefaultTestInstance(),
				null, null, null, AccountReceivableType.CASH, price, null);
	}
	
	/**
	 * Two sample add-ons, each on a one-month span that is used when scaling their prices to the
	 * resolved period.
	 */
	public static @NonNull List<PeriodProductPriceDTO> getTestAddOns() {
		List<PeriodProductPriceDTO> addOns = new ArrayList<>();
		addOns.add(new PeriodProductPriceDTO(new SimpleProductDTO(TestDataConstants.KEY, "Swimming add-on", "SWIMING_ADDON", null, new BigDecimal(49), BigDecimal.ZERO, BigDecimal.ZERO,
				false, ProductType.SUBSCRIPTION_ADDON, "EXTERNAL_ID", Optional.absent(), Optional.absent(),
				Optional.absent(), null, Commissionable.getDefault()), ProductPrice.getTestInstance(new BigDecimal(39)), new TimeSpan(1, TimeUnit.MONTH)));
		addOns.add(new PeriodProductPriceDTO(new SimpleProductDTO(TestDataConstants.KEY, "PT add-on", "PT_ADDON", null, new BigDecimal(159), BigDecimal.ZERO, BigDecimal.ZERO,
				false, ProductType.SUBSCRIPTION_ADDON, "EXTERNAL_ID", Optional.absent(), Optional.absent(),
				Optional.absent(), null, Commissionable.getDefault()), ProductPrice.getTestInstance(new BigDecimal(130)), new TimeSpan(1, TimeUnit.MONTH)));
		return addOns;
	}
	

	/**
	 * Sample PRORATA period that ends one day after today with a one-month standard span, so its
	 * prices go through the interval factor; its price carries the sample campaign privilege.
	 */
	public static SubscriptionSalesPeriod getTestProRataProduct() {
		ProductPrice price = new ProductPrice(buildTestSubscriptionCampaignPrivilege(), null, new BigDecimal(123), new BigDecimal(12), new BigDecimal(123), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.PRORATA, false, Actions.OVERRIDE_SUBSCRIPTION_PRORATA_PRICE, Actions.OVERRIDE_SUBSCRIPTION_PRORATA_PRICE, SimpleProductDTO
				.getDefaultTestInstance(), new TimeSpan(1, TimeUnit.MONTH), TestDataConstants.TODAY, new SimpleDateInterval(TestDataConstants.TODAY, TestDataConstants.TODAY.add(TimeUnit.DAY, 1)),
				AccountReceivableType.CASH, price, getTestAddOns());
	}
	
	/**
	 * Builds a privilege from an active subscription campaign running from today to the end of the
	 * month, with a fixed rebate modification of 10, for use by the prorata and initial samples.
	 */
	public static ResolvedPrivilege buildTestSubscriptionCampaignPrivilege() {
		CenterInfo center = TestDataConstants.CENTER;
		SimpleDate today = TestDataConstants.TODAY;
		SubscriptionCampaignPrivilegeGranter granter = new SubscriptionCampaignPrivilegeGranter(1, center, "Subscription campaign", "text", new FixedSubscriptionCampaignPeriod(new SimpleDateInterval(
				today, today.roundUp(TimeUnit.MONTH))), false, SubscriptionCampaignState.ACTIVE, 0L, SubscriptionCampaignApplyFor.NEW_SALE);
		PrivilegeSource<?, ?> source = new SubscriptionCampaignPrivilegeSource(TestDataConstants.KEY, TestDataConstants.PERSON_ID, today, today.roundUp(TimeUnit.MONTH), SubscriptionSubState.NONE,
				granter);
		PrivilegeReceiver receiver = new PersonPrivilegeReceiver(TestDataConstants.PERSON_ID, new PersonName("Test", null, "Testersen"), "code");
		Privilege privilege = new ProductPrivilegeDTO(1, 1, PrivilegeScopeSelection.of(new GlobalScopeSelection()), today.getStartOfDay(center), null,
				new FixedRebatePriceModification(new BigDecimal(10)), null, false, false);
		PrivilegeGrant grant = new PrivilegeGrantDTO(1, null, FrequencyRestrictionTarget.GRANTER, granter, null, null, null, false);
		return new ResolvedPrivilege(privilege, null, source, grant, false, CampaignType.STARTUP, receiver);
	}

	/**
	 * Sample INITIAL period running from today to the month's end, synced on today with a
	 * one-month span; whether it counts as standard length depends on today's date.
	 */
	public static SubscriptionSalesPeriod getTestInitialPeriodProduct() {
		ProductPrice price = new ProductPrice(buildTestSubscriptionCampaignPrivilege(), null, new BigDecimal(123), new BigDecimal(12), new BigDecimal(123), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL, false, Actions.OVERRIDE_SUBSCRIPTION_INITIAL_PERIOD_PRICE, Actions.CHANGE_BINDING_PERIOD, SimpleProductDTO
				.getDefaultTestInstance(), new TimeSpan(1, TimeUnit.MONTH), TestDataConstants.TODAY, new SimpleDateInterval(TestDataConstants.TODAY, TestDataConstants.TODAY.roundUp(TimeUnit.MONTH)),
				AccountReceivableType.CASH, price, getTestAddOns());
	}

	/**
	 * Sample CAMPAIGN period like the initial one but without a privilege and with AR type
	 * PAYMENT.
	 */
	public static SubscriptionSalesPeriod getTestCampaignPeriodProduct() {
		ProductPrice price = new ProductPrice(null, null, new BigDecimal(123), new BigDecimal(12), new BigDecimal(123), null);
		return new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.CAMPAIGN, false, Actions.OVERRIDE_STARTUP_CAMPAIGN_PERIOD_PRICE, Actions.CHANGE_BINDING_PERIOD, SimpleProductDTO
				.getDefaultTestInstance(), new TimeSpan(1, TimeUnit.MONTH), TestDataConstants.TODAY, new SimpleDateInterval(TestDataConstants.TODAY, TestDataConstants.TODAY.roundUp(TimeUnit.MONTH)),
				AccountReceivableType.PAYMENT, price, getTestAddOns());
	}

	@Override
	public Data toTemplateData() {
		// An empty prefix gives the bare node names.
		return toTemplateData("");
	}
	
	/**
	 * The prefix lets several periods write into one Data without clashing keys. All amounts are
	 * for the resolved period, not the standard one.
	 */
	public Data toTemplateData(String prefix) {
		Data data = new Data();
		data.addNode(prefix + "NormalPrice", getResolvedOriginalPrice());
		data.addNode(prefix + "Discount", getResolvedRebateAmount());

		BigDecimal resolvedSubscriptionSponsorPrice = getResolvedSponsorPrice();
		BigDecimal resolvedSubscriptionCustomerPrice = getResolvedCustomerPrice();
		data.addNode(prefix + "SubscriptionCustomerPrice", resolvedSubscriptionCustomerPrice);
		data.addNode(prefix + "SubscriptionSponsorPrice", resolvedSubscriptionSponsorPrice);
		// The add-on sums are computed even without add-ons (then zero), so AmountToPay can always
		// add them, while the nodes are written only when the list exists.
		BigDecimal resolvedAddonsCustomerPrice = getResolvedAddonsCustomerPrice();
		BigDecimal resolvedAddonsSponsorPrice = getResolvedAddonsSponsorPrice();
		if (subscriptionAddOnPeriodPrices != null) {
			data.addNode(prefix + "AddOnsCustomerPrice", resolvedAddonsCustomerPrice);
			data.addNode(prefix + "AddOnsSponsorPrice", resolvedAddonsSponsorPrice);
		}
		// Period dates are only exported when a resolved period exists, which the date-less
		// samples lack.
		if (getResolvedPeriod() != null) {
			data.addNode(prefix + "PeriodStart", getResolvedPeriod().getFromDate());
			data.addNode(prefix + "PeriodEnd", getResolvedPeriod().getToDate());
		}

		// Sponsored is the subscription plus add-on sponsor amounts, while AmountToPay is what
		// remains for the customer on both.
		data.addNode(prefix + "Sponsored", getSponsored(resolvedSubscriptionSponsorPrice, resolvedAddonsSponsorPrice));
		data.addNode(prefix + "AmountToPay", resolvedSubscriptionCustomerPrice.add(resolvedAddonsCustomerPrice));
		return data;
	}

	/**
	 * @param resolvedSubscriptionSponsorPrice
	 * @param resolvedAddonsSponsorPrice
	 * @return the sum of both sponsor prices, ignoring a null one
	 */
	private BigDecimal getSponsored(BigDecimal resolvedSubscriptionSponsorPrice, BigDecimal resolvedAddonsSponsorPrice) {
		// Whichever argument is null is ignored, so a single non-null value is returned as is.
		if (resolvedAddonsSponsorPrice == null) {
			return resolvedSubscriptionSponsorPrice;
		}

		if (resolvedSubscriptionSponsorPrice == null) {
			return resolvedAddonsSponsorPrice;
		}

		return resolvedSubscriptionSponsorPrice.add(resolvedAddonsSponsorPrice);
	}

	/**
	 * Returns the resolved sum of all sponsor prices for the timeframe of this sale period. Merely adding up the subscription and add-on prices
	 * 
	 * @return resolved sponsor price (resolved subscription sponsor price + resolved add-on(s) sponsor price)
	 */
	public BigDecimal getSponsorPrice() {
		// Same sum as getSponsored, but recomputing each part from the current overrides on every
		// call.
		if (getResolvedAddonsSponsorPrice() == null) {
			
			// Return the subscription sponsor price only
			return getResolvedSponsorPrice();
		}

		if (getResolvedSponsorPrice() == null) {
			
			// Return the add-on sponsor price only
			return getResolvedAddonsSponsorPrice();
		}
		
		return getResolvedSponsorPrice().add(getResolvedAddonsSponsorPrice());
	}

	public BigDecimal getCustomerPrice() {
		// Subscription customer price plus the scaled add-on customer prices, with the same null
		// handling as getSponsorPrice.
		if (getResolvedAddonsCustomerPrice() == null) {
			
			// Return the subscription customer price only
			return getResolvedCustomerPrice();
		}

		if (getResolvedCustomerPrice() == null) {
			
			// Return the add-on customer price only
			return getResolvedAddonsCustomerPrice();
		}
		
		return getResolvedCustomerPrice().add(getResolvedAddonsCustomerPrice());
	}
	
	/**
	 * @return prorated sponsor price for add-ons 
	 */
	public BigDecimal getResolvedAddonsSponsorPrice() {
		// Each add-on's sponsor price is scaled against its own period span and added up. Add-ons
		// without a sponsor price are skipped, and a missing list gives zero.
		BigDecimal resolvedAddonsSponsorPrice = BigDecimal.ZERO;
		if (subscriptionAddOnPeriodPrices == null) {
			return BigDecimal.ZERO;
		} else { 
			for (PeriodProductPriceDTO periodWithAddons : subscriptionAddOnPeriodPrices) {
				if (periodWithAddons.getSponsorPrice() != null) {
					BigDecimal resolvedAddonSponsorPrice = adjustToResolvedPeriod(periodWithAddons.getSponsorPrice(), periodWithAddons.getProductPeriodSpan());
					resolvedAddonsSponsorPrice = resolvedAddonsSponsorPrice.add(resolvedAddonSponsorPrice);
				}
			}
		}
		
		return resolvedAddonsSponsorPrice;
	}


	/**
	 * @return sponsor price of the first add-on in the standard period
	 */
	public BigDecimal getResolvedAddonsSponsorPriceInStandardPeriod() {
		// The loop returns on its first element, so only the first add-on decides the result: zero
		// if its sponsor price is null or zero, otherwise its sponsorship applied to its rebated
		// price. An empty list falls through to zero.
		BigDecimal resolvedAddonsSponsorPrice = BigDecimal.ZERO;
		if (subscriptionAddOnPeriodPrices == null) {
			return BigDecimal.ZERO;
		} else { 
			for (PeriodProductPriceDTO periodWithAddons : subscriptionAddOnPeriodPrices) {
				if (periodWithAddons.getSponsorPrice() != null && periodWithAddons.getSponsorPrice().signum() != 0) {
					ResolvedPrivilege privilege = periodWithAddons.getPrice().getPrivilege();
					Sponsorship sponsorship = privilege.getGrant().getSponsorship();
					BigDecimal resolvedRebatedPriceInStandardPeriod = periodWithAddons.getRebatedPrice();
					return sponsorship.getSponsored(resolvedRebatedPriceInStandardPeriod);
				} else {
					return BigDecimal.ZERO;
				}
			}
		}
		return resolvedAddonsSponsorPrice;
	}


	/**
	 * @return prorated customer price for add-ons
	 */
	public BigDecimal getResolvedAddonsCustomerPrice() {
		// Sums each add-on's customer price scaled against that add-on's own span; with no list
		// the sum is zero.
		BigDecimal resolvedAddonsCustomerPrice = BigDecimal.ZERO;
		if (subscriptionAddOnPeriodPrices != null) {
			for (PeriodProductPriceDTO perioWithAddons : subscriptionAddOnPeriodPrices) {
				BigDecimal resolvedAddonCustomerPrice = adjustToResolvedPeriod(perioWithAddons.getCustomerPrice(), perioWithAddons.getProductPeriodSpan());
				resolvedAddonsCustomerPrice = resolvedAddonsCustomerPrice.add(resolvedAddonCustomerPrice);
			}
		}
		
		return resolvedAddonsCustomerPrice;
	}
	
	/**
	 * @return sum of the add-on rebated prices in a standard period
	 */
	public BigDecimal getResolvedAddonsRebatedPriceInStandardPeriod() {
		// Add-on rebated prices are summed unscaled, and
		// getResolvedTotalCustomerPriceInStandardPeriod adds this sum as it stands.
		BigDecimal resolvedAddonsCustomerPrice = BigDecimal.ZERO;
		if (subscriptionAddOnPeriodPrices != null) {
			for (PeriodProductPriceDTO perioWithAddons : subscriptionAddOnPeriodPrices) {
				resolvedAddonsCustomerPrice = resolvedAddonsCustomerPrice.add(perioWithAddons.getRebatedPrice());
			}
		}
		
		return resolvedAddonsCustomerPrice;
	} 

	public BigDecimal getResolvedAddonsOriginalPrice() {
		BigDecimal resolvedAddonsOriginalPrice = BigDecimal.ZERO;
		if (subscriptionAddOnPeriodPrices != null) {
			for (PeriodProductPriceDTO perioWithAddons : subscriptionAddOnPeriodPrices) {
				// Uses the add-on's normal price from its ProductPrice, scaled against its own
				// span.
				BigDecimal resolvedAddonOriginalPrice = adjustToResolvedPeriod(perioWithAddons.getPrice().getNormalPrice(), perioWithAddons.getProductPeriodSpan());
				resolvedAddonsOriginalPrice = resolvedAddonsOriginalPrice.add(resolvedAddonOriginalPrice);
			}
		}

		return resolvedAddonsOriginalPrice;
	}

	public SubscriptionPricePeriod toPricePeriod(boolean includeAddons) {
		// Chooses whether the exported price period folds the add-on prices into the customer and
		// sponsor amounts.
		if (includeAddons) {
			return toPricePeriodWithAddon();
		} else {
			return toPricePeriod();
		}

	}
	
	/**
	 * Here a pro-rated part of the price is converted into the standard period<br>
	 * If there's an initial joining fee prorated into 3 months, then this product is converted into 1 month "subscription period".<br>
	 * The same applies for sponsor prices
	 * 
	 * @return a normal subscription price period
	 */
	private SubscriptionPricePeriod toPricePeriod() {
		
		// Customer and sponsor amounts are standard-period values rounded half-even to two
		// decimals. The privilege is dropped when the price was overridden, and any prorated
		// sessions travel along.
		return new SubscriptionPricePeriod(getResolvedPeriod(),
				getResolvedCustomerPriceInStandardPeriod().setScale(2, BigDecimal.ROUND_HALF_EVEN),
				getResolvedSponsorPriceInStandardPeriod().setScale(2, BigDecimal.ROUND_HALF_EVEN),
				this.type == SubscriptionSalesPeriodType.PRORATA ? SubscriptionPriceType.PRORATA : this.type == SubscriptionSalesPeriodType.INITIAL ? SubscriptionPriceType.INITIAL : this.type == SubscriptionSalesPeriodType.CAMPAIGN ? SubscriptionPriceType.CAMPAIGN : SubscriptionPriceType.NORMAL,
					getResolvedPrivilege(), proratedPeriodSessions);
	}

	/**
	 * @return null when the rebated price has been overridden, otherwise the resolved privilege from the standard subscription period.
	 */
	private ResolvedPrivilege getResolvedPrivilege() {
		// An overridden price no longer derives from the privilege, so no privilege is reported
		// for it.
		ResolvedPrivilege privilege = null;

		if (this.overrideRebatedPrice == null) {
			privilege = subscriptionStandardResolvedPrice.getPrivilege();
		}
		return privilege;
	}

	/**
	 * Here a pro-rated part of the price is converted into the standard period<br>
	 * If there's an initial joining fee prorated into 3 months, then this product is converted into 1 month "subscription period".<br>
	 * The same applies for sponsor prices
	 * 
	 * @return a normal subscription price period with all add-ons
	 */
	private SubscriptionPricePeriod toPricePeriodWithAddon() {
		
		// Same as toPricePeriod, but the customer amount includes the add-on rebated prices and
		// the sponsor amount includes the first add-on's sponsored share.
		return new SubscriptionPricePeriod(
				getResolvedPeriod(),
				getResolvedTotalCustomerPriceInStandardPeriod().setScale(2, BigDecimal.ROUND_HALF_EVEN),
				getResolvedTotalSponsorPriceInStandardPeriod().setScale(2, BigDecimal.ROUND_HALF_EVEN),
				this.type == SubscriptionSalesPeriodType.PRORATA ? SubscriptionPriceType.PRORATA : this.type == SubscriptionSalesPeriodType.INITIAL ? SubscriptionPriceType.INITIAL : this.type == SubscriptionSalesPeriodType.CAMPAIGN ? SubscriptionPriceType.CAMPAIGN : SubscriptionPriceType.NORMAL,
					getResolvedPrivilege(), proratedPeriodSessions);
	}

	/**
	 * @return the resolved prorated price of the sponsor and all add-ons in the standard period
	 */
	private BigDecimal getResolvedTotalSponsorPriceInStandardPeriod() {
		// Adds the first add-on's standard-period sponsor share to the subscription's own share.
		if (getResolvedAddonsSponsorPriceInStandardPeriod() == null) {
			return getResolvedSponsorPriceInStandardPeriod();
		}
		return getResolvedSponsorPriceInStandardPeriod().add(getResolvedAddonsSponsorPriceInStandardPeriod());
	}

	/**
	 * @return the resolved prorated price of the customer (incl. discount) and all add-ons in the standard period
	 */
	private BigDecimal getResolvedTotalCustomerPriceInStandardPeriod() {
		// Adds the add-on rebated prices, not the add-on customer prices, to the subscription
		// customer price in standard terms.
		if(getResolvedAddonsRebatedPriceInStandardPeriod() == null)
			return getResolvedCustomerPriceInStandardPeriod();
		else
			return getResolvedCustomerPriceInStandardPeriod().add(getResolvedAddonsRebatedPriceInStandardPeriod());
	}

	@Override
	protected Object clone() {
		SubscriptionSalesPeriod ssp = null;
		try {
			// Object.clone copies every field by reference, so the copy shares the product, price,
			// add-on list and sessions with this instance.
			ssp = (SubscriptionSalesPeriod) super.clone();
			//Shallow copies of essential properties
			ssp.overrideRebatedPrice = this.overrideRebatedPrice;
			ssp.overridePeriod = this.overridePeriod;
			ssp.skipProRataPriceAdjustment = this.skipProRataPriceAdjustment;
		} catch (CloneNotSupportedException e) {
			// The checked exception cannot arise because the class implements Cloneable; it is
			// wrapped in an unchecked EJBException only to satisfy the compiler.
			throw new EJBException(e);
		}
		return ssp;
	}

	@Override
	public @NonNull AmountWithVAT adjustToResolvedPeriod(@NonNull AmountWithVAT standardPeriodPrice, TimeSpan productPeriodSpan) {
		// Scales only the full amount and rebuilds the value with the same VAT rate, so the VAT
		// part follows the scaled total.
		BigDecimal newFullAmount = adjustToResolvedPeriod(standardPeriodPrice.getFullAmount(), productPeriodSpan);
		return standardPeriodPrice.withSameRate(newFullAmount);
	}

	public boolean isAdjustDiffLengthFromFirstPeriod() {
		return adjustDiffLengthFromFirstPeriod;
	}

	/**
	 * Builds a new instance with the same inputs and carries over the skip flag and override
	 * period. The interval's price becomes the override rebated price, so a negative one throws
	 * here. Since an override is then set, the skip flag stops having effect unless the price is
	 * null.
	 */
	public SubscriptionSalesPeriod prorateByCourseBookings(BigDecimal priceForInterval, int numberOfBookings, int totalBookings) {
		SubscriptionSalesPeriod salesPeriod = new SubscriptionSalesPeriod(type, adjustDiffLengthFromFirstPeriod, rolesEnablingToOverridePrice, requiredRoleToOverridePeriod,
				product, standardPeriodSpan, syncDate, period, arType,
				subscriptionStandardResolvedPrice, subscriptionAddOnPeriodPrices);
		salesPeriod.setSkipProRataPriceAdjustment(skipProRataPriceAdjustment);
		salesPeriod.setOverridePeriod(overridePeriod);
		salesPeriod.setOverrideRebatedPrice(priceForInterval);
		// The sessions come from the booking counts and the base period, not the override period.
		// When absent, scaling falls back to the interval factor.
		salesPeriod.proratedPeriodSessions = ProratedPeriodSessions.getOptional(numberOfBookings, totalBookings, period);
		return salesPeriod;
	}

	public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
		return proratedPeriodSessions;
	}
	
	/**
	 * only PRORATA and when the override rebated price was not set, the skip flag must have effect (as well as when calling setOverrideRebatedPrice() with null)
	 */
	private boolean shouldSkipProRataPriceAdjustment() {
		// All three conditions must hold, so setting an override rebated price, or using a type
		// other than PRORATA, disables the skip flag.
		return this.type == SubscriptionSalesPeriodType.PRORATA && this.overrideRebatedPrice == null && this.skipProRataPriceAdjustment;
	}

	@Override
	public String toString() {
		// Lists every field, including the mutable overrides and the sessions, so logs show the
		// state that the prices are derived from.
		return MoreObjects.toStringHelper(this)
				.add("type", type)
				.add("product", product)
				.add("adjustDiffLengthFromFirstPeriod", adjustDiffLengthFromFirstPeriod)
				.add("standardPeriodSpan", standardPeriodSpan)
				.add("syncDate", syncDate)
				.add("subscriptionStandardResolvedPrice", subscriptionStandardResolvedPrice)
				.add("subscriptionAddOnPeriodPrices", subscriptionAddOnPeriodPrices)
				.add("period", period)
				.add("rolesEnablingToOverridePrice", rolesEnablingToOverridePrice)
				.add("requiredRoleToOverridePeriod", requiredRoleToOverridePeriod)
				.add("overridePeriod", overridePeriod)
				.add("overrideRebatedPrice", overrideRebatedPrice)
				.add("arType", arType)
				.add("skipProRataPriceAdjustment", skipProRataPriceAdjustment)
				.add("proratedPeriodSessions", proratedPeriodSessions)
				.toString();
	}
}
