/*
 * Abstract writer of one outgoing file, driven through the IPaymentAgreementOutFileHandler calls
 * and forwarding each of them to a do method of the subclass format. Only sections are
 * order-checked: one may be open at a time, and each entry needs its matching section open; file
 * and account calls pass straight through. Requests and reversals are counted, and every record a
 * subclass passes to writeLine is gathered in memory until getBytes.
 */
package dk.talnotia.eclub.gl.payment.eft;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Base of the outgoing files made of fixed-length records, one a line. It keeps the order of the
 * file's parts and hands each part to the format: the file, the creditor accounts and, within an
 * account, sections of one type. The section types are 1 for payment requests, 3 for payment
 * request reversals, 4 for agreement signups and 5 for agreement signoffs. Each record is written
 * with {@link #writeLine(byte[])}, padded with spaces to the format's record length and ended with
 * CR LF.
 */
public abstract class EFTOutFile implements IPaymentAgreementOutFileHandler {

	/** Section of payment requests. */
	protected static final int SECTION_PAYMENT_REQUESTS = 1;

	/** Section of payment request reversals. */
	protected static final int SECTION_PAYMENT_REQUEST_REVERSALS = 3;

	/** Section of agreement signups. */
	protected static final int SECTION_SIGNUPS = 4;

	/** Section of agreement signoffs. */
	protected static final int SECTION_SIGNOFFS = 5;

	/**
	 * Marks that no section is open. Because it is not a section type, requireSection fails for
	 * every type while it is set.
	 */
	private static final int NO_SECTION = -1;

	/**
	 * Every record ends with these two bytes, so a file of n records is n times (record length
	 * plus two) bytes long.
	 */
	private static final byte[] LINE_END = { '\r', '\n' };

	/** The id the clearing house gave the club as supplier of files. */
	protected final String dataSupplierID;

	/** The clearing house's key or name. */
	protected final String clearingHouseId;

	/** The serial number of this file at the clearing house. */
	protected final int serialNumber;

	/**
	 * Holds the whole file. Only writeLine appends to it, and getBytes copies it out.
	 */
	private final ByteArrayOutputStream content = new ByteArrayOutputStream();

	/**
	 * Set by beginSection and reset by endSection; the entry methods compare it with their own
	 * section type.
	 */
	private int currentSection = NO_SECTION;

	/**
	 * Counted only after the format has accepted the request, so a request whose do method throws
	 * is not counted.
	 */
	private int totalPaymentRequests;

	private int totalPaymentRequestReversals;

	protected EFTOutFile(String dataSupplierID, String clearingHouseId, int serialNumber) {
		this.dataSupplierID = dataSupplierID;
		this.clearingHouseId = clearingHouseId;
		this.serialNumber = serialNumber;
	}

	/** The length of every record of the format, without the line end. */
	protected abstract int getRecordLength();

	protected abstract void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	protected abstract void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	protected abstract void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	protected abstract void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	protected abstract void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException;

	protected abstract void doEndSection(int sectionType) throws IllegalFormatException;

	protected abstract void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException;

	protected abstract void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException;

	protected abstract void doSignUp(PaymentAgreementDO agreement, PersonDO person) throws IllegalFormatException;

	protected abstract void doSignOff(PaymentAgreementDO agreement, PersonDO person) throws IllegalFormatException, AgreementException;

	/**
	 * Writes one record: padded with spaces to the record length, then CR LF.
	 *
	 * @throws IllegalFormatException when the record is longer than the format allows
	 */
	protected void writeLine(byte[] record) throws IllegalFormatException {
		// Worked example with a record length of 120: an 80-byte record becomes 120 bytes, the
		// last 40 of them spaces, followed by CR LF, 122 bytes in all. A 120-byte record gets no
		// padding, and a 121-byte record throws.
		final int length = getRecordLength();
		if (record.length > length) {
			// The message shows the record decoded as ISO-8859-1, so each byte maps to one
			// character.
			throw new IllegalFormatException("Record of " + record.length + " characters is longer than the " + length + " the format allows",
					new String(record, java.nio.charset.StandardCharsets.ISO_8859_1), 0);
		}
		// copyOf pads with zero bytes, which the fill then turns into spaces. The length check
		// above ensures copyOf never cuts the record short.
		final byte[] padded = Arrays.copyOf(record, length);
		Arrays.fill(padded, record.length, length, (byte) ' ');
		// Nothing is written until after the length check, so a rejected record leaves the file
		// unchanged.
		content.write(padded, 0, padded.length);
		content.write(LINE_END, 0, LINE_END.length);
	}

	/**
	 * File and account calls go straight to the format with no order check of their own.
	 */
	@Override
	public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		doBeginFile(clearingHouse);
	}

	@Override
	public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		doEndFile(clearingHouse);
	}

	@Override
	public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		doBeginClearingHouseAccount(creditor);
	}

	@Override
	public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		doEndClearingHouseAccount(creditor);
	}

	@Override
	public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
		beginSection(SECTION_PAYMENT_REQUESTS, creditor);
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
		endSection(SECTION_PAYMENT_REQUESTS);
	}

	@Override
	public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		beginSection(SECTION_PAYMENT_REQUEST_REVERSALS, creditor);
	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
		endSection(SECTION_PAYMENT_REQUEST_REVERSALS);
	}

	@Override
	public void startSignupSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		beginSection(SECTION_SIGNUPS, creditor);
	}

	@Override
	public void endSignupSection() throws IllegalFormatException {
		endSection(SECTION_SIGNUPS);
	}

	@Override
	public void startSignoffSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		beginSection(SECTION_SIGNOFFS, creditor);
	}

	@Override
	public void endSignoffSection() throws IllegalFormatException {
		endSection(SECTION_SIGNOFFS);
	}

	@Override
	public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
		// Throws IllegalStateException when no payment request section is open, before the format
		// writes anything.
		requireSection(SECTION_PAYMENT_REQUESTS);
		doPaymentRequest(agreement, request, person);
		totalPaymentRequests++;
	}

	@Override
	public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
		requireSection(SECTION_PAYMENT_REQUEST_REVERSALS);
		doPaymentRequestReversal(agreement, request, person);
		totalPaymentRequestReversals++;
	}

	@Override
	public void signupAgreement(PersonDO person, PaymentAgreementDO agreement) throws IllegalFormatException {
		// Signups and signoffs are checked against their section but are not counted.
		requireSection(SECTION_SIGNUPS);
		doSignUp(agreement, person);
	}

	@Override
	public void signoffAgreement(PersonDO person, PaymentAgreementDO agreement) throws IllegalFormatException, AgreementException {
		requireSection(SECTION_SIGNOFFS);
		doSignOff(agreement, person);
	}

	@Override
	public int getTotalPaymentRequests() {
		return totalPaymentRequests;
	}

	@Override
	public int getTotalPaymentRequestReversals() {
		return totalPaymentRequestReversals;
	}

	@Override
	public byte[] getBytes() {
		// toByteArray returns a copy, so the file can be read at any point and writing may
		// continue afterwards.
		return content.toByteArray();
	}

	/**
	 * These formats put no limit on the number of records in a file.
	 */
	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		return Optional.absent();
	}

	private void beginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Sections cannot nest. For example, startSignupSection after startPaymentSection without
		// endPaymentSection throws IllegalStateException.
		if (currentSection != NO_SECTION) {
			throw new IllegalStateException("Section " + sectionType + " started while section " + currentSection + " is open");
		}
		// The section counts as open before doBeginSection runs. If the format throws there, the
		// section stays open, and any further begin fails until it is ended.
		currentSection = sectionType;
		doBeginSection(sectionType, creditor);
	}

	private void endSection(int sectionType) throws IllegalFormatException {
		// Ending any section other than the open one throws; for example, endSignoffSection while
		// section 4 is open.
		requireSection(sectionType);
		doEndSection(sectionType);
		// Reset only after doEndSection returns, so a failure there leaves the section open.
		currentSection = NO_SECTION;
	}

	private void requireSection(int sectionType) {
		// With no section open, the message names -1 as the open section.
		if (currentSection != sectionType) {
			throw new IllegalStateException("Section " + sectionType + " is not open; the open section is " + currentSection);
		}
	}
}
