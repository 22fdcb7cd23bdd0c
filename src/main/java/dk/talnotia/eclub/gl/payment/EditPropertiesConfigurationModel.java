/*
 * Holds the dialog's inputs: a scope, a property holder and the property configuration being
 * edited. Scope and holder are set once in the constructor and read through getters.
 * propertyConfiguration is package-private, so the controller and dialog in this package read and
 * bind it directly, and the dialog's binding replaces its value as the user edits.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditPropertiesConfigurationModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(EditPropertiesConfigurationModel.class);

	private final ScopeField scope = new ScopeField();
	private final Field<PropertyHolder> propertyHolder = new Field<PropertyHolder>(PropertyHolder.class);
	/**
	 * The only field the binding writes, and the one getPropertyConfiguration reads back as the
	 * result.
	 */
	final Field<PropertyConfiguration> propertyConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);
	
	public EditPropertiesConfigurationModel(Scope scope, PropertyConfiguration propertyConfiguration, PropertyHolder propertyHolder) {
		this.scope.set(scope);
		this.propertyConfiguration.set(propertyConfiguration); 
		this.propertyHolder.set(propertyHolder);
	}

	public Scope getScope() {
		return scope.get();
	}
	
	public PropertyHolder getPropertyHolder () {
		return propertyHolder.get();
	}

}
