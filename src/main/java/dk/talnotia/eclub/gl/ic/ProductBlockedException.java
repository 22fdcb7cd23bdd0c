/*
 * Client exception for a blocked product. It keeps the product's key and name for callers to read
 * and uses both as arguments for the localized message.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ProductBlockedException extends ClientException {

    private final FederatedIntegerKey productKey;
    private final String productName;

    public ProductBlockedException(FederatedIntegerKey productKey, String productName) {
        this.productKey = productKey;
        this.productName = productName;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The first argument is the key rendered as a product login name and the second is the
        // plain name; productKey must be non-null here because it is dereferenced.
        return new Object[] {
                productKey.toLoginName(LoginNameType.PRODUCT),
                productName };
    }

}
