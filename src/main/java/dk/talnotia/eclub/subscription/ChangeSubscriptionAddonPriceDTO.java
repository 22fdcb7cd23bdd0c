/*
 * Holds one subscription addon product's current price and proposed new price, together with its
 * addon key, product key and name, and derives change figures from the two prices. A null
 * after-price means no new price has been submitted, and the derived methods report no change or
 * null for it. Identity for equals and hashCode rests on the two keys alone. toTemplateData
 * renames the prices to currentPrice and newPrice for templates, and clone goes through the copy
 * constructor.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This object represents the price change status for a subscription addon product.
 * <p>
 * It combines the current price of the addon product with the newly submitted price.
 */
public class ChangeSubscriptionAddonPriceDTO implements Serializable, Formattable {
	private BigDecimal priceBeforeChange = null;
	/**
	 * Stays null until a new price is given, which isPriceChanged reads as "unchanged".
	 */
	private BigDecimal priceAfterChange = null;
	private Integer subscriptionAddonKey;

	private FederatedIntegerKey productKey;
	private String productName;

	/**
	 * Copy constructor.
	 * 
	 * @param otherDTO
	 */
	public ChangeSubscriptionAddonPriceDTO(ChangeSubscriptionAddonPriceDTO otherDTO) {
		// Copies references, so the copy shares the same productKey instance, while the BigDecimal
		// values are immutable anyway.
		this.subscriptionAddonKey = otherDTO.subscriptionAddonKey;
		this.productKey = otherDTO.productKey;
		this.priceBeforeChange = otherDTO.priceBeforeChange;
		this.priceAfterChange = otherDTO.priceAfterChange;
		this.productName = otherDTO.productName;
	}

	/**
	 * Constructor.
	 * @param subscriptionAddonKey
	 * @param productKey
	 * @param priceBeforeChange
	 * @param priceAfterChange
	 * @param productName
	 */
	public ChangeSubscriptionAddonPriceDTO(Integer subscriptionAddonKey, FederatedIntegerKey productKey, BigDecimal priceBeforeChange, BigDecimal priceAfterChange, String productName) {
		this.subscriptionAddonKey = subscriptionAddonKey;
		this.productKey = productKey;
		this.priceBeforeChange = priceBeforeChange;
		this.priceAfterChange = priceAfterChange;
		this.productName = productName;
	}

	/** The addon product price after the change. */
	public BigDecimal getPriceAfterChange() {
		return priceAfterChange;
	}

	/** The current price of the addon product. */
	public BigDecimal getPriceBeforeChange() {
		return priceBeforeChange;
	}

	public boolean isPriceChanged() {
		if (priceAfterChange == null) {
			return false;
		}
		// compareTo ignores scale, so 100.0 against 100.00 counts as unchanged, unlike
		// BigDecimal.equals.
		return priceBeforeChange.compareTo(priceAfterChange) != 0;
	}

	/**
	 * Returns the price difference = (Price After Change) - (Price Before Change).
	 */
	public BigDecimal getAbsoluteChange() {
		if ((priceAfterChange == null) || (priceBeforeChange == null)) {
			return null;
		}
		// For example 120.00 after and 100.00 before gives 20.00, and a price cut gives a negative
		// value.
		return priceAfterChange.subtract(priceBeforeChange);
	}

	/**
	 * Returns the relative change = (Absolute Change) / (Price Before Change).
	 */
	public BigDecimal getPercentageChange() {
		// A zero before-price would make the division below throw ArithmeticException, so it
		// yields null instead.
		if ((priceAfterChange == null) || (priceBeforeChange == null) || (priceBeforeChange.signum() == 0)) {
			return null;
		}

		// Yields a fraction, not a percentage: 20.00 / 100.00 gives 0.200, and 10 / 30 gives
		// 0.333, always at three decimals with half-even rounding.
		return getAbsoluteChange().divide(priceBeforeChange, 3, BigDecimal.ROUND_HALF_EVEN);
	}

	/* ******************* Formattable Interface ********************* */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The product key is added with a LoginNameType, unlike the plain nodes that follow.
		data.addNode("productKey", getProductKey(), LoginNameType.PRODUCT);
		data.addNode("subscriptionAddonKey",  getSubscriptionAddonKey());
		data.addNode("currentPrice", getPriceBeforeChange());
		data.addNode("newPrice", getPriceAfterChange());
		data.addNode("productName", getProductName());
		return data;
	}

	@Override
	public Object clone() {
		// Builds a new instance through the copy constructor instead of calling super.clone, so
		// the class needs no Cloneable.
		return new ChangeSubscriptionAddonPriceDTO(this);
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ChangeSubscriptionAddOnPriceDTO=(");
		buf.append(" productKey=");
		buf.append(productKey);
		buf.append(" subscriptionAddonKey=");
		buf.append(subscriptionAddonKey);
		buf.append(" productName=");
		buf.append(productName);
		buf.append(" priceBeforeChange=");
		buf.append(priceBeforeChange);
		buf.append(" priceAfterChange=");
		buf.append(priceAfterChange);
		buf.append(")");
		return buf.toString();
	}

	@Override
	public int hashCode() {
		// Uses the same two keys as equals, so equal objects hash alike, and prices and name do
		// not affect the hash.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(productKey);
		builder.append(subscriptionAddonKey);
		return builder.toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ChangeSubscriptionAddonPriceDTO)) {
			return false;
		}
		ChangeSubscriptionAddonPriceDTO otherDTO = (ChangeSubscriptionAddonPriceDTO) other;
		EqualsBuilder equals = new EqualsBuilder();
		// Prices are not compared, so two DTOs for the same addon and product are equal even when
		// their prices differ, which matters when they are kept in sets or maps.
		equals.append(otherDTO.productKey, productKey);
		equals.append(otherDTO.subscriptionAddonKey, subscriptionAddonKey);

		return equals.isEquals();
	}

	public static ChangeSubscriptionAddonPriceDTO getDefaultTestInstance() {
		// Sample addon key 100 moves from AMOUNT to NEXT_AMOUNT, so isPriceChanged is true as long
		// as the two constants differ.
		ChangeSubscriptionAddonPriceDTO changeSubscriptionPriceDTO = new ChangeSubscriptionAddonPriceDTO(Integer.valueOf(100), TestDataConstants.KEY, TestDataConstants.AMOUNT, TestDataConstants.NEXT_AMOUNT, "Workout 24/7.");
		return changeSubscriptionPriceDTO;
	}

	public static TestData[] getTestDataInstances() {
		// Supplies the single default instance as the only test data entry.
		return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
	}

	public Integer getSubscriptionAddonKey() {
		return subscriptionAddonKey;
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public String getProductName() {
		return productName;
	}
}
