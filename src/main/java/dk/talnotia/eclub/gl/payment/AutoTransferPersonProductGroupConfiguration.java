/*
 * Immutable holder of an include flag and a list of product groups, with a readable toString.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.product.ProductGroupDTO;

import java.io.Serializable;
import java.util.List;

public final class AutoTransferPersonProductGroupConfiguration
        implements Serializable {

    private final boolean include;
    private final List<ProductGroupDTO> selectedProductGroups;

    @Override
    public String toString() {
        return "AutoTransferPersonProductGroupConfiguration [include=" + include + ", selectedProductGroups=" + selectedProductGroups + "]";
    }

    public AutoTransferPersonProductGroupConfiguration(
            boolean include,
            List<ProductGroupDTO> selectedProductGroups) {
        this.include = include;
        // The list reference is stored as passed and returned as is by the getter, so changes any
        // holder makes to that list show through this object.
        this.selectedProductGroups = selectedProductGroups;
    }

    public boolean getInclude() {
        return include;
    }

    public List<ProductGroupDTO> getSelectedProductGroupDTOs() {
        return selectedProductGroups;
    }

}
