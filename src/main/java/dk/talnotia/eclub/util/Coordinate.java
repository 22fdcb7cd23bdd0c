/*
 * Immutable point compared exactly, with no tolerance: coordinates that differ only in the last
 * digit make distinct points.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;

/**
 * A point on the earth, latitude and longitude in degrees.
 */
public final class Coordinate implements Serializable {

	private static final long serialVersionUID = 1L;

	private final double latitude;
	private final double longitude;

	public Coordinate(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public boolean equals(Object obj) {
		// Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
		// consistent with hashCode.
		return obj instanceof Coordinate && Double.compare(((Coordinate) obj).latitude, latitude) == 0
				&& Double.compare(((Coordinate) obj).longitude, longitude) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
	}

	@Override
	public String toString() {
		// Writes e.g. 1.5,-2.0: each value as Double.toString gives it, with no space.
		return latitude + "," + longitude;
	}
}
