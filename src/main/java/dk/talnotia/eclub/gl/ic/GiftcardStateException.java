/*
 * Client error carrying a gift card's key, name and state. When the message is built, the key
 * becomes a GIFTCARD login name and the state becomes text from a resource bundle.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class GiftcardStateException extends ClientException {
    private final FederatedIntegerKey key;
    private final String name;
    private final GiftCardState state;

    public GiftcardStateException(FederatedIntegerKey key, String name, GiftCardState state) {
        this.key = key;
        this.name = name;
        this.state = state;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { key.toLoginName(LoginNameType.GIFTCARD), name, formatter.getGeneralBundle().getText(state) };
    }
}
