/*
 * Adapts the generic outgoing payment file interface to a ZABankservFile that it creates and then
 * fills. The caller must call startFile first, because it creates the file that
 * startAccountSection, addPaymentRequest and getBytes all use; calling any of these earlier throws
 * NullPointerException. Each account section opens a same-day payment section for its creditor,
 * and each payment request is appended to that file as a variable-amount service charge. The
 * payment and reversal section hooks, endFile and endAccountSection do nothing, and reversal
 * requests are not written.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

public class ZABankservOutgoingFileHandler implements IPaymentRequestOutFileHandler {

	private ZABankservFile file;
	private ClearingHouseAccountDO currentCreditor;
	private int fileSerialNumber;
	
	
	/**
	 * The serial number is passed into the file at startFile and also serves as the file
	 * reference.
	 */
	public ZABankservOutgoingFileHandler(int fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}


	@Override
	public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
	}

	@Override
	public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
	}

	@Override
	public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// The property values are cast to String, so a value stored as another type throws
		// ClassCastException. The creation date is today in South African time (Africa/Johannesburg),
		// not in the JVM default zone.
		file = new ZABankservFile(clearingHouse.getClubleadKey(), 
			(String) clearingHouse.getClearingHouseProperties().getValue(ZABankservConfiguration.USER_CODE), 
			SimpleDate.getToday(TimeZone.getTimeZone("Africa/Johannesburg")),
			fileSerialNumber,
			(String) clearingHouse.getClearingHouseProperties().getValue(ZABankservConfiguration.USER_ABBREVIATED_NAME) );
	}

	@Override
	public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
	}

	@Override
	public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Every account section uses the same-day service type; no other type is chosen anywhere
		// in this handler.
		file.startPaymentSection(ZABankservUserHeaderRecord.TYPE_OF_SERVICE.SAMEDAY, creditor);
	}

	@Override
	public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	public byte[] getBytes() {
		return file.getContent();
	}

	@Override
	public String getFileReference() {
		// The reference is the serial number in plain decimal, so 37 becomes "37".
		return Integer.toString(fileSerialNumber);
	}

	@Override
	public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
		
		// The account type must be numeric text, because Integer.parseInt throws
		// NumberFormatException otherwise. Branch, account number and holder name come from the
		// agreement's bank account; amount, date and reference come from the request.
		file.addPaymentRequest(agreement.getBankAccount().getBranchNumber(), agreement.getBankAccount().getAccountNumber(), Integer.parseInt(agreement.getBankAccount().getAccountType()), 
					request.getRequestedAmount(), request.getRequestedPaymentDate(), EntryClass.SERVICE_CHARGE_VARIABLE_AMOUNTS, request.getPaymentRequestFullReference(),
					agreement.getBankAccount().getAccountHolder());		
	}

	@Override
	public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
		
	}

	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		// Absent means this handler reports no limit on the number of records.
		return Optional.absent();
	}

	
	
}
