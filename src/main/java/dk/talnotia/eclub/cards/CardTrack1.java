package dk.talnotia.eclub.cards;

import java.io.Serializable;

/**
 * Track 1 of a magnetic card.
 */
public interface CardTrack1 extends Serializable {

	/**
	 * Gets the data of track 1.
	 *  
	 * @return The data.
	 */
	String getData();
}
