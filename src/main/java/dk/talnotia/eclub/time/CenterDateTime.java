/*
 * Immutable pair of a center and an instant in milliseconds, ordered by the instant alone.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * A point in time at a center, to be shown in the center's time zone.
 */
public final class CenterDateTime implements Comparable<CenterDateTime>, Serializable {

	private static final long serialVersionUID = 1L;

	private final CenterInfo centerInfo;
	private final long time;

	public CenterDateTime(CenterInfo centerInfo, long time) {
		this.centerInfo = centerInfo;
		this.time = time;
	}

	public CenterInfo getCenterInfo() {
		return centerInfo;
	}

	/**
	 * @return the point in time in milliseconds
	 */
	public long getTime() {
		return time;
	}

	@Override
	public int compareTo(CenterDateTime other) {
		// Ordering looks at the time only, while equals also compares the center, so values of two
		// centers at the same instant compare as 0 but are not equal.
		return Long.compare(time, other.time);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CenterDateTime && ((CenterDateTime) obj).time == time
				&& java.util.Objects.equals(((CenterDateTime) obj).centerInfo, centerInfo);
	}

	@Override
	public int hashCode() {
		// Hashes the time only; equal values share a time, so the hash stays consistent with
		// equals.
		return Long.hashCode(time);
	}
}
