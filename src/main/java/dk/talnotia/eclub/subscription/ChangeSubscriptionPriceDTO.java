package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These objects keep track of the current and proposed price of an ongoing subscription.
 * <p>
 * Furthermore the DTO allows the operator to follow the progression of the change as the price information of the result is refreshed.
 * 
 */
public class ChangeSubscriptionPriceDTO implements Serializable, Formattable {
	private FederatedIntegerKey subscriptionKey = null;
	private boolean localSubscription;
	private FederatedIntegerKey personId = null;
	private String memberName = null;
	private PersonType personType;
	private String subscriptionName = null;
	private SimpleDate bindExp = null;
	private BigDecimal priceBeforeChange = null;
	private boolean individualPrice;
	private BigDecimal priceAfterChange = null;
	private SimpleDate priceChangeDate;
	private boolean bindingPriceChange;
	private BigDecimal standardRebatedPrice = null;
	private SimpleDate billedUntil;
	private boolean priceUpdateExcluded;
	/**
	 * Starts at NONE. The copy constructor does not carry state over, so a copy or clone starts at
	 * NONE again.
	 */
	private SubscriptionPriceState state = SubscriptionPriceState.NONE;
	/**
	 * This list belongs to this DTO. Constructors copy elements into it, so later changes to the
	 * caller's list do not show here. The getter hands out this same list.
	 */
	private List<ChangeSubscriptionAddonPriceDTO> subscriptionAddonPriceChanges = new ArrayList<>();

	/**
	 * Constructor.
	 *
	 * @param subscriptionKey
	 * @param localSubscription
	 * @param personId
	 * @param memberName
	 * @param personType
	 * @param subscriptionName
	 * @param bindExp
	 * @param priceBeforeChange
	 * @param individualPrice
	 * @param standardRebatedPrice
	 * @param billedUntil
	 * @param priceUpdateExcluded
	 * @param subscriptionAddons
	 */
	public ChangeSubscriptionPriceDTO(FederatedIntegerKey subscriptionKey, boolean localSubscription, FederatedIntegerKey personId, String memberName, PersonType personType, String subscriptionName, SimpleDate bindExp, BigDecimal priceBeforeChange,
									  boolean individualPrice, BigDecimal standardRebatedPrice, SimpleDate billedUntil, boolean priceUpdateExcluded, List<ChangeSubscriptionAddonPriceDTO> subscriptionAddons)
	{
		this.subscriptionKey = subscriptionKey;
		this.localSubscription = localSubscription;
		this.personId = personId;
		this.memberName = memberName;
		this.personType = personType;
		this.subscriptionName = subscriptionName;
		this.bindExp = bindExp;
		this.priceBeforeChange = priceBeforeChange;
		this.individualPrice = individualPrice;
		this.standardRebatedPrice = standardRebatedPrice;
		this.billedUntil = billedUntil;
		this.priceUpdateExcluded = priceUpdateExcluded;
		// subscriptionAddons must be non-null, because ArrayList.addAll throws
		// NullPointerException on null. The addon DTOs themselves are shared, not copied.
		this.subscriptionAddonPriceChanges.addAll(subscriptionAddons);
	}

	/**
	 * Compact constructor for a local subscription with an individual price.
	 *
	 * @param personId
	 * @param priceBeforeChange
	 * @param priceAfterChange
	 * @param priceChangeDate
	 */
	public ChangeSubscriptionPriceDTO(FederatedIntegerKey personId, BigDecimal priceBeforeChange, BigDecimal priceAfterChange, SimpleDate priceChangeDate) {
		// Delegates with fixed values: a local subscription with an individual price, not excluded
		// from updates, and with no addons. Everything else is left null. The new price and its
		// date are set afterwards because the main constructor takes neither.
		this(null, true, personId, null, null, null, null, priceBeforeChange, true, null, null, false, Collections.emptyList());
		this.priceAfterChange = priceAfterChange;
		this.priceChangeDate = priceChangeDate;
	}

	/**
	 * Copy constructor.
	 *
	 * @param otherDTO
	 */
	public ChangeSubscriptionPriceDTO(ChangeSubscriptionPriceDTO otherDTO) {
		this.subscriptionKey = otherDTO.subscriptionKey;
		this.localSubscription = otherDTO.localSubscription;
		// personId is the only field given its own FederatedIntegerKey. subscriptionKey, the dates
		// and the prices are shared with otherDTO.
		this.personId = new FederatedIntegerKey(otherDTO.personId);
		this.memberName = otherDTO.memberName;
		this.personType = otherDTO.personType;
		this.subscriptionName = otherDTO.subscriptionName;
		this.bindExp = otherDTO.bindExp;
		this.priceBeforeChange = otherDTO.priceBeforeChange;
		this.individualPrice = otherDTO.individualPrice;
		this.priceAfterChange = otherDTO.priceAfterChange;
		this.priceChangeDate = otherDTO.priceChangeDate;
		this.bindingPriceChange = otherDTO.bindingPriceChange;
		this.standardRebatedPrice = otherDTO.standardRebatedPrice;
		this.billedUntil = otherDTO.billedUntil;
		this.priceUpdateExcluded = otherDTO.priceUpdateExcluded;
		// The list is new, but its elements are the same addon objects as in otherDTO.
		this.subscriptionAddonPriceChanges.addAll(otherDTO.subscriptionAddonPriceChanges);
	}

