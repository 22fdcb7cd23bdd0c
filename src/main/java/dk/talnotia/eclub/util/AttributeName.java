/*
 * Pairs the id of a stored attribute with the PropertyType of its values of type I.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;

import dk.talnotia.eclub.base.props.PropertyType;

/**
 * The name of an attribute of a person (or employee) and the type of its values.
 *
 * @param <I> the type of the attribute's values
 */
public interface AttributeName<I> extends Serializable {

	/**
	 * @return the id under which the attribute is stored
	 */
	String getId();

	PropertyType<I> getPropertyType();
}
