/*
 * Immutable billing payout view that pairs a SubscriptionDTO with its account-receivable DTO and
 * the amount to pay. All three are final and set once in the constructor. toString combines the
 * two DTOs' own string forms with the amount.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements the capsule class for Payout process. (Billing) 
 */
public class SubscriptionPayoutInfoDTO implements Serializable {

	private final BigDecimal amountToBePayed;
	private final SubscriptionDTO subscriptionDTO;
	private final AccountReceivableDTO arDTO;
	
	/**
	 * Constructor for this class
	 * @param subscriptionDTO
	 * @param amountToBePayed
	 * @param arDTO
	 */
	public SubscriptionPayoutInfoDTO(SubscriptionDTO subscriptionDTO, BigDecimal amountToBePayed, AccountReceivableDTO arDTO){
		super();
		this.amountToBePayed = amountToBePayed;
		this.subscriptionDTO=subscriptionDTO;
		this.arDTO=arDTO;
	}

	/**
	 * @return amountToBePayed
	 */
	public final BigDecimal getAmountToBePayed() {
		return amountToBePayed;
	}
	

	
	public SubscriptionDTO getSubscriptionDTO() {
		return subscriptionDTO;
	}



	public AccountReceivableDTO getArDTO() {
		return arDTO;
	}

	/**
	 * Calls toString on both DTOs, so either being null throws NullPointerException; the amount is
	 * labelled amountToBePaid, not by its field name.
	 */
	@Override
	public String toString() {
		ToStringBuilder result = new ToStringBuilder(this)
				.appendToString(subscriptionDTO.toString())
				.appendToString(arDTO.toString())
				.append("amountToBePaid", amountToBePayed)
				;
		return result.toString();
	}
}
