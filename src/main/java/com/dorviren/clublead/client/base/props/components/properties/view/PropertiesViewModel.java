/*
 * Holds the state shared by PropertiesView and its controller: the properties to show, the
 * configuration they edit and the scope.
 */
package com.dorviren.clublead.client.base.props.components.properties.view;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Objects;

final class PropertiesViewModel extends BaseModel {
	private static final long serialVersionUID = -2582105297040301426L;

	final CollectionField<Property<?>> properties = new CollectionField<>();
	final Field<PropertyConfiguration> configuration = new Field<>(PropertyConfiguration.class);
	final ScopeField scope;

	PropertiesViewModel(ScopeField scope) {
		// A null scope field is rejected, so the view can read the scope without a null check.
		this.scope = Objects.requireNonNull(scope);
	}

}
