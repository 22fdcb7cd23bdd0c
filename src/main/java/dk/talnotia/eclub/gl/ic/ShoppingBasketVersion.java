/*
 * Immutable wrapper around a basket's version number, compared by value, so two copies read at the
 * same version are equal.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

/**
 * The version of a shopping basket, raised on every change, so that a change made on an outdated
 * copy can be refused.
 */
public final class ShoppingBasketVersion implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int version;

	public ShoppingBasketVersion(final int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(version);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ShoppingBasketVersion && ((ShoppingBasketVersion) obj).version == version;
	}

	@Override
	public String toString() {
		// Only the number, so a reference with version 3 prints as "5 v3".
		return String.valueOf(version);
	}
}
