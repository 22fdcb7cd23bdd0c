/*
 * Writes clearing-house vault rows into an in-memory CSV file. startFile opens a byte buffer and a
 * row writer, records the data supplier id and names the file. After that, signoffAgreement emits
 * one delete row per agreement and addPaymentRequest emits one purchase row per request. Every
 * section, signup and reversal callback does nothing, so the rows follow one another with no
 * headers or trailers. startFile has to run first, because the writer, buffer, supplier id and
 * file name all stay null until it does.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.gl.payment.creditcard.moneris.record.MonerisDeleteAgreementRecord;
import com.dorviren.clublead.gl.payment.creditcard.moneris.record.MonerisOutgoingPurchaseRequestRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Handler for the creation and publication of payment agreement records, and payment request records, to an outbound file. <p> 
 * This file will be sent to a payment clearing house for processing.<p>
 */
public class MonerisOutgoingFileHandler implements
		IPaymentAgreementOutFileHandler, IPaymentRequestOutFileHandler,
		IFileNameProvidingOutFileHandler {

	/**
	 * Serial number as text, checked non-null in the constructor; it is used both in the file name
	 * and as the file reference.
	 */
	private final String serialNumber;

	private OutgoingFileName fileName;
	private RowStreamWriter streamWriter;
	private ByteArrayOutputStream byteOutStream;
	/**
	 * Set by startFile from the clearing house and written into each purchase row.
	 */
	private String dataSupplierId;
		
	private static final String LINE_SEPARATOR = "\r\n";

	/**
	 * Constructs the handler 
	 */
	public MonerisOutgoingFileHandler(String serialNumber) {
		this.serialNumber = Preconditions.checkNotNull(serialNumber);
	}

	/**
	 * Section boundaries write nothing, because each row stands on its own.
	 */
	@Override
	public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
		// Do nothing
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
		// Do nothing
	}

	@Override
	public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Probably not applicable. 
	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
		// Probably not applicable. 
	}

	@Override
	public void startFile(ClearingHouseDO clearingHouse)
			throws IllegalFormatException {
		// Prepare the in-memory output and store the data supplier id in this object.

		byteOutStream = new ByteArrayOutputStream();
		// Rows are separated by CR LF and encoded with the charset from
		// TDClearingHouseConfiguration.
		streamWriter = new RowStreamWriter(byteOutStream, TDClearingHouseConfiguration.CHARSET, "\r\n");

		dataSupplierId = clearingHouse.getDataSupplierId();

		setFileNameAndReference(clearingHouse);
	}

	/**
	 * Construct the name for this outbound file.
	 */
	private void setFileNameAndReference(ClearingHouseDO clearingHouse) {

		String name = clearingHouse.getClubleadName();

		// For example, a clubleadName of Club with serial 7 gives Club_7.csv.
		fileName = new OutgoingFileName(name + "_" + serialNumber + ".csv");

	}

	@Override
	public void endFile(ClearingHouseDO clearingHouse)
			throws IllegalFormatException {


		// Closing a ByteArrayOutputStream has no effect, so getBytes still returns the buffer
		// after endFile. An IOException from closing the writer is only printed and is not passed
		// to the caller.
		try {
			byteOutStream.close();
			streamWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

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
	public byte[] getBytes() {
		// Returns a copy of the bytes written to the buffer so far.
		return byteOutStream.toByteArray();
	}

	@Override
	public String getFileReference() {
		return serialNumber;
	}

	@Override
	public void startSignupSection(ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		// Not applicable. 
	}


	@Override
	public void endSignupSection() throws IllegalFormatException {
		// Not applicable. 
	}


	@Override
	public void startSignoffSection(ClearingHouseAccountDO creditor)
			throws IllegalFormatException {
		// Do nothing. 
	}

	@Override
	public void endSignoffSection() throws IllegalFormatException {
		// Do nothing. 
	}

	@Override
	public void signupAgreement(PersonDO person,
			PaymentAgreementDO agreeDto) throws IllegalFormatException {
		// Not applicable.
	}

	@Override
	public void signoffAgreement(PersonDO person,
			PaymentAgreementDO agreeDto) throws IllegalFormatException, AgreementException {
		try {
			// Each signoff becomes one delete row keyed by the agreement's clublead and
			// clearing-house identifiers. A write failure surfaces as IllegalFormatException,
			// carrying only the IO message.
			MonerisDeleteAgreementRecord record = MonerisDeleteAgreementRecord.delete(agreeDto
					.getClubleadIdentifier(), agreeDto
					.getClearingHouseIdentifier());
			streamWriter.write(record);
		} catch (IOException e) {
			throw new IllegalFormatException(e.getMessage());
		}

	}

	@Override
	public void addPaymentRequest(PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
		try {
			// The purchase row combines the supplier id stored by startFile with the agreement and
			// the request.
			MonerisOutgoingPurchaseRequestRecord purchaseRecord = MonerisOutgoingPurchaseRequestRecord
					.paymentRequest(dataSupplierId, agreement, request);
			streamWriter.write(purchaseRecord);
		} catch (IOException e) {
			throw new IllegalFormatException(e.getMessage());
		}
	}

	@Override
	public void addPaymentRequestReversal(
			PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
		//Not applicable. 
	}

	@Override
	public OutgoingFileName getFileName() {
		return this.fileName;
	}
	
	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		// Absent: this handler sets no record count of its own.
		return Optional.absent();
	}
}
