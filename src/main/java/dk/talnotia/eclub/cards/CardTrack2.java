package dk.talnotia.eclub.cards;

import java.io.Serializable;

/**
 * Track 2 of a magnetic card.
 */
public interface CardTrack2 extends Serializable {

	/**
	 * Gets the data of track 2.
	 *  
	 * @return The data.
	 */
	String getData();
}
