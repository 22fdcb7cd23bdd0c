/*
 * Pairs an optional lowest and highest AgeLimit with a strictness flag for the lowest. Instances
 * come only from the factories, which give nothing when both ages are missing, so an instance
 * always has at least one limit. The getters wrap the fields in Guava Optionals.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * An age group: a lowest and a highest age, either of which may be missing. A strict lowest age must be reached
 * before the start, else during the period.
 */
public final class AgeRestrictionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final AgeLimit min;
	/**
	 * Nullable: null means the strictness was not given, and equals tells it apart from false.
	 */
	private final Boolean minStrict;
	private final AgeLimit max;

	private AgeRestrictionDTO(AgeLimit min, Boolean minStrict, AgeLimit max) {
		this.min = min;
		this.minStrict = minStrict;
		this.max = max;
	}

	/**
	 * @return the age group of the limits; null when both are missing
	 */
	public static AgeRestrictionDTO from(AgeLimit min, Boolean minStrict, AgeLimit max) {
		// E.g. from(null, true, null) gives null, and the flag is dropped.
		return min == null && max == null ? null : new AgeRestrictionDTO(min, minStrict, max);
	}

	/**
	 * @return the age group of limits given in months, absent when both are missing
	 */
	public static Optional<AgeRestrictionDTO> intervalInMonths(Integer minMonths, Boolean minStrict, Integer maxMonths) {
		// Both limits keep the unit MONTH, so 36 months is shown in months by format, not as
		// years.
		AgeLimit min = minMonths == null ? null : new AgeLimit(minMonths, AgeTimeUnit.MONTH);
		AgeLimit max = maxMonths == null ? null : new AgeLimit(maxMonths, AgeTimeUnit.MONTH);
		return Optional.fromNullable(from(min, minStrict, max));
	}

	public Optional<AgeLimit> getMin() {
		return Optional.fromNullable(min);
	}

	public Optional<AgeLimit> getMax() {
		return Optional.fromNullable(max);
	}

	public Optional<Boolean> isMinStrict() {
		return Optional.fromNullable(minStrict);
	}

	/**
	 * @return the age group written for people, e.g. "3 Year - 6 Year", "3 Year -" or "- 6 Year"
	 */
	public String format() {
		BundleHandle bundle = CommonBundleHandleFactory.getGeneral();
		String from = min == null ? "" : min.getValue() + " " + bundle.getText(min.getUnit());
		String to = max == null ? "" : max.getValue() + " " + bundle.getText(max.getUnit());
		// A missing side leaves an empty string, and trim removes the outer space that remains.
		return (from + " - " + to).trim();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AgeRestrictionDTO)) {
			return false;
		}
		AgeRestrictionDTO other = (AgeRestrictionDTO) obj;
		return Objects.equals(min, other.min) && Objects.equals(minStrict, other.minStrict) && Objects.equals(max, other.max);
	}

	@Override
	public int hashCode() {
		return Objects.hash(min, minStrict, max);
	}

	@Override
	public String toString() {
		return "AgeRestriction[" + min + (Boolean.TRUE.equals(minStrict) ? " strict" : "") + " - " + max + "]";
	}
}
