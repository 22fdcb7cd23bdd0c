package dk.talnotia.eclub.gl.payment.eft.fr;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.OutFileWriter;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Writes one collection file as fixed-length text records. For each payment section it writes a
 * start record, one detail record per request, and an end record. Totals cover only the latest
 * payment section.
 */
public class PrelevementAutomatiqueOutgoingFileHandler extends
		OutFileWriter implements
		IPaymentRequestOutFileHandler {

	private int fileSerialNumber;
	
	private ClearingHouseDO clearingHouse;
	
	private ClearingHouseAccountDO creditor;
	
	private BigDecimal totalPaymentRequestAmountInCurrentSection;
	
	private int totalPaymentRequestsInCurrentSection;
	
	private boolean atLeastOnePaymentRecordInFile = false;
	
	private final String deductionType = "08";
	
	/**
	 * Set by startPaymentSection and cleared once the start record is written. This defers the
	 * start record until the first request of the section arrives.
	 */
	boolean newPaymentSection = false;

	public PrelevementAutomatiqueOutgoingFileHandler(
			ClearingHouseDO clearingHouse, int fileSerialNumber) {
		this.clearingHouse = clearingHouse;
		this.fileSerialNumber = fileSerialNumber;
	}

	@Override
	public void startFile(ClearingHouseDO clearingHouse)
			throws IllegalFormatException {
		// Do nothing
	}

	@Override
	public void endFile(ClearingHouseDO clearingHouse)
			throws IllegalFormatException {
		// Do nothing       
	}

	@Override
	public void startAccountSection(ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		// Do nothing

	}

	@Override
	public void endAccountSection(ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		// Do nothing

	}

	@Override
	public void startPaymentSection(ClearingHouseAccountDO creditor,
			SimpleDate requestDate) throws IllegalFormatException {
		// Save the creditor
		this.creditor = creditor;
		
		// Initialize the total amount
		this.totalPaymentRequestAmountInCurrentSection = new BigDecimal("0");
		
		// Initialize the total number of payment requests
		this.totalPaymentRequestsInCurrentSection = 0;
		
		// Signal that a new section has been started
		this.newPaymentSection = true;
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
		// The end record carries the section's summed amount. The request count is not passed to
		// it.
		// No end record when no request was added, since no start record was written either.
		if (this.newPaymentSection) {
			return;
		}
		PaymentRequestEnd endRecord = new PaymentRequestEnd(clearingHouse, creditor, this.totalPaymentRequestAmountInCurrentSection, deductionType);
		writeLine(endRecord.toString(), PrelevementAutomatiquePlugin.ENCODING);
	}

	@Override
	public void startPaymentReversalSection(ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		// Do nothing

	}

	@Override
	public void addPaymentRequest(PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException {
		// Write the payment request begin record for a new section if appropriate
		if (this.newPaymentSection) {
			// The start record takes its date from the first request of the section, not from the
			// requestDate passed to startPaymentSection.
			PaymentRequestStart startRecord = new PaymentRequestStart(clearingHouse, creditor, request.getRequestedPaymentDate(), fileSerialNumber, deductionType);
			writeLine(startRecord.toString(), PrelevementAutomatiquePlugin.ENCODING);
			this.newPaymentSection = false;
		}
		
		// Append the payment request record
		PaymentRequestDetail paymentRequestRecord = new PaymentRequestDetail(agreement, request, person, clearingHouse, creditor, deductionType);
		writeLine(paymentRequestRecord.toString(), PrelevementAutomatiquePlugin.ENCODING);
		
		// Add to the total payment request amount
		this.totalPaymentRequestAmountInCurrentSection = this.totalPaymentRequestAmountInCurrentSection.add(request.getRequestedAmount());
		
		// Increase the total number of payment requests
		this.totalPaymentRequestsInCurrentSection++;
		
		// Signal that at least one payment record has been written
		this.atLeastOnePaymentRecordInFile  = true;

	}

	@Override
	public void addPaymentRequestReversal(
			PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException {
		// Do nothing

	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
		// Do nothing

	}

	@Override
	public boolean isMultipleCreditorsAllowedInFile() {
		// Only one creditor per file, since a single creditor field is overwritten at each section
		// start.
		return false;
	}

	@Override
	public byte[] getBytes() {
		// Returns null when no request was added, so a file with no detail records yields no
		// content at all.
		if (this.atLeastOnePaymentRecordInFile) {
			return super.getBytes();
		}
		else {
			return null;
		}
	}	

	@Override
	public int getTotalPaymentRequests() {
		// Reset at each startPaymentSection, so this counts only the latest section.
		return this.totalPaymentRequestsInCurrentSection;
	}

	@Override
	public int getTotalPaymentRequestReversals() {
		return 0;
	}

	@Override
	public BigDecimal getTotalPaymentRequestAmount() {
		return this.totalPaymentRequestAmountInCurrentSection;
	}

	@Override
	public BigDecimal getTotalPaymentRequestReversalAmount() {
		return null;
	}

	@Override
	public String getFileReference() {
		// The serial number in plain decimal; for example, 42 becomes "42".
		return Integer.valueOf(fileSerialNumber).toString();
	}

	@Override
	protected int getRecordLength() {
		return 160;
	}

	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		return Optional.absent();
	}

}
