/*
 * Builds one outgoing payment file inside the handler, call by call, so an instance holds the
 * state of a single file while it is being written. Each start call must be matched by its end
 * call before the enclosing section ends. getBytes reflects only what has been written up to the
 * moment it is called. The defaults set a format's abilities: reversals are refused, several
 * creditors per file are allowed, and the totals are not supported.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Writes an outgoing payment request file for a clearing house. The file is written in this order:
 * startFile; per creditor account startAccountSection, then payment sections (startPaymentSection,
 * addPaymentRequest for each request, endPaymentSection) and reversal sections
 * (startPaymentReversalSection, addPaymentRequestReversal for each, endPaymentReversalSection),
 * then endAccountSection; and last endFile. getBytes then gives the file.
 */
public interface IPaymentRequestOutFileHandler {

	/**
	 * Must come first, because every later section call writes into the file that this call opens.
	 */
	void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	/**
	 * Must come last; getBytes is read only after this call so that the file is complete.
	 */
	void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	/**
	 * Opens the records of one creditor account. Unless isMultipleCreditorsAllowedInFile allows
	 * it, one file holds a single such section.
	 */
	void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	/**
	 * Takes the same creditor as the matching start call, so an implementer can close that
	 * creditor's section with its own values.
	 */
	void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	/**
	 * Starts the requests to be collected on the given date.
	 */
	void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException;

	/**
	 * Closes the section opened by startPaymentSection; the call takes no arguments, so the
	 * handler must remember the open creditor and date itself.
	 */
	void endPaymentSection() throws IllegalFormatException;

	/**
	 * Reversals have their own section, separate from the requests collected on a date, and this
	 * section takes no date.
	 */
	void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	void endPaymentReversalSection() throws IllegalFormatException;

	/**
	 * Only valid inside a payment section. A request the format cannot take throws
	 * PaymentRequestNotAddedException, so the caller can skip that one request and still write the
	 * rest of the file.
	 */
	void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException;

	/**
	 * Adds the reversal of a payment request. A format without reversals refuses it.
	 */
	default void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
		// The refusal uses the checked PaymentRequestNotAddedException, so a caller handles it per
		// request just like any other rejected request.
		throw new PaymentRequestNotAddedException(getClass().getSimpleName() + " does not support payment request reversals");
	}

	/**
	 * Whether one file may hold the sections of several creditor accounts.
	 */
	default boolean isMultipleCreditorsAllowedInFile() {
		// Allowed by default; a format that takes only one creditor per file overrides this, and
		// the caller must then start a new file for each creditor.
		return true;
	}

	/**
	 * The file written so far.
	 */
	byte[] getBytes();

	/**
	 * The reference of the file, as the clearing house will name it in its answer.
	 */
	String getFileReference();

	/**
	 * The most requests the clearing house takes in one file, or absent for no limit.
	 */
	Optional<Integer> getMaximumRecordsNumber();

	/** The number of payment requests written, for a handler that counts them. */
	default int getTotalPaymentRequests() {
		// These totals throw an unchecked UnsupportedOperationException rather than return zero,
		// so a caller may only ask a handler that overrides them.
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not count its payment requests");
	}

	/** The number of payment request reversals written, for a handler that counts them. */
	default int getTotalPaymentRequestReversals() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not count its payment request reversals");
	}

	/** The sum of the payment requests written, for a handler that sums them. */
	default BigDecimal getTotalPaymentRequestAmount() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not sum its payment requests");
	}

	/** The sum of the payment request reversals written, for a handler that sums them. */
	default BigDecimal getTotalPaymentRequestReversalAmount() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not sum its payment request reversals");
	}
}
