/*
 * Holds a read-only list of corners, and compares shapes by their corners in order.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A closed shape given by its corners in drawing order; the last corner joins the first. Used for
 * the outline of a resource on a floor plan. Immutable.
 */
public final class Polygon implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Vector> vertices;

	public Polygon(final List<Vector> vertices) {
		// The list is copied and wrapped, so later changes to the caller's list are not seen, and
		// getVertices can't be changed.
		this.vertices = Collections.unmodifiableList(new ArrayList<>(vertices));
	}

	public List<Vector> getVertices() {
		return vertices;
	}

	@Override
	public boolean equals(final Object obj) {
		// Order counts: the same corners listed from another starting point are not equal.
		return obj instanceof Polygon && vertices.equals(((Polygon) obj).vertices);
	}

	@Override
	public int hashCode() {
		return vertices.hashCode();
	}
}
