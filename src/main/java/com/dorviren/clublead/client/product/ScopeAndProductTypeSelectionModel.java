/*
 * Holds the state of the scope and product-type dialog: the base scope fields for the product
 * tree, the types offered for the chosen scope, and the one currently selected.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.scope.BaseScopeSelectionModel;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;

@SuppressWarnings("serial")
public class ScopeAndProductTypeSelectionModel extends BaseScopeSelectionModel {

    /**
     * Replaced by the controller on each scope change.
     */
    final ListField<ProductType> productTypes = new ListField<ProductType>(ProductType.class);
    
    final Field<ProductType> selectedProductType = new Field<ProductType>(ProductType.class);
    
    protected ScopeAndProductTypeSelectionModel(Scope parentScope, Scope scope) {
        super(TreeType.PRODUCTS, parentScope, scope, null, null);
    }
}
