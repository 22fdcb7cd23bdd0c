/*
 * Client error for a gift card key. Its single message argument is that key rendered as a GIFTCARD
 * login name.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class GiftCardNotFoundException extends ClientException {
	private final FederatedIntegerKey key;

	public GiftCardNotFoundException(FederatedIntegerKey key) {
		this.key = key;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The key is only used here, when the message is built, so a null key passed to the
		// constructor fails at this point.
		return new Object[] { key.toLoginName(LoginNameType.GIFTCARD) };
	}

}
