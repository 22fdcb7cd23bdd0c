/*
 * Holds an optional fee and an optional reference, kept internally as nullable fields and exposed
 * through java.util.Optional. empty() always returns one shared instance with both values absent.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

/**
 * The fee a clearing house charges the debtor for one payment, with the clearing house's reference
 * of the fee when it gave one. The empty fee means that the clearing house charges none.
 */
public class DynamicTransactionFeeDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created once and never changed, so every call to empty() returns this same object.
	 */
	private static final DynamicTransactionFeeDO EMPTY = new DynamicTransactionFeeDO(null, null);

	private final BigDecimal fee;

	private final String externalReference;

	public DynamicTransactionFeeDO(BigDecimal fee, String externalReference) {
		this.fee = fee;
		this.externalReference = externalReference;
	}

	public static DynamicTransactionFeeDO empty() {
		return EMPTY;
	}

	/**
	 * A fee of zero gives a present Optional holding 0, whereas the empty fee gives an empty
	 * Optional.
	 */
	public Optional<BigDecimal> getFee() {
		return Optional.ofNullable(fee);
	}

	public Optional<String> getExternalReference() {
		return Optional.ofNullable(externalReference);
	}
}
