/*
 * Shared state for the properties dialog: the properties to show, the configuration holding their
 * values, and the scope given to each editor. The dialog and its controller read and write these
 * fields directly.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collections;

public final class PropertiesModel extends BaseModel {
	public final CollectionField<Property<?>> properties = CollectionField.create(false, Collections.emptyList());
	public final Field<PropertyConfiguration> configuration = new Field<PropertyConfiguration>(PropertyConfiguration.class);
	public final ScopeField scope = new ScopeField();
}
