/*
 * Holds a priced subscription sale as an unchanging snapshot of the type, dates and sales periods,
 * plus a few choices (card, main subscription, price override, secondary cards) that are set later
 * through setters. Every period query filters the one salesPeriods list by type:
 * getSubscriptionSalesPeriod returns the first match, getSalesPeriods returns all periods of a set
 * of types, and SubscriptionSalesPeriodResolver combines the pro rata and initial periods. The
 * money totals walk the same list, with the until-binding totals repeating the normal price once
 * per normal period before the binding ends. toTemplateData exposes the snapshot to templates.
 */
package dk.talnotia.eclub.subscription.sale;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * A subscription about to be sold, as calculated by the server for the sale wizard: the
 * subscription type, the dates, the priced sales periods (joining fee, admin fee, pro rata,
 * initial, campaign, normal and prepaid month) and the choices the staff still make (member card,
 * main subscription, price override).
 */
public class NewSubscriptionDTO implements Serializable, Formattable, SubscriptionPeriodContractSummary {

	private static final long serialVersionUID = 1L;

	/** Sales periods paid when the subscription is sold. */
	private static final Set<SubscriptionSalesPeriodType> UP_FRONT_TYPES = EnumSet.of(SubscriptionSalesPeriodType.PRORATA,
			SubscriptionSalesPeriodType.INITIAL);

	/** Sales periods that become price periods of the subscription. */
	private static final Set<SubscriptionSalesPeriodType> PRICE_PERIOD_TYPES = EnumSet.of(SubscriptionSalesPeriodType.PRORATA,
			SubscriptionSalesPeriodType.INITIAL, SubscriptionSalesPeriodType.CAMPAIGN, SubscriptionSalesPeriodType.NORMAL);

	/** Sales periods whose price staff may override. */
	private static final Set<SubscriptionSalesPeriodType> OVERRIDABLE_TYPES = EnumSet.of(SubscriptionSalesPeriodType.CREATION,
			SubscriptionSalesPeriodType.ADMIN, SubscriptionSalesPeriodType.PRORATA, SubscriptionSalesPeriodType.INITIAL,
			SubscriptionSalesPeriodType.CAMPAIGN, SubscriptionSalesPeriodType.NORMAL,
			SubscriptionSalesPeriodType.PREPAID_MONTH);

	private final PersonKey personKey;
	private final SubscriptionProductDTO subscriptionTypeDTO;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final SimpleDate bindingEndDate;
	/**
	 * Kept in the order given; when a type occurs more than once, getSubscriptionSalesPeriod
	 * returns the earliest one.
	 */
	private final List<SubscriptionSalesPeriod> salesPeriods;
	private final SubscriptionSalesBindingEndDate overridableEndDate;
	private final StartupRecurringClipcard startupClipcard;
	/**
	 * Decides whether startupClipcard goes into the template data; the clipcard may be set even
	 * when it is not sold.
	 */
	private final boolean saleStartupClipcard;
	private final SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo;
	private final SimpleDateList startDateRestriction;
	private final StartDateRestriction startDateRestrictionType;
	private final TimeSpan startDateLimitation;
	private final List<SubscriptionAddonCreateDTO> subscriptionAddOns;
	private final FederatedIntegerSubKey useSpecificPaymentAgreementKey;
	private final boolean explicitPaymentAgreementLink;
	private final SubscriptionCourseDTO subscriptionCourseDTO;
	private final Integer recurringClipcardClips;
	/**
	 * A plain int, so a sale that is not a clipcard carries zero here, as the test sales show.
	 */
	private final int normalPeriodRecurringClipcardClips;
	private final DeductionInfo nextDeduction;
	private final String campaignCode;
	private final Integer campaignWithCodesId;
	private final SaleRecurringServiceProductDTO recurringService;

