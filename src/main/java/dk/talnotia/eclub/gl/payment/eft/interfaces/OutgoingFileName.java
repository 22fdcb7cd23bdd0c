/*
 * Holds an outgoing file's name as a value object that cannot be changed, with equality based on
 * the name alone.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import java.io.Serializable;
import java.util.Objects;

/**
 * The name that an outgoing file handler gives the file it writes, as the clearing house wants it.
 */
public final class OutgoingFileName implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public OutgoingFileName(String name) {
		// Fails at once with a NullPointerException naming "name", so a handler can never return a
		// file name without a text.
		this.name = Objects.requireNonNull(name, "name");
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		// Two names are equal only when their texts match exactly, so "a.txt" and "A.TXT" are
		// different names. The class is final, so no subclass can break this symmetry.
		return obj instanceof OutgoingFileName && ((OutgoingFileName) obj).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
