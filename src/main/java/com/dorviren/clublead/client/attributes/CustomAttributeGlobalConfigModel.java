/*
 * Holds the state of the global attribute configuration screen: the reference types offered in the
 * type combo, and the selected one, which the controller listens to in order to load
 * configurations.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;

public class CustomAttributeGlobalConfigModel extends BaseModel
{
    private static final long serialVersionUID = 1L;

    final CollectionField<CustomAttributeConfigRefType> types = CollectionField.createDefaultEmptyPersisted();
    final Field<CustomAttributeConfigRefType> selectedType = new Field<>(CustomAttributeConfigRefType.class);
}
