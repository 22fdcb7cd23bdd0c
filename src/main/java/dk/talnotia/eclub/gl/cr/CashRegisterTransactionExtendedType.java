/*
 * Combines a transaction type with an optional configurable payment method id into an immutable
 * value that can key maps or sets of totals. Both factories go through the private constructor,
 * which rejects a null type. The one-argument factory leaves the method id null, so
 * getExtType(CASH) equals getExtType(CASH, null).
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.util.Objects;

/**
 * A cash register transaction type, refined by the configurable payment method for transactions
 * of that type, so that each configured payment method counts apart. Equal types and methods give
 * equal values.
 */
public final class CashRegisterTransactionExtendedType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CashRegisterTransactionType type;
	private final Integer configurablePaymentMethodId;

	private CashRegisterTransactionExtendedType(final CashRegisterTransactionType type, final Integer configurablePaymentMethodId) {
		// A null type fails here with NullPointerException, which is why equals can call
		// type.equals without a null check.
		this.type = Objects.requireNonNull(type);
		this.configurablePaymentMethodId = configurablePaymentMethodId;
	}

	public static CashRegisterTransactionExtendedType getExtType(final CashRegisterTransactionType type) {
		return new CashRegisterTransactionExtendedType(type, null);
	}

	/**
	 * @param configurablePaymentMethodId the configured payment method of a
	 *            {@link CashRegisterTransactionType#CONFIGURABLE_PAYMENT_METHOD} transaction; null
	 *            for other types
	 */
	public static CashRegisterTransactionExtendedType getExtType(final CashRegisterTransactionType type, final Integer configurablePaymentMethodId) {
		return new CashRegisterTransactionExtendedType(type, configurablePaymentMethodId);
	}

	public CashRegisterTransactionType getType() {
		return type;
	}

	public Integer getConfigurablePaymentMethodId() {
		return configurablePaymentMethodId;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal values always give equal hash
		// codes.
		return Objects.hash(type, configurablePaymentMethodId);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof CashRegisterTransactionExtendedType)) {
			return false;
		}
		final CashRegisterTransactionExtendedType other = (CashRegisterTransactionExtendedType) obj;
		return type.equals(other.type) && Objects.equals(configurablePaymentMethodId, other.configurablePaymentMethodId);
	}

	@Override
	public String toString() {
		// CONFIGURABLE_PAYMENT_METHOD with method id 7 prints as the type's own string followed by
		// "(7)". With a null id only the type's string is printed.
		return configurablePaymentMethodId == null ? type.toString() : type + "(" + configurablePaymentMethodId + ")";
	}
}
