/*
 * Gives value classes equals and hashCode by reflection over their fields, so a class that calls
 * both keeps them in step without listing its fields.
 */
package dk.talnotia.eclub.util;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Field-by-field equality and hash codes, for value objects that compare all their fields.
 */
public final class MiscUtil {

	private MiscUtil() {
	}

	/**
	 * @return whether the other object is of the same class and all non-static, non-transient fields are equal
	 */
	public static boolean equals(Object object, Object other) {
		if (object == other) {
			return true;
		}
		// The exact class must match, so an instance of a subclass never equals one of its
		// superclass, even when all fields are equal.
		if (object == null || other == null || object.getClass() != other.getClass()) {
			return false;
		}
		return EqualsBuilder.reflectionEquals(object, other);
	}

	/**
	 * @return a hash code of the non-static, non-transient fields, matching {@link #equals(Object, Object)}
	 */
	public static int hashCode(Object object) {
		return HashCodeBuilder.reflectionHashCode(object);
	}
}
