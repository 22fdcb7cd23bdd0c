package com.dorviren.privileges;

import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Parameters for creating a product privilege. As with access privileges, validFrom is exposed
 * twice: getValidFromInstant is declared non-null, while getValidFrom is a boxed Long with no
 * nullness annotation.
 */
public interface CreateProductPrivilegeParameters {
    /**
     * Returns the Scope of the new Product Privilege
     * 
     * @return the Scope of the new Product Privilege
     */
    PrivilegeScopeSelection getValidFor();

    /**
     * Returns the validFrom of the new Product Privilege
     * 
     * @return the validFrom of the new Product Privilege
     */
    @NonNull
    Instant getValidFromInstant();

    /**
     * Returns the PriceModification of the new Product Privilege
     * 
     * @return the PriceModification of the new Product Privilege
     */
    PriceModification getPriceModification();

    /**
     * Returns the ProductPrivilegeRef of the new Product Privilege
     * 
     * @return the ProductPrivilegeRef of the new Product Privilege
     */
    ProductPrivilegeRef getRef();

    /**
     * Returns true if the minimum price is disabled for the new Product Privilege
     * 
     * @return true if the minimum price is disabled for the new Product Privilege
     */
    boolean isMinPriceDisabled();

    /**
     * Returns true if the new Product Privilege needs to grant the user to purchase it
     * 
     * @return true if the new Product Privilege needs to grant the user to purchase
     */
    boolean isPurchaseRight();

    /**
     * Returns the validFrom of the new Product Privilege
     *
     * @return the validFrom of the new Product Privilege
     */
    Long getValidFrom();
}
