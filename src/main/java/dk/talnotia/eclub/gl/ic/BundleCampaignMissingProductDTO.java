/*
 * Immutable, serializable value describing one product still needed to complete a bundle campaign:
 * an id, the product, a quantity, a rebated flag and a product privilege reference. All fields are
 * set once in the constructor, and equality, hashing and the string form all use every field, so
 * instances can be compared or used as hash keys.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class BundleCampaignMissingProductDTO implements Serializable {
    private final int id;
    private final SimpleProductDTO product;
    private final int quantity;
    private final boolean rebated;
    private final ProductPrivilegeRef ref;

    public BundleCampaignMissingProductDTO(int id, SimpleProductDTO product, int quantity, boolean rebated,
                                           ProductPrivilegeRef ref) {
        this.id = id;
        this.product = product;
        this.quantity = quantity;
        this.rebated = rebated;
        this.ref = ref;
    }

    public int getId() {
        return id;
    }

    /**
     * May be null; BundleCampaignPromptDTO treats an entry with a null product as ambiguous.
     */
    public SimpleProductDTO getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isRebated() {
        return rebated;
    }

    public ProductPrivilegeRef getRef() {
        return ref;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, product, quantity, rebated, ref);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BundleCampaignMissingProductDTO) {
            final BundleCampaignMissingProductDTO that = (BundleCampaignMissingProductDTO) object;

            // Objects.equals boxes the int and boolean fields before comparing them, which for
            // these primitives gives the same result as ==.
            return Objects.equals(id, that.id) &&
                    Objects.equals(product, that.product) &&
                    Objects.equals(quantity, that.quantity) &&
                    Objects.equals(rebated, that.rebated) &&
                    Objects.equals(ref, that.ref);
        }

        return false;
    }

    @Override
    public String toString() {
        // The id appears under the label bundleCampaignProductId in the string form, not id.
        return MoreObjects.toStringHelper(this)
                .add("bundleCampaignProductId", id)
                .add("product", product)
                .add("quantity", quantity)
                .add("rebated", rebated)
                .add("ref", ref)
                .toString();
    }
}
