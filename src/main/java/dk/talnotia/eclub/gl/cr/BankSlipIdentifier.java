/*
 * Immutable wrapper of a bank slip number whose equality and hash follow the wrapped string, with
 * null equal to null. toString returns the raw value, so it can return null.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.util.Objects;

/**
 * The number of the bank slip cash was paid into the bank with, as the operator typed it; it is
 * added to the comment of the cash register transaction.
 */
public final class BankSlipIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	public BankSlipIdentifier(final String value) {
		this.value = value;
	}

	/**
	 * @return the identifier as typed; may be null or blank
	 */
	public String get() {
		return value;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof BankSlipIdentifier && Objects.equals(value, ((BankSlipIdentifier) obj).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
