/*
 * One value and label pair for a number parameter, compared for equality, hashed and ordered by
 * both fields together, with nulls allowed in each.
 */
package dk.talnotia.eclub.exap.param;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * One choice of a number parameter: the value put into the query and the label shown for it.
 */
public class IntegerOption implements Serializable, Comparable<IntegerOption> {

	private static final long serialVersionUID = 1L;

	private final Integer value;

	private final String label;

	public IntegerOption(final Integer value, final String label) {
		this.value = value;
		this.label = label;
	}

	public Integer getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof IntegerOption)) {
			return false;
		}
		final IntegerOption other = (IntegerOption) obj;
		return Objects.equals(value, other.value) && Objects.equals(label, other.label);
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, label);
	}

	@Override
	public String toString() {
		// For label "Small" and value 3 this gives "Small (3)"; a null part prints as null.
		return label + " (" + value + ")";
	}

	/**
	 * Nulls sort first in both fields; for example (null,"x") comes before (1,"b"), which comes
	 * before (2,"a") and then (2,"b").
	 */
	private static final Comparator<IntegerOption> ORDER = Comparator
			.comparing(IntegerOption::getValue, Comparator.nullsFirst(Comparator.<Integer> naturalOrder()))
			.thenComparing(IntegerOption::getLabel, Comparator.nullsFirst(Comparator.<String> naturalOrder()));

	/**
	 * Options are ordered by value, then by label.
	 */
	@Override
	public int compareTo(final IntegerOption other) {
		// Gives 0 exactly when equals is true, since both use value and label.
		return ORDER.compare(this, other);
	}
}
