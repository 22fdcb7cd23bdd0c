/*
 * Holds the state shared by the list controller and view: the config collection bound as table
 * input and the single selected config bound to the table selection.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;

public final class CustomAttributeConfigListSubModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    final CollectionField<CustomAttributeConfigDTO> attributeConfigs = CollectionField.createDefaultEmptyNotPersisted();
    final Field<CustomAttributeConfigDTO> selectedAttributeConfig = new Field<>(CustomAttributeConfigDTO.class);

}
