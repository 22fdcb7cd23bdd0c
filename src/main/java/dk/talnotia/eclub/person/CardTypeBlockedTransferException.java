/*
 * Client exception for a card transfer that is blocked at the center the card moves to.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardTypeBlockedTransferException extends ClientException {
	private final String cardName;
	private final CenterInfo newCenter;
	
	public CardTypeBlockedTransferException(String cardName,  CenterInfo newCenter) {
		this.cardName = cardName;
		this.newCenter = newCenter;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments are the card name, then the new center's id, then its name, in that order.
		return new Object[] { cardName, newCenter.getId(), newCenter.getName() };
	}
}
