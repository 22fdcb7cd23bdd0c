/*
 * Immutable holder for a card tied to a person, with its card id, card type and subtype, and a
 * stop date. No argument is checked, so any getter may return null. The class defines no equals or
 * hashCode, so instances compare by identity.
 */
package dk.talnotia.eclub.subscription.sale;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class SecondaryMemberCardDTO implements Serializable {

	private final PersonKey personKey;
	private final String cardId;
	private final IdentityMethod cardType;
	private final SubIdentityMethod subCardType;
	private final SimpleDate stopDate;

	public SecondaryMemberCardDTO(PersonKey personKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, SimpleDate stopDate) {
		this.personKey = personKey;
		this.cardId = cardId;
		this.cardType = cardType;
		this.subCardType = subCardType;
		this.stopDate = stopDate;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public String getCardId() {
		return cardId;
	}

	public IdentityMethod getCardType() {
		return cardType;
	}

	public SubIdentityMethod getSubCardType() {
		return subCardType;
	}

	public SimpleDate getStopDate() {
		return stopDate;
	}

	@Override
	public String toString() {
		// Lists all five fields, and null values print as null.
		return MoreObjects.toStringHelper(this).add("personKey", personKey).add("cardId", cardId).add("cardType", cardType)
				.add("subCardType", subCardType).add("stopDate", stopDate).toString();
	}
}