	/** The binding period end date for this subscription price change candidate. */
	public SimpleDate getBindExp() {
		return bindExp;
	}

	/** A membership, that is, a person key ID. */
	public FederatedIntegerKey getMemberID() {
		return personId;
	}

	/** The name of the member associated with this subscription price change candidate. */
	public String getName() {
		return memberName;
	}

	/**
	 * The person type of the member associated with this subscription price change candidate.
	 */
	public PersonType getPersonType() {
		return personType;
	}

	/** The price after the change. */
	public BigDecimal getPriceAfterChange() {
		return priceAfterChange;
	}

	/** The current price. */
	public BigDecimal getPriceBeforeChange() {
		return priceBeforeChange;
	}

	/**
	 * Individual price flag which indicates whether this price is individual, the alternative is rebated.
	 */
	public boolean getIndividualPrice() {
		return individualPrice;
	}

	public void setIndividualPrice(boolean individualPrice) {
		this.individualPrice = individualPrice;
	}

	/** The subscription product name. */
	public String getSubscriptionName() {
		return subscriptionName;
	}

	/** A subscription. */
	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

	/** Does this price change candidate/result represent a local subscription. */
	public boolean isLocalSubscription() {
		return localSubscription;
	}

	/** Use the percentage to change the price of this candidate price change. */
	public void changePriceWithPercentage(BigDecimal percentage) {
		// percentage is a multiplier, not a percent, and priceBeforeChange must be non-null. For
		// example, 199.00 × 1.035 = 205.965, which rounds half-even to 205.96. A value of 3.5
		// would instead multiply the price by 3.5.
		this.priceAfterChange = priceBeforeChange.multiply(percentage).setScale(2, RoundingMode.HALF_EVEN);
	}

	/** Overwrite the price of this candidate price change. */
	public void setNewPrice(BigDecimal newPrice) {
		// Stored without rounding, unlike changePriceWithPercentage. Passing null withdraws the
		// change, and isPriceChanged then returns false.
		this.priceAfterChange = newPrice;
	}

	/** Set the price change date, this can possibly be null. */
	public void setPriceChangeDate(SimpleDate priceChangeDate) {
		this.priceChangeDate = priceChangeDate;
	}

	/**
	 * Returns false until a new price is set. After that, priceBeforeChange must be non-null.
	 * Prices differing only in scale count as unchanged.
	 */
	public boolean isPriceChanged() {
		if (priceAfterChange == null) {
			return false;
		}
		return priceBeforeChange.compareTo(priceAfterChange) != 0;
	}

	/**
	 * Returns the price difference = (Price After Change) - (Price Before Change).
	 */
	public BigDecimal getAbsoluteChange() {
		if ((priceAfterChange == null) || (priceBeforeChange == null)) {
			return null;
		}
		return priceAfterChange.subtract(priceBeforeChange);
	}

