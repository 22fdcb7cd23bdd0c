package dk.talnotia.eclub.cards;

import java.io.Serializable;

/**
 * Magnetic card.
 */
public interface MagneticCard extends Serializable, Card {

	/**
	 * Gets the type of the card.
	 * 
	 * @return card type
	 */
	@Override
	CardType getType();
	
	/**
	 * Gets track 1 data from magnetic card (if available).
	 * @return {@link CardTrack1}
	 */
	CardTrack1 getTrack1();

	/**
	 * Gets track 2 data from magnetic card.
	 * @return {@link CardTrack2}
	 */
	CardTrack2 getTrack2();
}
