/*
 * Credit card built from a parsed track 1 and track 2. Both tracks go to the shared card base, and
 * the card reports its type as CREDIT_CARD.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.cards.AbstractCard;
import dk.talnotia.eclub.cards.CardTrack1;
import dk.talnotia.eclub.cards.CardTrack2;
import dk.talnotia.eclub.cards.CardType;

/**
 * A credit card read from magnetic tracks.
 *
 */
public class CreditCard extends AbstractCard {

    private static final long serialVersionUID = -4465824295854435261L;


	public CreditCard(CardTrack1 track1, CardTrack2 track2) {
		super(track1, track2);
	}
	
	@Override
	public CardType getType() {
		return CardType.CREDIT_CARD;
	}
}
