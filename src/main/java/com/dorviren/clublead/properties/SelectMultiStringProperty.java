/*
 * Describes an optional single text whose choices are objects that a subclass finds per scope and
 * stores by getObjectName. Links to a parent and a child property are returned as given.
 * Subclasses must supply getPossibleObjectValues.
 */
package com.dorviren.clublead.properties;

import java.util.Collection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.StringPropertyParser;

/**
 * A text chosen from objects found per scope and stored by the object's name. Choosing one may
 * refill the list of a child property; a property with a parent gets its choices from the
 * parent's selection instead.
 */
public abstract class SelectMultiStringProperty extends AbstractProperty<String> {

	private final Property<?> parentProperty;
	private final Property<?> childProperty;

	protected SelectMultiStringProperty(final String id, final String name, final String description,
			final Property<?> parentProperty, final Property<?> childProperty) {
		// There is no default and the property is never mandatory. With no possible-values list
		// from the base, the shared validation accepts any text, so the stored name is not checked
		// against the objects here.
		super(id, name, description, null, false, new StringPropertyParser());
		this.parentProperty = parentProperty;
		this.childProperty = childProperty;
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	/**
	 * @return the objects to choose from for the scope
	 */
	public abstract Collection<?> getPossibleObjectValues(Scope scope);

	/**
	 * @return the text that stands for the object in the stored value
	 */
	public String getObjectName(final Object object) {
		return String.valueOf(object);
	}

	public Property<?> getParentProperty() {
		return parentProperty;
	}

	public Property<?> getChildProperty() {
		return childProperty;
	}
}
