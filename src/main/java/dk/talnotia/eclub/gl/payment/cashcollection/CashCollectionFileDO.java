/*
 * Carries the outcome of verifying one incoming cash collection delivery to a caller, and it is
 * serializable. Everything except the errors is fixed at construction. The errors text can be set
 * afterwards, and both optional values are stored as nullable strings and wrapped in a Guava
 * Optional only when read.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The result of verifying an incoming cash collection delivery: its totals, whether it could be
 * read, the name of an earlier delivery with the same total (a possible duplicate) and the errors.
 */
public class CashCollectionFileDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer id;
	private final BigDecimal totalAmount;
	private final int numberOfRecords;
	private final boolean verified;
	private final String potentialDuplicateFileName;
	/**
	 * Not final: setErrors may fill it after construction, and null means no errors recorded.
	 */
	private String errors;

	/**
	 * A delivery that could not be verified.
	 */
	public CashCollectionFileDO(final Integer id) {
		// An unverified delivery has no total, zero records and no duplicate name.
		this(id, null, 0, false, Optional.<String>absent());
	}

	public CashCollectionFileDO(final Integer id, final BigDecimal totalAmount, final int numberOfRecords, final boolean verified,
								final Optional<String> potentialDuplicateFileName) {
		this.id = id;
		this.totalAmount = totalAmount;
		this.numberOfRecords = numberOfRecords;
		this.verified = verified;
		// A null Optional is accepted and treated like an absent one.
		this.potentialDuplicateFileName = potentialDuplicateFileName == null ? null : potentialDuplicateFileName.orNull();
	}

	public Integer getId() {
		return id;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public int getNumberOfRecords() {
		return numberOfRecords;
	}

	public boolean isVerified() {
		return verified;
	}

	public Optional<String> getPotentialDuplicateFileName() {
		// The stored name is wrapped again on each read, so null comes back as absent.
		return Optional.fromNullable(potentialDuplicateFileName);
	}

	/**
	 * @return the errors found in the delivery, absent when none were recorded
	 */
	public Optional<String> getErrors() {
		return Optional.fromNullable(errors);
	}

	public void setErrors(final String errors) {
		this.errors = errors;
	}
}
