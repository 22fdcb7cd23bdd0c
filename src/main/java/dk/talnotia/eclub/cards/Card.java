/*
 * Marks any serializable card that can report its card type.
 */
package dk.talnotia.eclub.cards;

import java.io.Serializable;

public interface Card extends Serializable {

	CardType getType();
}
