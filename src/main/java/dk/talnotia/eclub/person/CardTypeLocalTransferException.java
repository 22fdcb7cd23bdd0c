/*
 * Client exception reporting a card name together with a center's id and name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardTypeLocalTransferException extends ClientException {
	private final String cardName;
	private final CenterInfo center;
	
	public CardTypeLocalTransferException(String cardName, CenterInfo center) {
		this.cardName = cardName;
		this.center = center;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The center is read only here, when the message arguments are built, not at construction;
		// the order is card name, center id, center name.
		return new Object[] { cardName, center.getId(), center.getName() };
	}
}
