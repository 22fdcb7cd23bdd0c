package dk.talnotia.eclub.cards;

import java.io.Serializable;

/**
 * A track of a card.
 */
public interface CardTrack extends Serializable {

	/**
	 * Gets data of the track.
	 *  
	 * @return The data.
	 */
	String getData();
}
