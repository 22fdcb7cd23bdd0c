/*
 * Serializable billing payout record: the amount to pay, the account-receivable entry, and the
 * federated keys of the subscription and the account owner. The constructor sets all four and no
 * setters exist, though only the amount is final. toString renders each through Commons Lang's
 * ToStringBuilder.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements the capsule class for Payout process. (Billing) 
 */
public class SubscriptionPayoutDTO implements Serializable {

	private static final long serialVersionUID = 5631934260235716775L;

	private final BigDecimal amountToBePayed;

	private AccountReceivableDTO accountReceivableDTO;
	
	private FederatedIntegerKey subscriptionKey;

	private FederatedIntegerKey accountOwnerId;

	/**
	 * Constructor for this class
	 * @param subscriptionKey 
	 * @param amountToBePayed
	 * @param accountReceivableDTO
	 * @param accountOwnerId 
	 */
	public SubscriptionPayoutDTO(FederatedIntegerKey subscriptionKey, BigDecimal amountToBePayed, AccountReceivableDTO accountReceivableDTO, FederatedIntegerKey accountOwnerId){
		super();
		this.amountToBePayed=amountToBePayed;
		this.accountReceivableDTO=accountReceivableDTO;
		this.subscriptionKey = subscriptionKey;
		this.accountOwnerId = accountOwnerId;
	}

	/**
	 * Declared final, so subclasses cannot change how the amount is reported.
	 */
	public final BigDecimal getAmountToBePayed() {
		return amountToBePayed;
	}

	public AccountReceivableDTO getAccountReceivableDTO() {
		return accountReceivableDTO;
	}

	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

	public FederatedIntegerKey getAccountOwnerId() {
		return accountOwnerId;
	}

	/**
	 * The receivable's own toString output is embedded via appendToString, so a null
	 * accountReceivableDTO throws NullPointerException here. The three appended fields use
	 * ToStringBuilder's default style, which prints nulls as <null>.
	 */
	@Override
	public String toString() {
		ToStringBuilder result = new ToStringBuilder(this)
				.append("amountToBePayed", amountToBePayed)
				.appendToString(accountReceivableDTO.toString())
				.append("subscriptionKey", subscriptionKey)
				.append("accountOwnerId", accountOwnerId);
		return result.toString();
	}
}