	/**
	 * The fields below are choices made after the calculation; the constructor leaves them unset,
	 * apart from the empty card list.
	 */
	private FederatedIntegerKey extensionFromKey;
	private SubscriptionKey mainSubscription;
	private ProductKey mainSubscriptionInBasket;
	private BigDecimal normalPriceOverride;
	private String cardId;
	private IdentityMethod cardType;
	private SubIdentityMethod subCardType;
	private SimpleDate cardStopDate;
	/**
	 * Starts as an empty list, so getSecondaryMemberCards never returns null.
	 */
	private List<SecondaryMemberCardDTO> secondaryMemberCards = new ArrayList<>();

	/**
	 * @param bindingEndDate null when the subscription has no binding
	 * @param useSpecificPaymentAgreementKey null to use the person's default payment agreement
	 * @param subscriptionCourseDTO null unless a course is sold
	 * @param recurringClipcardClips clips per period of a recurring clipcard, null for other types
	 * @param recurringService null when no recurring service is sold with the subscription
	 */
	public NewSubscriptionDTO(final PersonKey personKey, final SubscriptionProductDTO subscriptionTypeDTO,
			final SimpleDate startDate, final SimpleDate endDate, final SimpleDate bindingEndDate,
			final List<SubscriptionSalesPeriod> salesPeriods, final SubscriptionSalesBindingEndDate overridableEndDate,
			final StartupRecurringClipcard startupClipcard, final boolean saleStartupClipcard,
			final SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo, final SimpleDateList startDateRestriction,
			final StartDateRestriction startDateRestrictionType, final TimeSpan startDateLimitation,
			final List<SubscriptionAddonCreateDTO> subscriptionAddOns,
			final FederatedIntegerSubKey useSpecificPaymentAgreementKey, final boolean explicitPaymentAgreementLink,
			final SubscriptionCourseDTO subscriptionCourseDTO, final Integer recurringClipcardClips,
			final int normalPeriodRecurringClipcardClips, final DeductionInfo nextDeduction, final String campaignCode,
			final Integer campaignWithCodesId, final SaleRecurringServiceProductDTO recurringService) {
		this.personKey = personKey;
		this.subscriptionTypeDTO = subscriptionTypeDTO;
		this.startDate = startDate;
		this.endDate = endDate;
		this.bindingEndDate = bindingEndDate;
		// Null becomes an empty list, and a given list is copied, so later changes to the caller's
		// list do not reach this sale.
		this.salesPeriods = salesPeriods == null ? new ArrayList<>() : new ArrayList<>(salesPeriods);
		this.overridableEndDate = overridableEndDate;
		this.startupClipcard = startupClipcard;
		this.saleStartupClipcard = saleStartupClipcard;
		this.campaignFreePeriodInfo = campaignFreePeriodInfo;
		this.startDateRestriction = startDateRestriction;
		this.startDateRestrictionType = startDateRestrictionType;
		this.startDateLimitation = startDateLimitation;
		// The same handling for add-ons; the getter hands out this list itself, not a view.
		this.subscriptionAddOns = subscriptionAddOns == null ? new ArrayList<>() : new ArrayList<>(subscriptionAddOns);
		this.useSpecificPaymentAgreementKey = useSpecificPaymentAgreementKey;
		this.explicitPaymentAgreementLink = explicitPaymentAgreementLink;
		this.subscriptionCourseDTO = subscriptionCourseDTO;
		this.recurringClipcardClips = recurringClipcardClips;
		this.normalPeriodRecurringClipcardClips = normalPeriodRecurringClipcardClips;
		this.nextDeduction = nextDeduction;
		this.campaignCode = campaignCode;
		this.campaignWithCodesId = campaignWithCodesId;
		this.recurringService = recurringService;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public SubscriptionProductDTO getSubscriptionTypeDTO() {
		return subscriptionTypeDTO;
	}

	public SubscriptionTypeKey getSubscriptionTypeKey() {
		// Wraps the type's product key as a subscription type key.
		return SubscriptionTypeKey.of(subscriptionTypeDTO.getProductKey());
	}

	public SubscriptionTypeType getSubscriptionTypeType() {
		return subscriptionTypeDTO.getType();
	}

	public String getSubscriptionName() {
		return subscriptionTypeDTO.getName();
	}

	/**
	 * @return the length of one subscription period, e.g. one month
	 */
	@Override
	public TimeSpan getPeriod() {
		return subscriptionTypeDTO.getPeriod();
	}

	@Override
	public boolean isRecurring() {
		// Decided by the subscription type's kind; getNormalEFTPeriod and the until-binding check
		// depend on it.
		return getSubscriptionTypeType().isRecurring();
	}

	public boolean isRecurringClipcard() {
		return getSubscriptionTypeType().isClipcard();
	}

	public boolean isCourse() {
		// A sale counts as a course exactly when course data was given.
		return subscriptionCourseDTO != null;
	}

	@Override
	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getEndDate() {
		return endDate;
	}

	public SimpleDate getBindingEndDate() {
		return bindingEndDate;
	}

	public SubscriptionSalesBindingEndDate getOverridableEndDate() {
		return overridableEndDate;
	}

	/**
	 * @return the first sales period of the type, or null when the sale has none
	 */
	public SubscriptionSalesPeriod getSubscriptionSalesPeriod(final SubscriptionSalesPeriodType type) {
		// Linear scan in list order; the first period of the type wins.
		for (SubscriptionSalesPeriod period : salesPeriods) {
			if (period.getType() == type) {
				return period;
			}
		}
		return null;
	}

	/**
	 * Keeps list order and returns a new list, which is empty when nothing matches.
	 */
	private List<SubscriptionSalesPeriod> getSalesPeriods(final Set<SubscriptionSalesPeriodType> types) {
		List<SubscriptionSalesPeriod> periods = new ArrayList<>();
		for (SubscriptionSalesPeriod period : salesPeriods) {
			if (types.contains(period.getType())) {
				periods.add(period);
			}
		}
		return periods;
	}

	public SubscriptionSalesPeriod getCreationProduct() {
		return getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.CREATION);
	}

