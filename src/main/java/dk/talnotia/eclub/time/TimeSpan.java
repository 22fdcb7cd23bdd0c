/*
 * Holds an immutable count of one time unit. It is built from a count and a unit, from a two-word
 * text, or from a nullable count and unit id, and it is rendered with localized unit names.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A length of time counted in one unit, e.g. three months.
 */
public final class TimeSpan implements TimeSpanProvider, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A zero-month span. The constructor accepts zero and negative counts and checks only the
	 * unit.
	 */
	public static final TimeSpan NULL_INSTANCE = new TimeSpan(0, TimeUnit.MONTH);
	public static final TimeSpan ONE_DAY = new TimeSpan(1, TimeUnit.DAY);
	public static final TimeSpan ONE_WEEK = new TimeSpan(1, TimeUnit.WEEK);
	public static final TimeSpan ONE_MONTH = new TimeSpan(1, TimeUnit.MONTH);
	public static final TimeSpan THREE_MONTHS = new TimeSpan(3, TimeUnit.MONTH);
	public static final TimeSpan SIX_MONTHS = new TimeSpan(6, TimeUnit.MONTH);

	private final int value;
	private final TimeUnit unit;

	public TimeSpan(int value, TimeUnit unit) {
		if (unit == null) {
			throw new IllegalArgumentException("A time span needs a unit");
		}
		this.value = value;
		this.unit = unit;
	}

	/**
	 * @param text a span as {@link #toString()} writes it, the count and the unit's external name, e.g.
	 *            "30 minute" (a plural "30 minutes" is read too)
	 * @throws IllegalArgumentException when the text is not such a span
	 */
	public TimeSpan(String text) {
		this(parseValue(text), parseUnit(text));
	}

	private static String[] split(String text) {
		// The ends are trimmed and any run of whitespace separates the parts. Null, or a text that
		// does not have exactly two parts, is refused.
		String[] parts = text == null ? new String[0] : text.trim().split("\\s+");
		if (parts.length != 2) {
			throw new IllegalArgumentException("Not a time span: " + text);
		}
		return parts;
	}

	private static int parseValue(String text) {
		// parseInt accepts a leading sign, so negative counts are read too.
		try {
			return Integer.parseInt(split(text)[0]);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a time span: " + text, e);
		}
	}

	private static TimeUnit parseUnit(String text) {
		// The unit part is lowercased and matched against each unit's external name, with or
		// without a trailing s; the first match wins.
		String name = split(text)[1].toLowerCase();
		for (TimeUnit unit : TimeUnit.getAll()) {
			String unitName = unit.getUnitExternalName();
			if (unitName.equals(name) || (unitName + "s").equals(name)) {
				return unit;
			}
		}
		throw new IllegalArgumentException("Not a time span: " + text);
	}

	/**
	 * @return the span of the given count and unit id, absent when either is null
	 */
	public static Optional<TimeSpan> fromNullable(Integer value, Integer unitId) {
		if (value == null || unitId == null) {
			return Optional.absent();
		}
		// An unknown unit id is handled by TimeUnit.get, not here.
		return Optional.of(new TimeSpan(value, TimeUnit.get(unitId)));
	}

	/**
	 * @return this span
	 */
	@Override
	public TimeSpan getTimeSpan() {
		return this;
	}

	public int getValue() {
		return value;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	/**
	 * @return e.g. "3 months"
	 */
	public String toDisplayString(BundleHandle bundle) {
		return toDisplayString(bundle, false);
	}

	/**
	 * @param omitOne when true a span of one unit is shown by the unit's name alone, e.g. "month"
	 */
	public String toDisplayString(BundleHandle bundle, boolean omitOne) {
		// The plural key is used for every count except 1, so both 0 and 2 read the plural text.
		String unitText = bundle.getText(unit.getResourceKeyName() + (value == 1 ? "" : ".plural"));
		if (omitOne && value == 1) {
			return unitText;
		}
		return value + " " + unitText;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeSpan)) {
			return false;
		}
		TimeSpan other = (TimeSpan) obj;
		return value == other.value && unit.equals(other.unit);
	}

	@Override
	public int hashCode() {
		return 31 * value + unit.hashCode();
	}

	@Override
	public String toString() {
		return value + " " + unit;
	}
}
