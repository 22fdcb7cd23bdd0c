/*
 * Immutable, serializable snapshot of a gift card that also renders itself as template data
 * through Formattable. Identity rests on giftCardId alone, and equals and hashCode ignore every
 * other field. toTemplateData and toString expose different subsets of the fields, and static
 * factories supply a fixed sample instance for template testing.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftCardDTO implements Serializable, Formattable
{
	private static final long serialVersionUID = 4904581293395921911L;
	
	@SuppressWarnings( "unused" )
	private static final Logger log = LoggerFactory.getLogger( GiftCardDTO.class );

	/**
	 * The only field that equals and hashCode use.
	 */
	private final FederatedIntegerKey giftCardId;

	private final GiftCardState state;

	private final BigDecimal amount;

	private final FederatedIntegerSubKey invoicelineId;

	private final SimpleDate expirationDate;

	private final String giftCardProductName;

	private final CenterInfo issuedCenter;

    private final String cardId;

    private final IdentityMethod identityMethod;

	/**
	 * amountRemaining, purchaseTime and payerKey appear in neither toTemplateData nor toString;
	 * only their getters expose them.
	 */
	private final BigDecimal amountRemaining;

	private final SimpleDateTime purchaseTime;

	private final FederatedIntegerKey payerKey;

	/**
	 * Argument order differs from field order: issuedCenter comes before giftCardProductName and
	 * cardId. Those two Strings sit next to each other, so passing them in swapped order still
	 * compiles.
	 */
	public GiftCardDTO( FederatedIntegerKey giftCardId, GiftCardState state, BigDecimal amount, FederatedIntegerSubKey invoicelineId,
			SimpleDate expirationDate, CenterInfo issuedCenter, String giftCardProductName, String cardId, IdentityMethod identityMethod, BigDecimal amountRemaining, SimpleDateTime purchaseTime,
			FederatedIntegerKey payerKey )
	{
		this.giftCardId = giftCardId;
		this.state = state;
		this.amount = amount;
		this.invoicelineId = invoicelineId;
		this.expirationDate = expirationDate;
		this.issuedCenter = issuedCenter;
		this.giftCardProductName = giftCardProductName;
		this.cardId = cardId;
		this.identityMethod = identityMethod;
		this.amountRemaining = amountRemaining;
		this.purchaseTime = purchaseTime;
		this.payerKey = payerKey;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public String getGiftCardProductName()
	{
		return giftCardProductName;
	}

	public SimpleDate getExpirationDate()
	{
		return expirationDate;
	}

	public FederatedIntegerKey getGiftCardId()
	{
		return giftCardId;
	}

	public FederatedIntegerSubKey getInvoicelineId()
	{
		return invoicelineId;
	}

	public GiftCardState getState()
	{
		return state;
	}

    public String getCardId()
    {
        return cardId;
    }

    public IdentityMethod getIdentityMethod()
    {
        return identityMethod;
    }

    @Override
	public Data toTemplateData()
	{
		Data data = new Data();

		// The id is added with LoginNameType.GIFTCARD, and state goes in as a localizable node
		// rather than a plain value.
		data.addNode( "id", getGiftCardId(), LoginNameType.GIFTCARD );
		data.addLocalizable( "state", getState() );
		// The face amount is published under the key value, not amount.
		data.addNode( "value", getAmount() );
		data.addNode( "expirationDate", getExpirationDate() );
		data.addNode( "giftcardProductName", getGiftCardProductName() );
		// issuedCenter is expanded through CenterAttributesProvider rather than added as the raw
		// CenterInfo.
		data.addNode( "issuedCenter", CenterAttributesProvider.expand( getIssuedCenter() ) );
        // The same card id is emitted twice, as barcode and as cardId, so templates can use either
        // name.
        data.addNode( "barcode", getCardId());
        data.addNode( "cardId", getCardId() );
        data.addNode( "identityMethod", getIdentityMethod());

		return data;
	}

	@Override
	public int hashCode()
	{

		// Hash of the id alone: a null id gives 31*1+0 = 31, and any other id gives 31 plus the
		// id's hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( giftCardId == null ) ? 0 : giftCardId.hashCode() );
		return result;
	}

	@Override
	public boolean equals( Object obj )
	{

		// Two DTOs of exactly the same class are equal when their ids are equal or both null, even
		// if their state or amounts differ.
		if ( this == obj ) { return true; }
		if ( obj == null ) { return false; }
		if ( getClass() != obj.getClass() ) { return false; }
		GiftCardDTO other = (GiftCardDTO) obj;
		if ( giftCardId == null )
		{
			if ( other.giftCardId != null ) { return false; }
		}
		else if ( !giftCardId.equals( other.giftCardId ) ) { return false; }
		return true;
	}

	@Override
	public String toString()
	{

		// Lists id, state, amount, invoice line, expiry, issued center and product name. Card id,
		// identity method, remaining amount, purchase time and payer are left out.
		final ToStringBuilder builder = new ToStringBuilder( this );
		builder.append( "giftcardId", this.giftCardId );
		builder.append( "state", this.state );
		builder.append( "amount", this.amount );
		builder.append( "invoiceLineId", this.invoicelineId );
		builder.append( "expirationDate", this.expirationDate );
		builder.append( "issuedCenter", this.issuedCenter );
		builder.append( "giftCardProductName", this.giftCardProductName );
		builder.append( "cachedHashCode", -1 );
		return builder.toString();
	}

	public CenterInfo getIssuedCenter()
	{

		return issuedCenter;
	}

	/**
	 * Fixed sample built from TestDataConstants: it is in the ISSUED state with barcode identity
	 * and uses the same constant for amount and amount remaining.
	 */
	public static GiftCardDTO getDefaultTestInstance()
	{
		GiftCardDTO dto = new GiftCardDTO( TestDataConstants.KEY, GiftCardState.ISSUED, TestDataConstants.AMOUNT, TestDataConstants.SUB_KEY,
				TestDataConstants.END_DATE, TestDataConstants.CENTER, "TestGiftCardProduct", "1G64H5ZZZZZZ", IdentityMethod.BARCODE,
				TestDataConstants.AMOUNT, TestDataConstants.SIMPLE_DATE_TIME, TestDataConstants.PERSON_ID );

		return dto;
	}

	public static TestData[] getTestDataInstances()
	{
		// Wraps the default instance as the only entry of the test data array.
		return new TestData[] { new TestData( getDefaultTestInstance(), "Default test instance", "" ) };
	}

	public BigDecimal getAmountRemaining()
	{
		return amountRemaining;
	}

	public SimpleDateTime getPurchaseTime()
	{
		return purchaseTime;
	}

	public FederatedIntegerKey getPayerKey()
	{
		return payerKey;
	}
}
