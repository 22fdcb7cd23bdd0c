/*
 * Holds the master product filter's state as fields that the view binds and the controller listens
 * to. The scope field is the caller's own, and the three flags start as false.
 */
package com.dorviren.clublead.client.product.filter;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.ProductType;

public final class MasterProductFilterModel extends BaseModel
{
    final ScopeField scope;
    /**
     * The types offered in the combo; selectedProductType may be absent.
     */
    final CollectionField<ProductType> productTypes = new CollectionField<ProductType>();
    final Field<ProductType> selectedProductType = new Field<ProductType>(ProductType.class);
    final BooleanField includeInactive = new BooleanField(false);
    final BooleanField includeUnavailable = new BooleanField(false);
    final BooleanField definedOrOverridenWithinScope = new BooleanField(false);

    public MasterProductFilterModel(ScopeField scope)
    {
        this.scope = scope;
    }
}
