/*
 * Lets code check an age against a product's age limit, check the limit's setup and write it to
 * product XML without knowing whether the limit is one age or a range; implementations must be
 * serializable, as this interface extends Serializable.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

/**
 * The age limit or limits of a product's age restriction; which kind of value a restriction holds
 * follows from its {@link ProductRestrictionAgeType}.
 *
 * @param <T> the limit: one age, or a range
 */
public interface ProductRestrictionAgeValue<T> extends Serializable {

	T getValue();

	/**
	 * Whether a person of the age meets the limit. An unknown (null) age always does.
	 */
	boolean isValid(Integer age);

	/**
	 * False when a limit is negative.
	 */
	boolean isCorrectlyConfigured();

	/**
	 * The limit as the text of the age restriction element in product XML.
	 */
	String exportedXmlValue();
}
