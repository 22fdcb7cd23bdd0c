/*
 * Unchecked client exception raised when a product's definition state keeps it from being used in
 * a scope; it keeps the key, name, state and scope so a caller can build a localized message.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ProductNotActiveException extends ClientRuntimeException {

    private final int productKey;

    private final String productName;

    private final DefinitionState state;

    private final Scope scope;

    public ProductNotActiveException(final int productKey, final String productName, DefinitionState state, Scope scope) {
        // The plain message joins the four values; for example, name Towel and key 12 give
        // "Product Towel(12) is in state …" followed by the state and scope.
        super("Product " + productName + "(" + productKey + ") is in state " + state + " in scope " + scope);
        this.productKey = productKey;
        this.productName = productName;
        this.state = state;
        this.scope = scope;
    }

    /**
     * @return the productKey
     */
    public int getProductKey() {
        return productKey;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizer) {
        // Arguments are ordered as name, key, the state text looked up in the general bundle by
        // its resource key name, and the scope's name.
        return new Object[] { productName, productKey, localizer.getGeneralBundle().getText(state.getResourceKeyName()), scope.getName() };
    }

    public DefinitionState getState() {
        return state;
    }

    public Scope getScope() {
        return scope;
    }

}
