/*
 * Client error naming another customer. Its two message arguments are that person's key as a
 * PERSON login name and the person's full name.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class CurrentShoppingSessionWithOtherCustomerException extends ClientException {
    private final SimplePersonDTO otherCustomer;

    public CurrentShoppingSessionWithOtherCustomerException(SimplePersonDTO otherCustomer) {
        this.otherCustomer = otherCustomer;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Both values are read from the SimplePersonDTO given to the constructor each time the
        // message is built. The formatter is not used.
        return new Object[] { otherCustomer.getKey().toLoginName(LoginNameType.PERSON), otherCustomer.getName().getFull() };
    }
}