	/**
	 * Returns the relative change = (Absolute Change) / (Price Before Change).
	 */
	public BigDecimal getPercentageChange() {
		// Returns null for a zero or missing old price. The result is a fraction, not a percent.
		// For example, 400.00 to 420.00 gives 20.00 / 400.00 = 0.050, which is the 1.05 multiplier
		// minus one.
		if ((priceAfterChange == null) || (priceBeforeChange == null) || (priceBeforeChange.signum() == 0)) {
			return null;
		}

		return getAbsoluteChange().divide(priceBeforeChange, 3, BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * The price change date.
	 */
	public SimpleDate getPriceChangeDate() {
		return this.priceChangeDate;
	}

	/**
	 * Whether the price change is binding.
	 */
	public boolean isBindingPriceChange() {
		return this.bindingPriceChange;
	}

	public void setBindingPriceChange(boolean bindingPriceChange) {
		this.bindingPriceChange = bindingPriceChange;
	}

	/**
	 * The standard rebated price, null if undefined.
	 */
	public BigDecimal getStandardRebatedPrice() {
		return standardRebatedPrice;
	}

	public void setStandardRebatedPrice(BigDecimal standardRebatedPrice) {
		this.standardRebatedPrice = standardRebatedPrice;
	}

	/**
	 * The <em>Billed Until</em> date of the subscription.
	 **/
	public SimpleDate getBilledUntil() {
		return billedUntil;
	}

	/**
	 * Whether this subscription is excluded from price updates.
	 */
	public boolean isPriceUpdateExcluded() {
		return priceUpdateExcluded;
	}

	/**
	 * Defines the state of this DTO's progress through the pricing change process.
	 */
	public SubscriptionPriceState getState() {
		return state;
	}

	public void setState(SubscriptionPriceState state) {
		this.state = state;
	}

	/**
	 * Returns the live list, so changes made through it alter this DTO.
	 */
	public List<ChangeSubscriptionAddonPriceDTO> getSubscriptionAddonPriceChanges() {
		return subscriptionAddonPriceChanges;
	}

	/* ******************* Formattable Interface ********************* */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("subscriptionId", getSubscriptionKey(), LoginNameType.SUBSCRIPTION);
		data.addNode("subscriptionName", getSubscriptionName());
		data.addNode("currentPrice", getPriceBeforeChange());
		data.addNode("newPrice", getPriceAfterChange());
		data.addNode("bindingEndDate", getBindExp());
		// Addons are listed under subscriptionAddons, with each entry named subscriptionAddon.
		data.addList(getSubscriptionAddonPriceChanges(), "subscriptionAddons", "subscriptionAddon");
		return data;
	}

	@Override
	public Object clone() {
		// Because this goes through the copy constructor, the clone's state is NONE.
		return new ChangeSubscriptionPriceDTO(this);
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ChangeSubscriptionPriceDTO=(");
		buf.append(" subscriptionKey=");
		buf.append(subscriptionKey);
		buf.append(" localSubscription=");
		buf.append(localSubscription);
		buf.append(" memberId=");
		buf.append(personId);
		buf.append(" subscriptionName=");
		buf.append(subscriptionName);
		buf.append(" bindingPeriodExp=");
		buf.append(bindExp);
		buf.append(" priceBeforeChange=");
		buf.append(priceBeforeChange);
		buf.append(" individualPrice=");
		buf.append(individualPrice);
		buf.append(" priceAfterChange=");
		buf.append(priceAfterChange);
		buf.append(" standardRebatedPrice=");
		buf.append(standardRebatedPrice);
		buf.append(" billedUntilDate=");
		buf.append(billedUntil);
		buf.append(" priceUpdateExcluded=");
		buf.append(priceUpdateExcluded);
		buf.append(" subscriptionAddons=");
		buf.append(subscriptionAddonPriceChanges);
		buf.append(")");
		return buf.toString();
	}

	@Override
	public int hashCode() {
		// Covers the same fields as equals. personType, bindExp, bindingPriceChange, state and the
		// addon list take no part in either.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(subscriptionKey);
		builder.append(localSubscription);
		builder.append(personId);
		builder.append(subscriptionName);
		builder.append(memberName);
		if (priceAfterChange != null) {
			builder.append(priceAfterChange.stripTrailingZeros().unscaledValue());
		} else {
			builder.append(priceAfterChange);
		}
		if (priceBeforeChange != null) {
			builder.append(priceBeforeChange.stripTrailingZeros().unscaledValue());
		} else {
			builder.append(priceBeforeChange);
		}
		builder.append(individualPrice);
		builder.append(priceChangeDate);
		builder.append(standardRebatedPrice);
		builder.append(billedUntil);
		builder.append(priceUpdateExcluded);

		return builder.toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ChangeSubscriptionPriceDTO)) {
			return false;
		}
		ChangeSubscriptionPriceDTO otherDTO = (ChangeSubscriptionPriceDTO) other;
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(otherDTO.subscriptionKey, subscriptionKey);
		equals.append(otherDTO.localSubscription, localSubscription);
		equals.append(otherDTO.personId, personId);
		equals.append(otherDTO.subscriptionName, subscriptionName);
		equals.append(otherDTO.memberName, memberName);
		// Uses compareTo when both prices are present, so 10.0 and 10.00 are equal. If either is
		// null, the two are equal only when both are null.
		if ((priceAfterChange != null) && (otherDTO.priceAfterChange != null)) {
			equals.append(0, priceAfterChange.compareTo(otherDTO.priceAfterChange));
		} else {
			equals.append(priceAfterChange, otherDTO.priceAfterChange);
		}
		if ((priceBeforeChange != null) && (otherDTO.priceBeforeChange != null)) {
			equals.append(0, priceBeforeChange.compareTo(otherDTO.priceBeforeChange));
		} else {
			equals.append(priceBeforeChange, otherDTO.priceBeforeChange);
		}
		equals.append(otherDTO.individualPrice, individualPrice);
		equals.append(otherDTO.priceChangeDate, priceChangeDate);
		equals.append(otherDTO.standardRebatedPrice, standardRebatedPrice);
		equals.append(otherDTO.billedUntil, billedUntil);
		equals.append(otherDTO.priceUpdateExcluded, priceUpdateExcluded);

		return equals.isEquals();
	}

	public static ChangeSubscriptionPriceDTO getDefaultTestInstance() {
		ChangeSubscriptionPriceDTO changeSubscriptionPriceDTO = new ChangeSubscriptionPriceDTO(TestDataConstants.KEY, false, TestDataConstants.KEY, TestDataConstants.PERSON_FULL_NAME, PersonType.FAMILY, "EFT GOLD", TestDataConstants.END_DATE, TestDataConstants.AMOUNT,
				true, TestDataConstants.AMOUNT, null, false, Collections.<ChangeSubscriptionAddonPriceDTO>emptyList());
		// The new price is 100.00 above the current one, so the default instance reports
		// isPriceChanged as true.
		changeSubscriptionPriceDTO.setNewPrice(TestDataConstants.AMOUNT.add(new BigDecimal("100.00")));
		return changeSubscriptionPriceDTO;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
	}
}
