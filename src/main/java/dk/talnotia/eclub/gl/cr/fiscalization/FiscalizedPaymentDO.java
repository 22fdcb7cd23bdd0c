package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.util.CountryCode;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Contains information about a specific payment, used
 * as one of the accounting attributes that is sent to
 * a fiscalized ledger provider.
 */
public final class FiscalizedPaymentDO
{
	/**
	 * Values are stored without checks. Only type and country code are declared non-null, and
	 * amount keeps the caller's scale.
	 */
	private final int quantity;
	private final String text;
	private final BigDecimal amount;
	private final @NonNull FiscalizedPaymentType type;
	private final @NonNull CountryCode countryCode;
		
	public FiscalizedPaymentDO(int quantity, String text, BigDecimal amount, @NonNull FiscalizedPaymentType type, @NonNull CountryCode countryCode)
	{
		this.quantity = quantity;
		this.text = text;
		this.amount = amount;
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

	public BigDecimal getAmount()
	{
		return amount;
	}
	
	public @NonNull FiscalizedPaymentType getType()
	{
		return type;
	}

	public @NonNull CountryCode getCountryCode()
	{
		return countryCode;
	}

}
