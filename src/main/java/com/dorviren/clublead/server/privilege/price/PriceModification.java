/*
 * Base of the price modifications: each subclass fixes its type and how apply turns a normal price
 * into the price paid, and may override the amount, step rounding and pro rata getters. The
 * display text, equality, hash and string form are all built here from those getters, so a
 * subclass only overrides the getters it has values for.
 */
package com.dorviren.clublead.server.privilege.price;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * How a product privilege changes the price of a product.
 */
public abstract class PriceModification implements Serializable
{
	private static final long serialVersionUID = 1L;

	public abstract PriceModificationType getType();

	/**
	 * @param price the normal price
	 * @return the modified price, never below zero
	 */
	public abstract BigDecimal apply(BigDecimal price);

	/**
	 * @return the override price, the rebate or the rebate fraction (0.15 for 15%); null when the type has
	 *         none
	 */
	public BigDecimal getAmount()
	{
		return null;
	}

	/**
	 * @return the stored form of the step rounding of the modified price, or null
	 */
	public String getRounding()
	{
		return null;
	}

	/**
	 * @return whether an override price is kept as it is when prices are adjusted pro rata
	 */
	public boolean isSkipProRataPriceAdjustment()
	{
		return false;
	}

	/**
	 * @return e.g. "Fixed rebate: 10.00"
	 */
	public String toDisplayString(Locale locale, BundleHandle bundle)
	{
		// The type's resource key picks the label; types with no amount show the label alone.
		String text = bundle.getText(getType().getResourceKeyName());
		BigDecimal amount = getAmount();
		if (amount == null) {
			return text;
		}
		// A percent format multiplies by 100, so a share of 0.15 shows as 15% and 0.125 as 12.5%;
		// other amounts always show two decimals, so 10 shows as 10.00 with the locale's
		// separator.
		NumberFormat format = getType() == PriceModificationType.PERCENTAGE_REBATE ? NumberFormat.getPercentInstance(locale)
				: NumberFormat.getNumberInstance(locale);
		format.setMinimumFractionDigits(getType() == PriceModificationType.PERCENTAGE_REBATE ? 0 : 2);
		format.setMaximumFractionDigits(2);
		return text + ": " + format.format(amount);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Comparing classes also compares types, since each subclass returns one fixed type.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		PriceModification other = (PriceModification) obj;
		// Amounts compare with BigDecimal.equals, which looks at scale, so overrides of 10.0 and
		// 10.00 are not equal.
		return java.util.Objects.equals(getAmount(), other.getAmount()) && java.util.Objects.equals(getRounding(), other.getRounding())
				&& isSkipProRataPriceAdjustment() == other.isSkipProRataPriceAdjustment();
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(getType(), getAmount(), getRounding());
	}

	@Override
	public String toString()
	{
		// E.g. PERCENTAGE_REBATE 0.15 followed by the rounding's stored form, or just FREE.
		return getType() + (getAmount() == null ? "" : " " + getAmount().toPlainString()) + (getRounding() == null ? "" : " " + getRounding());
	}
}
