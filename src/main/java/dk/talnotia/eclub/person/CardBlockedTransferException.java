/*
 * Client exception naming a card whose transfer is blocked; the card name is its only message
 * argument.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardBlockedTransferException extends ClientException {

	private final String cardName;
	
	public CardBlockedTransferException(String cardName) {
		this.cardName = cardName;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { cardName };
	}
}
