/*
 * Payment exception describing a gift card whose state blocks the payment. Its message gets three
 * arguments: the card key as a gift card login name, the stored name, and the state translated
 * through the formatter's general text bundle.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.GiftCardState;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class GiftcardStateException extends PaymentException {
    
	// Fields
    private final FederatedIntegerKey key;
    private final String name;
    private final GiftCardState state;

    // Constructor
    public GiftcardStateException(FederatedIntegerKey key, String name, GiftCardState state){
        this.key = key;
        this.name = name;
        this.state = state;
    }    
    
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
            key.toLoginName(LoginNameType.GIFTCARD),
            name,
            formatter.getGeneralBundle().getText(this.state, new Object[0]) 
        };
    }
}
