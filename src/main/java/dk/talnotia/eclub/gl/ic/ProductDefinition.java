/*
 * Value holder with public final fields, bundling a product with its definition state, the scopes
 * where it is available and an optional required license feature. Only requiredFeature is checked:
 * it must be a non-null Guava Optional, so callers express "no feature" with Optional.absent().
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;

public class ProductDefinition {

    public final ProductInterface product;
    public final DefinitionState state;
    public final ScopeList availability;
    public final Optional<LicenseType> requiredFeature;

    public ProductDefinition(ProductInterface product, DefinitionState state, ScopeList availability, Optional<LicenseType> requiredFeature) {
        this.product = product;
        this.state = state;
        this.availability = availability;
        this.requiredFeature = Preconditions.checkNotNull(requiredFeature);
    }

    @Override
    public String toString() {
        // Reads the global id and type from product, so a null product throws here; the state is
        // not included in the text.
        return "ProductDefinition: " +
                "[globalId='" + product.getGlobalId() + "']" +
                "[productType=" + product.getProductType() + "]" +
                "[availability=\"" + availability + "\"]" +
                "[requiredFeature=\"" + requiredFeature + "\"]";
    }

}
