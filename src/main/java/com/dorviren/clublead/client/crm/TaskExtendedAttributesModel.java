/*
 * Holds the attribute types offered by the combo and the one the user picked; the raw
 * DynamicExtendedAttributeType class is passed because a wildcard type has no class literal.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;

public class TaskExtendedAttributesModel extends BaseModel {

	ListField<DynamicExtendedAttributeType<?>> extendedAttributes = new ListField<DynamicExtendedAttributeType<?>>(DynamicExtendedAttributeType.class);
	
	Field<DynamicExtendedAttributeType<?>> extendedAttribute = new Field<DynamicExtendedAttributeType<?>>(DynamicExtendedAttributeType.class);
}
