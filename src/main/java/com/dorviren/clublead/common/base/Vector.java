/*
 * Integer point in the plane with value equality; subtract gives the offset from another point.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;

/**
 * A point or a displacement in a plane of whole-number coordinates, e.g. a corner of a resource
 * on a floor plan. Immutable.
 */
public final class Vector implements Serializable {

	private static final long serialVersionUID = 1L;

	public final int x;

	public final int y;

	public Vector(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * @return this vector minus the other, coordinate by coordinate
	 */
	public Vector subtract(final Vector other) {
		// (5,7) minus (2,3) gives (3,4).
		return new Vector(x - other.x, y - other.y);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof Vector && x == ((Vector) obj).x && y == ((Vector) obj).y;
	}

	@Override
	public int hashCode() {
		// Mixes both coordinates so that (1,0) hashes to 31 and (0,1) to 1; equal vectors always
		// hash alike.
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
