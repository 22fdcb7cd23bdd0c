/*
 * Holds the state behind PropertyConfigurationView: the PropertyConfiguration being edited as an
 * observable field, plus the scope, roles and property holder it is edited against and several
 * helper fields and maps. Scope, roles and holder are private and are written only through their
 * setters. Those setters pass a property name string to the base class's set instead of assigning
 * the field. The getters read the private fields directly.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Model for {@link PropertyConfigurationView}
 */
public final class PropertyConfigurationModel extends BaseModel {
	

	/**
	 * The configuration being edited, kept as a Field. PropertyValueObservableValue reads one
	 * property from a field of this type and replaces the whole configuration on each write.
	 */
	public final Field<PropertyConfiguration> configuration = Field.create(PropertyConfiguration.class);
	
	@SecondaryState
	private Scope scope;

	@SecondaryState
	private Collection<String> roles;

	@SecondaryState
	private PropertyHolder holder;
	
	// Defines a fixed mapping between type of input and the property type to insert value in
	@SecondaryState
	protected final Field<Map<PropertyType, Object>> initInputMapping = new Field<Map<PropertyType, Object>>(Map.class);

	@SecondaryState
	public final Field<HashMap<String, String>> actionPropertiesMapping = new Field<HashMap<String, String>>(HashMap.class);

	@SecondaryState
	public BooleanField displayComboOverride = new BooleanField();
	final Field<EventType> selectedEventType = new Field<EventType>(EventType.class);
	/**
	 * Keyed by string, with each entry its own string field. The map starts empty and is public
	 * and mutable.
	 */
	public Map<String, Field<String>> selectedIndexColumns = new HashMap<String, Field<String>>();
	
	public ListField<String> autoMappedProperties = new ListField<String>(String.class); 
	

	public PropertyConfigurationModel(ViewMode viewMode) {
		super(viewMode);
	}
	
	public Scope getScope() {
		return scope;
	}

	/**
	 * Writes through the base class's set under the name scope rather than by assignment. The
	 * string matches the field name, as it does for roles and holder below.
	 */
	public void setScope(Scope scope) {
		set("scope", scope);
	}

	public Collection<String> getRoles() {
		return roles;
	}

	public void setRoles(Collection<String> roles) {
		set("roles", roles);
	}

	public PropertyHolder getHolder() {
		return holder;
	}

	public void setHolder(PropertyHolder holder) {
		set("holder", holder);
	}

	/**
	 * @return the selectedEventType
	 */
	public Field<EventType> getSelectedEventType() {
		// Returns the field itself, not its value, so callers can read it, set it or listen to it.
		return selectedEventType;
	}

}
