/*
 * Immutable age-range restriction that wraps an AgeBetweenRange. isValid checks an age against
 * both inclusive ends, isCorrectlyConfigured requires a range with non-negative ends, and
 * exportedXmlValue writes the range for product XML. Equality and hash follow the wrapped range.
 */
package dk.talnotia.eclub.gl.ic;

import java.util.Objects;

import com.dorviren.clublead.server.product.AgeBetweenRange;
import com.google.common.base.MoreObjects;

/**
 * An age range for {@link ProductRestrictionAgeType#BETWEEN}; both ends are allowed ages.
 */
public final class ProductRestrictionAgeRangeValue implements ProductRestrictionAgeValue<AgeBetweenRange> {

	private static final long serialVersionUID = 1L;

	private final AgeBetweenRange range;

	public ProductRestrictionAgeRangeValue(final AgeBetweenRange range) {
		this.range = range;
	}

	@Override
	public AgeBetweenRange getValue() {
		return range;
	}

	@Override
	public boolean isValid(final Integer age) {
		// As with a single limit, an unknown age or a missing range lets everyone through.
		if (age == null || range == null) {
			return true;
		}
		// Example: the range 18-25 accepts 18 and 25 and rejects 17 and 26. A range whose min is
		// above its max accepts no age.
		return range.getMin() <= age.intValue() && age.intValue() <= range.getMax();
	}

	@Override
	public boolean isCorrectlyConfigured() {
		// Unlike the single-limit value, a missing range is not correctly configured. The check
		// does not compare min with max.
		return range != null && range.getMin() >= 0 && range.getMax() >= 0;
	}

	/**
	 * The ends as "min-max", for example "18-25".
	 */
	@Override
	public String exportedXmlValue() {
		return range == null ? "" : range.getMin() + "-" + range.getMax();
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ProductRestrictionAgeRangeValue && Objects.equals(range, ((ProductRestrictionAgeRangeValue) obj).range);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(range);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("range", range).toString();
	}
}
