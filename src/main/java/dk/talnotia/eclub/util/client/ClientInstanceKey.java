/*
 * Wraps an int as the key of a running client instance; two keys are equal exactly when their ints
 * are, and the int is also the hash.
 */
package dk.talnotia.eclub.util.client;

import java.io.Serializable;

/**
 * The key of a running client instance.
 */
public final class ClientInstanceKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;

	public ClientInstanceKey(int id) {
		this.id = id;
	}

	public int toInt() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ClientInstanceKey && ((ClientInstanceKey) obj).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
