/*
 * Holds a product group's id and name and publishes them as the template nodes "id" and "name"; it
 * can be built from raw values or copied from a ProductGroup.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.product.ProductGroup;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

public class ProductGroupDescriptor implements Formattable {
    
    private final int id;
    private final String name;

    public ProductGroupDescriptor(int id, String name) {
        this.id = id;
        this.name = name;
    }
    
    public ProductGroupDescriptor(ProductGroup productGroup) {
        // The cast assumes getPrimaryKey_2 yields an Integer; any other type throws
        // ClassCastException, and null fails on unboxing into the int field.
        id = (Integer) productGroup.getPrimaryKey_2();
        name = productGroup.getName();
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", id);
        data.addNode("name", name);
        return data;
    }
}
