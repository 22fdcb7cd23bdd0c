/*
 * Pairs a value with its label. Equality and hashing use both fields and accept nulls through
 * Objects, so two options with the same value but different labels are not equal.
 */
package dk.talnotia.eclub.exap.param;

import java.io.Serializable;
import java.util.Objects;

/**
 * One choice of a text parameter: the value put into the query and the label shown for it.
 */
public class StringOption implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	private final String label;

	public StringOption(final String value, final String label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof StringOption)) {
			return false;
		}
		final StringOption other = (StringOption) obj;
		return Objects.equals(value, other.value) && Objects.equals(label, other.label);
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, label);
	}

	@Override
	public String toString() {
		// The label comes first, so label "Copenhagen" with value "cph" prints "Copenhagen (cph)";
		// a null part prints as "null".
		return label + " (" + value + ")";
	}
}
