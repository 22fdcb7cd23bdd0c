/*
 * Carries an invoice line plus the assigned card's id, identity method and sub identity method, so
 * booking can follow the card assignment; all fields are set once in the constructor and only read
 * afterwards.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

/**
 * Special booking info to allow booking after assigning of member card
 *
 */
public class MemberCardSalesInfoDTO extends SalesInfoTO {

	private final String cardId;
	private final IdentityMethod identityMethod;
	private final SubIdentityMethod subIdentityMethod;

	public MemberCardSalesInfoDTO(InvoiceLine invoiceLine, String cardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod) {
		// The invoice line goes to SalesInfoTO; this class keeps only the card details.
		super(invoiceLine);
		this.cardId = cardId;
		this.identityMethod = identityMethod;
		this.subIdentityMethod = subIdentityMethod;
	}

	public String getCardId() {
		return cardId;
	}

	public IdentityMethod getIdentityMethod() {
		return identityMethod;
	}

	public SubIdentityMethod getSubIdentityMethod() {
		return subIdentityMethod;
	}


}
