/*
 * Entity contract for a stored gift card, keyed by FederatedIntegerKey and stamped with its last
 * modification. It covers face and remaining amounts, expiry date, state, invoice line link,
 * product and use time, plus use and expire operations and a GiftCardDTO snapshot.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface GiftCard extends KeyedEntity<FederatedIntegerKey>, LastModifiedTimestamped
{
	public BigDecimal getAmountRemaining();
	public BigDecimal getAmount();

	public SimpleDate getExpirationDate();

	/**
	 * IllegalStateException is unchecked, so declaring it documents the failure without forcing
	 * callers to catch it; setState declares the same.
	 */
	public void setInvoiceLineId( FederatedIntegerSubKey invoiceLineId ) throws IllegalStateException;

	public FederatedIntegerSubKey getInvoiceLineId();

	public void setState( GiftCardState giftcardState ) throws IllegalStateException;

	public GiftCardState getState();

	public GiftCardDTO getGiftCardDTO();

	public Product getProduct();

	public void setInvoiceLine( InvoiceLine invoiceline );
	
	public void setUseTime( Long useTime );
	
	public Long getUseTime();
	
	public void use( BigDecimal amount, GiftCardUsageType usageType, FederatedIntegerSubKey refSubKey, String refIdentity );
	
	public void expire( FederatedIntegerSubKey refSubKey );
}
