/*
 * A checked client exception for a basket whose products may not be combined. It keeps the list of
 * product keys and passes the whole list, as given, as the single localized message argument.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

public final class IllegalShoppingBasketCombination extends ClientException {

    private final List<ProductKey> productKeys;

    public IllegalShoppingBasketCombination(List<ProductKey> productKeys) {
        this.productKeys = productKeys;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { productKeys };
    }

}
