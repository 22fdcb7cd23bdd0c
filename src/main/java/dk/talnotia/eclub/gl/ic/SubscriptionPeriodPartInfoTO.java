/*
 * Carries one period part of a subscription sale: its part type, date interval, sync date,
 * subscription and addon prices, keys, campaign code, initial clips, prorated sessions and
 * assigned staff. The two shorter constructors delegate to the full one and fill the arguments
 * they omit with Optional.absent() or null. The interval drives both getDetailsText and
 * toTemplateData, so it must be set before either is called. Sales, the period part key and addon
 * assign info are filled in later through setters, and the addon price can either be set once or
 * be built up by repeated additions.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionSalesTO;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionPeriodPartInfoTO extends ProductInfoTO
		implements Serializable, Formattable, AssignedStaff {

	private static final long serialVersionUID = -909888324555824421L;

	private final @NonNull SubscriptionPeriodPartType type;
	private SimpleDateInterval interval;
	private final SimpleDate syncDate;

	private final BigDecimal subscriptionPriceUsed;
	private final FederatedIntegerKey subscriptionPK;
	private SubscriptionSalesTO sales;
	private FederatedIntegerKey subscriptionTypeId;
	private FederatedIntegerSubKey subscriptionPeriodPartKey;
	/**
	 * Null until it is given in a constructor, set, or accumulated by addAddonsPriceUsed.
	 */
	private BigDecimal addonsPriceUsed;
	private SubscriptionAddonInfoCreateDTO addonAssignInfo;
	/**
	 * These three Optionals are never null after construction, because the full constructor checks
	 * each one; absence is expressed as Optional.absent().
	 */
	private final Optional<Integer> campaignCodeId;
	private final Optional<Integer> initialPeriodClips;

	private final Optional<ProratedPeriodSessions> proratedPeriodSessions;
	private @Nullable PersonKey assignedStaffPersonKey;

	public SubscriptionPeriodPartInfoTO(@NonNull SubscriptionPeriodPartType type,
			SimpleDateInterval interval,
			SimpleDate syncDate, BigDecimal subscriptionPriceUsed, BigDecimal addonsPriceUsed,
			FederatedIntegerKey subscriptionPK, FederatedIntegerKey subscriptionTypeId,
			Optional<Integer> campaignCodeId, Optional<Integer> initialPeriodCLips,
			Optional<ProratedPeriodSessions> proratedPeriodSessions, @Nullable PersonKey assignedStaffPersonKey) {
		this.type = type;
		this.interval = interval;
		this.syncDate = syncDate;
		this.subscriptionPriceUsed = subscriptionPriceUsed;
		this.addonsPriceUsed = addonsPriceUsed;
		this.subscriptionPK = subscriptionPK;
		this.subscriptionTypeId = subscriptionTypeId;
		// A null Optional throws NullPointerException here, so callers must pass Optional.absent()
		// instead of null.
		this.campaignCodeId = Preconditions.checkNotNull(campaignCodeId);
		this.initialPeriodClips = Preconditions.checkNotNull(initialPeriodCLips);
		this.proratedPeriodSessions = Preconditions.checkNotNull(proratedPeriodSessions);
		this.assignedStaffPersonKey = assignedStaffPersonKey;
	}
	public SubscriptionPeriodPartInfoTO(@NonNull SubscriptionPeriodPartType type,
			SimpleDateInterval interval,
			SimpleDate syncDate, BigDecimal subscriptionPriceUsed, BigDecimal addonsPriceUsed,
			FederatedIntegerKey subscriptionPK, FederatedIntegerKey subscriptionTypeId,
			Optional<Integer> campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		// Passes no initial period clips and no assigned staff.
		this(type, interval, syncDate, subscriptionPriceUsed, addonsPriceUsed,
				subscriptionPK, subscriptionTypeId, campaignCodeId, Optional.absent(), proratedPeriodSessions, null);
	}
	public SubscriptionPeriodPartInfoTO(@NonNull SubscriptionPeriodPartType type,
			SimpleDateInterval interval,
			SimpleDate syncDate, BigDecimal subscriptionPriceUsed, BigDecimal addonsPriceUsed,
			FederatedIntegerKey subscriptionTypeId, Optional<Integer> campaignCodeId) {
		// Passes a null subscription key, and no initial clips, prorated sessions or assigned
		// staff.
		this(type, interval, syncDate, subscriptionPriceUsed, addonsPriceUsed,
				null, subscriptionTypeId, campaignCodeId, Optional.absent(), Optional.absent(), null);
	}
	public SimpleDateInterval getInterval() {
		return this.interval;
	}

	public @NonNull SubscriptionPeriodPartType getType() {
		return this.type;
	}

	@Override
	public String toString() {
		// Leaves out syncDate, initialPeriodClips, proratedPeriodSessions and
		// assignedStaffPersonKey.
		return MoreObjects.toStringHelper(this)
				.add("type", type)
				.add("interval", interval)
				.add("subscriptionPriceUsed", subscriptionPriceUsed)
				.add("subscriptionPK", subscriptionPK)
				.add("sales", sales)
				.add("subscriptionTypeId", subscriptionTypeId)
				.add("subscriptionPeriodPartKey", subscriptionPeriodPartKey)
				.add("addonsPriceUsed", addonsPriceUsed)
				.add("addonAssignInfo", addonAssignInfo)
				.add("campaignCodeId", campaignCodeId)
				.toString();
	}

	/**
	 * @return the sales
	 */
	public final SubscriptionSalesTO getSales() {
		return sales;
	}

	/**
	 * @param sales
	 *            the sales to set
	 */
	public final void setSales(SubscriptionSalesTO sales) {
		this.sales = sales;
	}

	public BigDecimal getSubscriptionPriceUsed() {
		return subscriptionPriceUsed;
	}

	public FederatedIntegerKey getSubscriptionPK() {
		return subscriptionPK;
	}

	/**
	 * Returns the subscriptionTypeId field.
	 */
	public FederatedIntegerKey getSubscriptionTypePK() {
		return subscriptionTypeId;
	}

	@Override
	public String getDetailsText(LocalizableArgumentsFormatter formatter) {
		// Produces "<from> - <to>" with both dates shown through the formatter's date format; a
		// null interval throws NullPointerException.
		return formatter.formatDate(interval.getFromDate().getDateForDisplay()) + " - " + formatter.formatDate(interval.getToDate().getDateForDisplay());
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("fromDate", this.interval.getFromDate());
		data.addNode("toDate", this.interval.getToDate());
		data.addNode("type", getType().getId());
		// The month span is derived from the whole interval by DateFormatTools, next to the raw
		// from and to dates.
		data.addNode("monthInterval", DateFormatTools.getMonthTimeSpan(this.interval));
		return data;
	}

	/**
	 * @param subscriptionPeriodPartKey set subscriptionPeriodPartKey on SubscriptionPeriodPartInfoTO.
	 */
	public void setSubscriptionPeriodPartKey(FederatedIntegerSubKey subscriptionPeriodPartKey) {
		this.subscriptionPeriodPartKey = subscriptionPeriodPartKey;
	}

	/**
	 * @return the subscription period part key.
	 */
	public FederatedIntegerSubKey getSubscriptionPeriodPartKey() {
		return subscriptionPeriodPartKey;
	}

	/**
	 * @return addons price used.
	 */
	public BigDecimal getAddonsPriceUsed() {
		return addonsPriceUsed;
	}

	/**
	 * @param addonsPriceUsed price used for addons.
	 */
	public void setAddonsPriceUsed(BigDecimal addonsPriceUsed) {
		// Set-once guard: any non-null current value, including one given to the constructor,
		// makes this throw IllegalStateException, even for an equal value. While the field is
		// still null, a call with null leaves it null and a later set is still allowed.
		if (this.addonsPriceUsed != null) {
			throw new IllegalStateException("Cannot change addonsPriceUsed");
		}
		this.addonsPriceUsed = addonsPriceUsed;
	}

	public void addAddonsPriceUsed(BigDecimal price) {
		// The first call stores price as it is, and later calls add to the running total, for
		// example 100.00 and then 25.50 gives 125.50. Unlike setAddonsPriceUsed, this works on a
		// non-null value.
		this.addonsPriceUsed = (this.addonsPriceUsed == null) ? price : this.addonsPriceUsed.add(price);
	}

	/**
	 * @param interval SimpleDateInterval for the period part.
	 */
	public void setInterval(SimpleDateInterval interval) {
		// Replaces the interval that later getDetailsText and toTemplateData calls read.
		this.interval = interval;
	}

	/**
	 * @return the addonAssignInfo
	 */
	public SubscriptionAddonInfoCreateDTO getAddonAssignInfo() {
		return addonAssignInfo;
	}

	/**
	 * @param addonAssignInfo the addonAssignInfo to set
	 */
	public void setAddonAssignInfo(SubscriptionAddonInfoCreateDTO addonAssignInfo) {
		this.addonAssignInfo = addonAssignInfo;
	}

	/**
	 * @return Sync date of the subscription period
	 */
	public SimpleDate getSyncDate() {
		return syncDate;
	}
	/**
	 * @return campaign code
	 */
	public Optional<Integer> getCampaignCodeId() {
		return campaignCodeId;
	}
	/**
	 * @return Initial clips for the period
	 */
	public Optional<Integer> getInitialPeriodClips() {
		return initialPeriodClips;
	}
	/**
	 * @return Prorated sessions
	 */
	public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
		return proratedPeriodSessions;
	}

	@Override
	public PersonKey getAssignedStaffPersonKey() {
		return assignedStaffPersonKey;
	}

	/**
	 * 
	 * @param assignedStaffPersonKey Assigned staff for SubscriptionPeriodPart
	 */
	public void setAssignedStaffPersonKey(PersonKey assignedStaffPersonKey) {
		this.assignedStaffPersonKey = assignedStaffPersonKey;
	}

}
