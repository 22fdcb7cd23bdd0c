/*
 * Immutable pair of a basket key and an optional version, so a change can name the version it was
 * based on. Equality needs both parts to match.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;
import java.util.Objects;

/**
 * A shopping basket as a client knows it: its key and the version the client has seen (null when
 * the client does not care which version it changes).
 */
public final class ShoppingBasketReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ShoppingBasketKey key;
	private final ShoppingBasketVersion version;

	public ShoppingBasketReference(final ShoppingBasketKey key) {
		this(key, null);
	}

	public ShoppingBasketReference(final ShoppingBasketKey key, final ShoppingBasketVersion version) {
		// A null key throws NullPointerException here, which lets equals, hashCode and toString
		// use the key without checks.
		this.key = Objects.requireNonNull(key);
		this.version = version;
	}

	/**
	 * A reference to whatever version the basket has.
	 */
	public static ShoppingBasketReference of(final ShoppingBasketKey key) {
		return new ShoppingBasketReference(key);
	}

	public ShoppingBasketKey getKey() {
		return key;
	}

	public ShoppingBasketVersion getVersion() {
		return version;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, version);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ShoppingBasketReference)) {
			return false;
		}
		final ShoppingBasketReference other = (ShoppingBasketReference) obj;
		// A reference without a version never equals one with a version, even for the same key.
		return key.equals(other.key) && Objects.equals(version, other.version);
	}

	@Override
	public String toString() {
		// Prints, for example, "5 v3", or only the key's text when no version is held.
		return version == null ? key.toString() : key + " v" + version;
	}
}
