/*
 * Immutable value holding one creditor field's rules: every property is set in the constructor and
 * only read afterwards. Subclasses change behaviour only through isDigitsOnly. Equality needs the
 * exact same class plus all six properties.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;
import java.util.Objects;

/**
 * One creditor field that a clearing house configuration asks for: which numbered field holds it,
 * the resource key of its label, the allowed length, and whether it is used to match incoming
 * files, to write outgoing files, or both.
 */
public class ClearingHouseCreditorField implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int minimumLength;
	private final int maximumLength;
	private final ClearingHouseCreditorFieldType fieldType;
	private final String resourceBundleKey;
	private final boolean usedForIncoming;
	private final boolean usedForOutgoing;

	public ClearingHouseCreditorField(final int minimumLength,
									  final int maximumLength,
									  final ClearingHouseCreditorFieldType fieldType,
									  final String resourceBundleKey,
									  final boolean usedForIncoming,
									  final boolean usedForOutgoing) {
		this.minimumLength = minimumLength;
		this.maximumLength = maximumLength;
		// The field type is the only argument checked, and null fails here with a
		// NullPointerException; a null label key is kept, and the two lengths are stored without
		// being compared with each other.
		this.fieldType = Objects.requireNonNull(fieldType);
		this.resourceBundleKey = resourceBundleKey;
		this.usedForIncoming = usedForIncoming;
		this.usedForOutgoing = usedForOutgoing;
	}

	public int getMinimumLength() {
		return minimumLength;
	}

	public int getMaximumLength() {
		return maximumLength;
	}

	public ClearingHouseCreditorFieldType getFieldType() {
		return fieldType;
	}

	public String getResourceBundleKey() {
		return resourceBundleKey;
	}

	public boolean getUsedForIncoming() {
		return usedForIncoming;
	}

	public boolean getUsedForOutgoing() {
		return usedForOutgoing;
	}

	/**
	 * Whether the value may hold digits only; plain fields take any text.
	 */
	public boolean isDigitsOnly() {
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes only type and label key, a subset of what equals compares, so equal fields always
		// share a hash; fields that differ only in lengths or use flags collide.
		return Objects.hash(fieldType, resourceBundleKey);
	}

	@Override
	public boolean equals(final Object obj) {
		// Comparing getClass rather than using instanceof keeps equals symmetric between this
		// class and subclasses such as the digit field.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		final ClearingHouseCreditorField other = (ClearingHouseCreditorField) obj;
		return fieldType == other.fieldType && Objects.equals(resourceBundleKey, other.resourceBundleKey)
				&& minimumLength == other.minimumLength && maximumLength == other.maximumLength
				&& usedForIncoming == other.usedForIncoming && usedForOutgoing == other.usedForOutgoing;
	}

	@Override
	public String toString() {
		// Shows only type and label key, e.g. FIELD_2(CreditorID); lengths and flags are left out.
		return fieldType + "(" + resourceBundleKey + ")";
	}
}