	public SubscriptionSalesPeriod getAdminFeeProduct() {
		return getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.ADMIN);
	}

	public SubscriptionSalesPeriod getPrepaidMonth() {
		return getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.PREPAID_MONTH);
	}

	@Override
	public SubscriptionSalesPeriod getNormalPeriod() {
		return getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.NORMAL);
	}

	/**
	 * @return the normal period of a recurring (EFT or clipcard) subscription; null for cash
	 */
	public SubscriptionSalesPeriod getNormalEFTPeriod() {
		// Cash sales get null even when they have a normal period.
		return isRecurring() ? getNormalPeriod() : null;
	}

	public SubscriptionSalesPeriod getCampaignPeriod() {
		return getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.CAMPAIGN);
	}

	public List<SubscriptionSalesPeriod> getCampaignPeriods() {
		// All campaign periods, whereas getCampaignPeriod returns only the first.
		return getSalesPeriods(EnumSet.of(SubscriptionSalesPeriodType.CAMPAIGN));
	}

	/**
	 * @return the pro rata and initial periods, which are paid when the subscription is sold
	 */
	public List<SubscriptionSalesPeriod> getUpFrontPeriods() {
		return getSalesPeriods(UP_FRONT_TYPES);
	}

	public Collection<SubscriptionSalesPeriod> getOverridablePeriods() {
		return getSalesPeriods(OVERRIDABLE_TYPES);
	}

	/**
	 * @return the pro rata periods combined into one, or null when there is none
	 */
	@Override
	public ResolvedSubscriptionSalesPeriod getProrataPeriod() {
		// The resolver combines every pro rata period in salesPeriods into one.
		return SubscriptionSalesPeriodResolver.getResolvedPeriod(SubscriptionSalesPeriodType.PRORATA, salesPeriods);
	}

	/**
	 * @return the initial periods combined into one, or null when there is none
	 */
	@Override
	public ResolvedSubscriptionSalesPeriod getInitialPeriod() {
		return SubscriptionSalesPeriodResolver.getResolvedPeriod(SubscriptionSalesPeriodType.INITIAL, salesPeriods);
	}

	/**
	 * @return the price periods of the subscription (pro rata, initial, campaign and normal), with
	 *         the add-on prices included when asked
	 */
	public List<SubscriptionPricePeriod> getPricePeriods(final boolean includeAddons) {
		List<SubscriptionPricePeriod> pricePeriods = new ArrayList<>();
		// The order follows salesPeriods, not the order of the set.
		for (SubscriptionSalesPeriod period : getSalesPeriods(PRICE_PERIOD_TYPES)) {
			pricePeriods.add(period.toPricePeriod(includeAddons));
		}
		return pricePeriods;
	}

	/**
	 * @return what the customer pays when the subscription is sold: joining fee, admin fee, pro
	 *         rata, initial period and prepaid month
	 */
	public BigDecimal getUpfrontTotalPayment() {
		// Every type but campaign and normal counts, so this sums more than getUpFrontPeriods, and
		// only customer prices count. Example: creation 100, admin 50, pro rata 120, campaign 200,
		// normal 300 gives 270.
		BigDecimal total = BigDecimal.ZERO;
		for (SubscriptionSalesPeriod period : salesPeriods) {
			if (period.getType() != SubscriptionSalesPeriodType.CAMPAIGN && period.getType() != SubscriptionSalesPeriodType.NORMAL) {
				total = total.add(period.getResolvedCustomerPrice());
			}
		}
		return total;
	}

	/**
	 * @return whether a total until the binding ends is worked out for the sale: a recurring
	 *         subscription with a binding end date
	 */
	public boolean isEligibleForTotalAmountUntilBindingCalculation() {
		// Cash subscriptions and those without a binding get no such total.
		return isRecurring() && bindingEndDate != null;
	}

	/**
	 * @return what the customer pays until the binding ends: the up-front payment, the campaign
	 *         periods and each normal period that starts on or before the binding end date
	 */
	public BigDecimal calcTotalAmountUntilBinding() {
		return getAmountUntilBinding(false);
	}

	/**
	 * @return the value of the contract until the binding ends, the sponsor's share included
	 */
	public BigDecimal getContractValueIncludingSponsor() {
		return getAmountUntilBinding(true);
	}

	/**
	 * Every period counts once, fees included, except the normal period, which counts once per
	 * start up to the binding end. Example: pro rata 120, campaign 200, and a monthly normal 300
	 * from Mar 1 with the binding ending May 15. The normal period starts Mar 1, Apr 1 and May 1,
	 * giving 120 + 200 + 3 × 300 = 1220.
	 */
	private BigDecimal getAmountUntilBinding(final boolean includeSponsor) {
		BigDecimal total = BigDecimal.ZERO;
		for (SubscriptionSalesPeriod period : salesPeriods) {
			BigDecimal price = period.getResolvedCustomerPrice();
			// The sponsor share is added per period before the multiplication, so it repeats with
			// each normal period.
			if (includeSponsor) {
				price = price.add(period.getResolvedSponsorPrice());
			}
			int times = period.getType() == SubscriptionSalesPeriodType.NORMAL ? countNormalPeriodsUntilBinding(period) : 1;
			total = total.add(price.multiply(BigDecimal.valueOf(times)));
		}
		return total;
	}

	/**
	 * Counts the normal periods starting from the normal period's start up to and including the
	 * binding end date; one when there is no binding or the period has no dates.
	 */
	private int countNormalPeriodsUntilBinding(final SubscriptionSalesPeriod period) {
		SimpleDateInterval interval = period.getResolvedPeriod();
		TimeSpan span = period.getStandardPeriodSpan();
		// Without a binding, dates or span, the normal period counts once, never zero.
		if (bindingEndDate == null || interval == null || interval.getFromDate() == null || span == null) {
			return 1;
		}
		int count = 0;
		// Counts period starts on or before the binding end; a normal period that starts after the
		// binding end therefore counts zero times.
		for (SimpleDate date = interval.getFromDate(); !date.after(bindingEndDate); date = date.add(span)) {
			count++;
		}
		return count;
	}

	public StartupRecurringClipcard getStartupClipcard() {
		return startupClipcard;
	}

	/**
	 * @return whether the startup clipcard is sold with the subscription
	 */
	public boolean isSaleStartupClipcard() {
		return saleStartupClipcard;
	}

	public SubscriptionCampaignFreePeriodInfo getCampaignFreePeriodInfo() {
		return campaignFreePeriodInfo;
	}

	/**
	 * @return the dates the subscription may start on, earliest first; null when any date is
	 *         allowed
	 */
	public SimpleDateList getStartDateRestriction() {
		return startDateRestriction;
	}

	public StartDateRestriction getStartDateRestrictionType() {
		return startDateRestrictionType;
	}

	/**
	 * @return how far from today the start date may be, or null without a limit
	 */
	public TimeSpan getStartDateLimitation() {
		return startDateLimitation;
	}

	public List<SubscriptionAddonCreateDTO> getSubscriptionAddOns() {
		return subscriptionAddOns;
	}

	public Optional<FederatedIntegerSubKey> getUseSpecificPaymentAgreementKey() {
		// Guava's Optional, empty when the person's default agreement is used.
		return Optional.fromNullable(useSpecificPaymentAgreementKey);
	}

	/**
	 * @return whether staff chose the payment agreement explicitly for this subscription
	 */
	public boolean isExplicitPaymentAgreementLink() {
		return explicitPaymentAgreementLink;
	}

	public Optional<SubscriptionCourseDTO> getSubscriptionCourseDTO() {
		return Optional.fromNullable(subscriptionCourseDTO);
	}

	public Optional<BookingProgramKey> getCourseKey() {
		// Empty when no course is sold.
		return getSubscriptionCourseDTO().transform(SubscriptionCourseDTO::getCourseKey);
	}

	public Optional<Integer> getRecurringClipcardClips() {
		return Optional.fromNullable(recurringClipcardClips);
	}

	/**
	 * @return the clips of a normal period of the recurring clipcard, the most a startup
	 *         clipcard may be given
	 */
	public int getNormalPeriodRecurringClipcardClips() {
		return normalPeriodRecurringClipcardClips;
	}

	public DeductionInfo getNextDeduction() {
		return nextDeduction;
	}

	public String getCampaignCode() {
		return campaignCode;
	}

	public Integer getCampaignWithCodesId() {
		return campaignWithCodesId;
	}

	/**
	 * Returns java.util.Optional, unlike the other optional getters here, which return Guava's.
	 */
	public java.util.Optional<SaleRecurringServiceProductDTO> getRecurringService() {
		return java.util.Optional.ofNullable(recurringService);
	}

	/**
	 * Makes the sale an extension of an earlier subscription of the person.
	 */
	public void setExtensionFromKey(final FederatedIntegerKey extensionFromKey) {
		this.extensionFromKey = extensionFromKey;
	}

	/**
	 * @return whether the subscription is a main subscription: it is attached neither to an
	 *         existing subscription nor to one in the basket
	 */
	public boolean isMain() {
		// Setting either link makes the sale an attached one; clearing both makes it a main one
		// again.
		return mainSubscription == null && mainSubscriptionInBasket == null;
	}

	public SubscriptionKey getMainSubscriptionKey() {
		return mainSubscription;
	}

	public void setMainSubscription(final SubscriptionKey mainSubscription) {
		this.mainSubscription = mainSubscription;
	}

	public ProductKey getMainSubscriptionInBasket() {
		return mainSubscriptionInBasket;
	}

	public void setMainSubscriptionInBasket(final ProductKey mainSubscriptionInBasket) {
		this.mainSubscriptionInBasket = mainSubscriptionInBasket;
	}

	public void setNormalPriceOverride(final BigDecimal normalPriceOverride) {
		this.normalPriceOverride = normalPriceOverride;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(final String cardId) {
		this.cardId = cardId;
	}

	public IdentityMethod getCardType() {
		return cardType;
	}

	public void setCardType(final IdentityMethod cardType) {
		this.cardType = cardType;
	}

	public SubIdentityMethod getSubCardType() {
		return subCardType;
	}

	public void setSubCardType(final SubIdentityMethod subCardType) {
		this.subCardType = subCardType;
	}

	public void setCardStopDate(final SimpleDate cardStopDate) {
		this.cardStopDate = cardStopDate;
	}

	public List<SecondaryMemberCardDTO> getSecondaryMemberCards() {
		// A read-only view of the current list; a later setSecondaryMemberCards replaces the list,
		// so an earlier view does not see the change.
		return Collections.unmodifiableList(secondaryMemberCards);
	}

	public void setSecondaryMemberCards(final List<SecondaryMemberCardDTO> secondaryMemberCards) {
		// Null becomes an empty list, and a given list is copied.
		this.secondaryMemberCards = secondaryMemberCards == null ? new ArrayList<>() : new ArrayList<>(secondaryMemberCards);
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("name", getSubscriptionName());
		data.addLocalizable("type", getSubscriptionTypeType());
		data.addNode("startDate", startDate);
		data.addNode("endDate", endDate);
		data.addNode("bindingEndDate", bindingEndDate);
		data.addNode("period", getPeriod());
		data.addNode("creationProduct", getCreationProduct());
		data.addNode("adminFeeProduct", getAdminFeeProduct());
		data.addNode("prepaidMonth", getPrepaidMonth());
		data.addNode("prorataPeriod", getProrataPeriod());
		data.addNode("initialPeriod", getInitialPeriod());
		data.addNode("normalPeriod", getNormalPeriod());
		// All campaign periods go in as a list under one name, unlike the single periods above.
		data.addNodes("campaignPeriod", getCampaignPeriods());
		// Worked out again on each call rather than stored.
		data.addNode("upfrontTotalPayment", getUpfrontTotalPayment());
		// The startup clipcard is shown only when it is sold.
		if (saleStartupClipcard) {
			data.addNode("startupClipcard", startupClipcard);
		}
		data.addNode("campaignFreePeriod", campaignFreePeriodInfo);
		data.addNode("recurringService", recurringService);
		data.addNode("campaignCode", campaignCode);
		data.addNode("cardId", cardId);
		data.addNode("cardStopDate", cardStopDate);
		return data;
	}

	/**
	 * @return a cash-free test sale of the default test subscription in the center, with every
	 *         kind of sales period, for template previews
	 */
	public static NewSubscriptionDTO getTestDTO(final CenterInfo center) {
		// No clips, so the normal period clips are zero.
		return getTestDTO(center, SubscriptionProductDTO.getDefaultTestInstance(), null);
	}

	/**
	 * @return a test sale of a recurring clipcard subscription, for template previews
	 */
	public static NewSubscriptionDTO getTestRecurringClipcardDTO() {
		// Ten clips per period, used for the normal period clips too.
		return getTestDTO(dk.talnotia.eclub.templates.TestDataConstants.CENTER,
				SubscriptionProductDTO.getRecurringClipcardTestInstance(), Integer.valueOf(10));
	}

	private static NewSubscriptionDTO getTestDTO(final CenterInfo center, final SubscriptionProductDTO product,
			final Integer clips) {
		SimpleDate today = SimpleDate.getToday(center);
		List<SubscriptionSalesPeriod> periods = new ArrayList<>();
		// One period of each other kind but no normal period, so getNormalPeriod returns null on
		// these test sales and the normal price adds nothing to the totals.
		periods.add(SubscriptionSalesPeriod.getTestCreationProduct());
		periods.add(SubscriptionSalesPeriod.getTestAdminFeeProduct());
		periods.add(SubscriptionSalesPeriod.getTestProRataProduct());
		periods.add(SubscriptionSalesPeriod.getTestInitialPeriodProduct());
		periods.add(SubscriptionSalesPeriod.getTestCampaignPeriodProduct());
		periods.add(SubscriptionSalesPeriod.getTestPrepaidMonth());
		// Person 1 in the center, starting today. End, binding, restrictions, add-ons, payment
		// agreement, course, deduction, campaign and recurring service are left null, and no
		// startup clipcard is sold.
		return new NewSubscriptionDTO(PersonKey.of(center.getId(), 1), product, today, null, null, periods, null,
				null, false, null, null, null, null, null, null, false, null, clips, clips == null ? 0 : clips.intValue(),
				null, null, null, null);
	}
}
