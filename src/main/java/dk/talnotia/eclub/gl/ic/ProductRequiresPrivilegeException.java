/*
 * Checked client exception for a product that can only be bought with a privilege; it holds the
 * product key and name for the localized message.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ProductRequiresPrivilegeException extends ClientException {

    private final FederatedIntegerKey productKey;

    private final String productName;

    public ProductRequiresPrivilegeException(FederatedIntegerKey productKey, final String productName) {
        this.productKey = productKey;
        this.productName = productName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Arguments are the key as a product login name, followed by the name.
        return new Object[] { productKey.toLoginName(LoginNameType.PRODUCT), productName };
    }

}
