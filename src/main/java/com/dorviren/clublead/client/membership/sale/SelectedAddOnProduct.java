/*
 * Immutable value for one add-on product chosen in a membership sale, with an optional center and
 * a quantity. Equality, hashing and the string form all use the same three fields. So two
 * selections count as equal only when product, center and quantity all match, and the map class
 * uses that equality when it removes an add-on from a list. The derived values are read through
 * the product's DTO.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SelectedAddOnProduct implements Serializable {

    private final @NonNull AvailableAddOnProduct addOnProduct;
    /**
     * May be null; the add-on item controller treats null as no center configured, and the view
     * then hides its center label.
     */
    private final @Nullable CenterInfo center;
    private final int quantity;

    public SelectedAddOnProduct(@NonNull AvailableAddOnProduct addOnProduct,
            @Nullable CenterInfo center, int quantity) {
        this.addOnProduct = addOnProduct;
        this.center = center;
        this.quantity = quantity;
    }

    public @NonNull AvailableAddOnProduct getAddOnProduct() {
        return addOnProduct;
    }

    public @Nullable CenterInfo getCenter() {
        return center;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Also returns false for a null argument, since instanceof is false for null.
        if (!(obj instanceof SelectedAddOnProduct)) {
            return false;
        }

        SelectedAddOnProduct other = (SelectedAddOnProduct) obj;
        return Objects.equals(addOnProduct, other.addOnProduct)
                && Objects.equals(center, other.center)
                && Objects.equals(quantity, other.quantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(addOnProduct, center, quantity);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("addOnProduct", addOnProduct)
                .add("center", center)
                .add("quantity", quantity)
                .toString();
    }

    /**
     * Returns quantity times the per-unit secondary member count when the definition is a
     * secondary-membership add-on, otherwise 0; for example, quantity 3 with 2 secondary members
     * per unit gives 6.
     */
    public int getNumberOfSecondaryMembershipsToConfigure() {
        SimpleAddOnProductDTO definition = getAddOnProduct().getAddonProductDTO();
        if (definition.isSecondaryMembershipAddOn()) {
            return getQuantity()
                    * getAddOnProduct().getAddonProductDTO().getNumberOfSecondaryMembersPerUnit();
        }

        return 0;
    }

    public String getAddOnProductName() {
        return getAddOnProduct().getAddonProductDTO().getName();
    }

}
