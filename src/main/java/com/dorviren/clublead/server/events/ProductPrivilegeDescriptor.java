/*
 * Describes a product privilege for templates as one fixed PRODUCT type, a reference to the
 * product, a list of product-group id descriptors and a price modification. toTemplateData writes
 * the type's external name. It splits the reference into its name and global id, nests each group
 * under a list element, and adds the price modification as a node. The test instance combines the
 * default reference, a single group descriptor and a fixed rebate of ten.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class ProductPrivilegeDescriptor implements PrivilegeDescriptor {


    private final ProductPrivilegeRefDescriptor ref;
    private final List<IDListDescriptor> productGroupList;
    private final PriceModificationDescriptor priceModification;

    public ProductPrivilegeDescriptor(ProductPrivilegeRefDescriptor ref, List<IDListDescriptor> productGroupList, PriceModificationDescriptor priceModification) {
        this.ref = ref;
        this.productGroupList = productGroupList;
        this.priceModification = priceModification;
    }

    @Override
    public PrivilegeType getType() {
        return PrivilegeType.PRODUCT;
    }
    
    /**
     * ref must be non-null because both its name ("ref") and global id ("refId") are read here.
     * Each entry of productGroupList becomes a "refProductGroup" element inside
     * "refProductGroups".
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", getType().getExternalName());
        data.addNode("ref", ref.getName());
        data.addNode("refId", ref.getGlobalId());
        data.addList(productGroupList, "refProductGroups", "refProductGroup");
        data.addNode("priceModification", priceModification);
        return data;
    }
    
   
   public static ProductPrivilegeDescriptor getDefaultTestInstance() {
        
        ProductPrivilegeRefDescriptor refDescriptor = ProductPrivilegeRefDescriptor.getDefaultTestInstance();
        // Arrays.asList gives a fixed-size list, so this test list cannot be added to or removed
        // from.
        List<IDListDescriptor> productGroupList = Arrays.asList(new IDListDescriptor(1001));
        PriceModificationDescriptor priceModificationDescriptor =  new FixedRebatePriceModificationDescriptor(BigDecimal.TEN);
        
        
        return new ProductPrivilegeDescriptor(refDescriptor, productGroupList , priceModificationDescriptor);
    }
}
