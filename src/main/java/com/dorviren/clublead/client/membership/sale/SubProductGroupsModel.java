/*
 * State for the sub product group dialog: the parent group, the child and dimension candidate
 * lists, a flag per list and the two chosen groups.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

public final class SubProductGroupsModel extends BaseModel {

    final Field<ProductGroupDTO> parentProductGroup = new Field<>(ProductGroupDTO.class, true);
    final ListField<ProductGroupDTO> childProductGroups = new ListField<>(ProductGroupDTO.class, true);
    final ListField<ProductGroupDTO> dimensionProductGroups = new ListField<>(ProductGroupDTO.class, true);

    /**
     * The controller sets each flag from whether its list is non-empty, so null and empty lists
     * both give false.
     */
    final Field<Boolean> usingChildGroups = new Field<>(Boolean.class, false);
    final Field<Boolean> usingDimensionGroups = new Field<>(Boolean.class, false);

    /**
     * Read back through the controller's getters after the dialog closes.
     */
    final Field<ProductGroupDTO> selectedChildProductGroup = new Field<>(ProductGroupDTO.class);
    final Field<ProductGroupDTO> selectedDimensionProductGroup = new Field<>(ProductGroupDTO.class);

}
