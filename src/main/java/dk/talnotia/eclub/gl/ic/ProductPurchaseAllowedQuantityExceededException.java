/*
 * Checked client exception thrown when a purchase asks for more of a product than is allowed; it
 * carries the product key, the name and the maximum quantity.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ProductPurchaseAllowedQuantityExceededException extends ClientException {

    private final FederatedIntegerKey productKey;

    private final String productName;

    private final int max;

    public ProductPurchaseAllowedQuantityExceededException(FederatedIntegerKey productKey, final String productName, int max) {
        this.productKey = productKey;
        this.productName = productName;
        this.max = max;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Message arguments are the key rendered as a product login name, then the name, then the
        // limit.
        return new Object[] { productKey.toLoginName(LoginNameType.PRODUCT), productName, max };
    }

}
