/*
 * Builds one outgoing refund file inside the handler, call by call. It also declares the payment
 * and reversal section calls and the paging limit, like the request file handler, but it has no
 * defaults. Every implementer must therefore write all of them, even where they write nothing.
 * Each start call is matched by its end call, and getBytes is read after endFile.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Writes an outgoing refund file for a clearing house: startFile; per creditor account
 * startAccountSection, refund sections (startRefundSection, addRefund for each refund,
 * endRefundSection) and endAccountSection; last endFile.
 */
public interface IRefundOutFileHandler {

	/**
	 * Must come first; every later section call writes into the file that this call opens.
	 */
	void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	/**
	 * Takes the same creditor as the matching start call.
	 */
	void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	/** Payment and reversal sections of the same account section; a refund-only file writes nothing in them. */
	void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException;

	void endPaymentSection() throws IllegalFormatException;

	void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	void endPaymentReversalSection() throws IllegalFormatException;

	/**
	 * Opens the refunds of one creditor that are to be paid on the given date; the section is
	 * closed by endRefundSection.
	 */
	void startRefundSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException;

	void endRefundSection() throws IllegalFormatException;

	/**
	 * Only valid inside a refund section. A refund the format cannot take throws
	 * RefundNotAddedException, so the caller can skip it and still write the rest of the file.
	 */
	void addRefund(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws IllegalFormatException, RefundNotAddedException;

	byte[] getBytes();

	/**
	 * The reference under which the clearing house will name this file in its answer.
	 */
	String getFileReference();

	/**
	 * Uses Guava's Optional: absent means there is no limit on the number of records in one file.
	 */
	Optional<Integer> getMaximumRecordsNumber();
}
