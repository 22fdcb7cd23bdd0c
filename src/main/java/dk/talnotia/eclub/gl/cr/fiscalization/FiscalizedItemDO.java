/*
 * Holds one sold item for a fiscalization request: quantity, text, price, VAT rates and amount,
 * item type and country code. Only type and countryCode are marked non-null, and nothing is
 * checked at runtime.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.CountryCode;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Contains information about a specific item sold, used
 * as one of the accounting attributes that is sent to
 * a fiscalized ledger provider.
 */
public final class FiscalizedItemDO
{
	private final int quantity;
	private final String text;
	private final BigDecimal price;
	/**
	 * The list reference is kept as passed, not copied, so later changes the caller makes to it
	 * show through getVatRates.
	 */
	private final List<BigDecimal> vatRates;
	private final BigDecimal vatAmount;
	private final @NonNull FiscalizedItemType type;
	private final @NonNull CountryCode countryCode;
		
	/**
	 * Arguments are stored as given with no validation, so a negative quantity or a null price is
	 * accepted unchanged.
	 */
	public FiscalizedItemDO(int quantity, String text, BigDecimal price,List<BigDecimal> vatRates, BigDecimal vatAmount, @NonNull FiscalizedItemType type, @NonNull CountryCode countryCode)
	{
		this.quantity = quantity;
		this.text = text;
		this.price = price;
		this.vatRates = vatRates;
		this.vatAmount = vatAmount;
		this.type = type;
		this.countryCode = countryCode;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public String getText()
	{
		return text;
	}

	public BigDecimal getPrice()
	{
		return price;
	}

	public List<BigDecimal> getVatRates()
	{
		return vatRates;
	}
	
	public BigDecimal getVatAmount()
	{
		return vatAmount;
	}
	
	public @NonNull FiscalizedItemType getType()
	{
		return type;
	}

	public @NonNull CountryCode getCountryCode()
	{
		return countryCode;
	}
}
