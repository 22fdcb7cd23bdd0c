/*
 * Immutable single-limit age restriction. isValid compares a buyer's age with the limit according
 * to the type, isCorrectlyConfigured rejects a negative limit, and exportedXmlValue writes the
 * limit for product XML. Equality covers both the limit and the type, and NONE is the shared
 * instance with no limit and no restriction.
 */
package dk.talnotia.eclub.gl.ic;

import java.util.Objects;

import com.google.common.base.MoreObjects;

/**
 * One age limit: for {@link ProductRestrictionAgeType#LESSTHAN} the buyer must be younger, for
 * {@link ProductRestrictionAgeType#MORETHAN} older. The limit itself is excluded. A missing limit,
 * or any other type, lets every age through.
 */
public final class ProductRestrictionAgeIntValue implements ProductRestrictionAgeValue<Integer> {

	private static final long serialVersionUID = 1L;

	/** The value of an unrestricted product. */
	public static final ProductRestrictionAgeIntValue NONE = new ProductRestrictionAgeIntValue(null, ProductRestrictionAgeType.NORESTRICTION);

	private final Integer value;
	private final ProductRestrictionAgeType type;

	public ProductRestrictionAgeIntValue(final Integer value, final ProductRestrictionAgeType type) {
		this.value = value;
		this.type = type;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public boolean isValid(final Integer age) {
		// An unknown age passes, just as a missing limit does, so nothing is rejected unless both
		// numbers are present.
		if (age == null || value == null) {
			return true;
		}
		if (type == ProductRestrictionAgeType.LESSTHAN) {
			// Example: a limit of 18 with LESSTHAN lets 17 through and rejects 18 and 19.
			return age.intValue() < value.intValue();
		}
		if (type == ProductRestrictionAgeType.MORETHAN) {
			// Example: a limit of 18 with MORETHAN rejects 17 and 18 and lets 19 through.
			return age.intValue() > value.intValue();
		}
		return true;
	}

	@Override
	public boolean isCorrectlyConfigured() {
		// A missing limit counts as configured. Zero is allowed; negative numbers are not.
		return value == null || value.intValue() >= 0;
	}

	/**
	 * The limit as digits, or empty text when there is none.
	 */
	@Override
	public String exportedXmlValue() {
		return value == null ? "" : value.toString();
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ProductRestrictionAgeIntValue)) {
			return false;
		}
		final ProductRestrictionAgeIntValue other = (ProductRestrictionAgeIntValue) obj;
		// The same limit under a different type is a different value.
		return Objects.equals(value, other.value) && Objects.equals(type, other.type);
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, type);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("value", value).add("type", type).toString();
	}
}
