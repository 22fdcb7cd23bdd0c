/*
 * Holds the ordered enum list and the selected enum that the prioritized enums controller edits.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.Localizable;

class PrioritizedEnumsModel<E extends Enum<E> & Localizable> extends BaseModel {

    final ListField<E> enums = new ListField<>(Enum.class);
    /**
     * Enum.class serves as the class token because the type variable E has no class literal.
     */
    final Field<E> selectedEnum = Field.create(Enum.class);

}
