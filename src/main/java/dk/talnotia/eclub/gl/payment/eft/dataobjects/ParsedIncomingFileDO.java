/*
 * Collects what a reader of one incoming clearing house file finds. Records of all four message
 * kinds go into one list, so their relative order in the file survives. Errors are joined into a
 * single newline-separated text as they come; informational messages stay separate. Totals,
 * generated date and file reference are set by the reader, apart from the records it adds, and are
 * left for the caller to compare with the records.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The content of one incoming clearing house file after parsing: its records in file order, the
 * totals the file states, and the errors and messages met while reading it.
 */
public class ParsedIncomingFileDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * One list for all record kinds, so a payment read after an agreement also follows it here.
	 */
	private final List<BaseMessageDO> records = new ArrayList<>();

	private final StringBuilder errors = new StringBuilder();

	private final List<String> messages = new ArrayList<>();

	private int totalRecords;

	private int skippedRecords;

	private BigDecimal totalAmount = BigDecimal.ZERO;

	private SimpleDate generatedDate;

	private String fileReference;

	public void addPaymentRecord(PaymentMessageDO record) {
		records.add(record);
	}

	public void addAgreementRecord(AgreementMessageDO record) {
		records.add(record);
	}

	public void addRefundRecord(RefundMessageDO record) {
		records.add(record);
	}

	public void addAgreementPaymentRecord(AgreementPaymentMessageDO record) {
		records.add(record);
	}

	/**
	 * The records in the order they were added.
	 */
	public List<BaseMessageDO> getRecords() {
		// Returns the live list rather than a copy, so changes by the caller alter this object's
		// records.
		return records;
	}

	/**
	 * Notes an error on the given line of the file.
	 */
	public void addError(int lineNumber, String error) {
		addError("Line " + lineNumber + ": " + error);
	}

	/**
	 * Notes an error of the file as a whole.
	 */
	public void addError(String error) {
		// The separator goes before every error but the first, so the text never starts or ends
		// with a newline.
		if (errors.length() > 0) {
			errors.append('\n');
		}
		errors.append(error);
	}

	/**
	 * All errors noted, one a line; empty when there are none.
	 */
	public String getErrors() {
		return errors.toString();
	}

	/**
	 * Notes a message about the reading of the file that is no error.
	 */
	public void addMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public Integer getTotalRecords() {
		// Boxes the int field, so the result is never null and is 0 until setTotalRecords is
		// called.
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

	public int getSkippedRecords() {
		return skippedRecords;
	}

	public void setSkippedRecords(int skippedRecords) {
		this.skippedRecords = skippedRecords;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public SimpleDate getGeneratedDate() {
		return generatedDate;
	}

	public void setGeneratedDate(SimpleDate generatedDate) {
		this.generatedDate = generatedDate;
	}

	public String getFileReference() {
		return fileReference;
	}

	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}
}
