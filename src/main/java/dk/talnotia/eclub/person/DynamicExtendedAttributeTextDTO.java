/*
 * Carries one dynamic extended attribute for display as three values set once in the constructor.
 * Only the rank is marked nullable. The class defines no equals, hashCode or ordering of its own.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A dynamic extended attribute of a person as shown: the attribute type's name, the value as display text and
 * the rank it is shown by (null when not ranked).
 */
public final class DynamicExtendedAttributeTextDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String attributeTypeName;
	private final String value;
	private final @Nullable Integer rank;

	public DynamicExtendedAttributeTextDTO(final String attributeTypeName, final String value, @Nullable final Integer rank) {
		this.attributeTypeName = attributeTypeName;
		this.value = value;
		this.rank = rank;
	}

	public String getAttributeTypeName() {
		return attributeTypeName;
	}

	public String getValue() {
		return value;
	}

	public @Nullable Integer getRank() {
		return rank;
	}
}
