/*
 * Holds an immutable rule for whether a person's documentation is required and how often it must
 * be renewed. The constructor checks any non-null interval: its value must be at least 1 and its
 * unit must be day, week, month or year. A null interval means there is no periodic renewal.
 * toString writes comma-separated DOC_NEEDED, DOC_INTERVAL and DOC_INTERVAL_UNIT pairs, and parse
 * reads those same keys back through the constructor, so the same checks apply.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Definition of whether and how often the documentation for a person must be updated.
 */
public final class DocumentationIntervalDTO implements Serializable {

	private final boolean required;
	private final TimeSpan interval;

// -----------------< constructor(s) >---------------------------------------

	/**
	 * creates a DocumentationIntervalDTO. The date-unit can only be day, week, month or year.
	 *
	 * @param required specifies whether documentation is required or not.
	 * @param interval specifies how often the documentation for person should be updated.
	 */
	public DocumentationIntervalDTO(boolean required, TimeSpan interval) {
		this.required = required;
		this.interval = interval;
		// The fields are assigned before the checks, but an invalid interval throws, so no
		// instance with a bad interval is ever returned.
		if (interval != null) {
			if (interval.getValue() < 1) {
				throw new IllegalArgumentException("The interval must be positive");
			}
			// For example, 2 weeks passes the check, while a positive value with any unit outside
			// these four still throws.
			if (!Arrays.asList(TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR).contains(interval.getUnit())) {
				throw new IllegalArgumentException("The interval unit must be day, week, month or year");
			}
		}
	}

// -----------------< Getters >----------------------------------------------

	public boolean isRequired() {
		return required;
	}

    public boolean isPeriodicallyRequired() {
		// Needs both the flag and an interval. If required is true but the interval is null,
		// isRequired is true and this method returns false.
		return required && interval != null;
	}

	public TimeSpan getInterval() {
		return interval;
	}

// -----------------< other >------------------------------------------------

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("DOC_NEEDED=");
		buf.append(required);

		if (interval != null) {
			buf.append(",DOC_INTERVAL=");
			buf.append(interval.getValue());
			buf.append(",DOC_INTERVAL_UNIT=");
			buf.append(interval.getUnit());
		}
		return buf.toString();
	}

	public static DocumentationIntervalDTO parse(String docinterval) {
		boolean required = false;
		Integer intervalValue = null;
		TimeUnit intervalUnit = null;

		// Splits on commas, then splits each pair on '='. Unknown names are skipped, and a name
		// with no value makes nextToken throw NoSuchElementException. For example,
		// "DOC_NEEDED=true,DOC_INTERVAL=6" gives required true and no unit, so the interval stays
		// null.
		StringTokenizer tok = new StringTokenizer(docinterval, ",");
		while (tok.hasMoreTokens()) {
			String prop = tok.nextToken();
			StringTokenizer subtok = new StringTokenizer(prop, "=");
			String name = subtok.nextToken();
			if (name.equals("DOC_NEEDED")) {
				required = Boolean.valueOf(subtok.nextToken());
			} else if (name.equals("DOC_INTERVAL")) {
				intervalValue = Integer.parseInt(subtok.nextToken());
			} else if (name.equals("DOC_INTERVAL_UNIT")) {
				intervalUnit = TimeUnit.get(subtok.nextToken());
			}
		}

		TimeSpan interval = null;
		// The interval is built only when both a value and a unit were read. A value of 0 still
		// reaches the constructor, which rejects it.
		if (intervalValue != null && intervalUnit != null) {
			interval = new TimeSpan(intervalValue, intervalUnit);
		}
		return new DocumentationIntervalDTO(required, interval);
	}

	/**
	 * Constructs an instance saying that the documentation is not needed.
	 */
	public static DocumentationIntervalDTO getNone() {
		return new DocumentationIntervalDTO(false, null);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((interval == null) ? 0 : interval.hashCode());
		// 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
		result = prime * result + (required ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DocumentationIntervalDTO other = (DocumentationIntervalDTO) obj;
		if (interval == null) {
			if (other.interval != null)
				return false;
		} else if (!interval.equals(other.interval))
			return false;
		if (required != other.required)
			return false;
		return true;
	}

}
