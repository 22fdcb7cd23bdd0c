/*
 * Turns an incoming stub clearing-house file into a ParsedIncomingFileDO, reading it row by row
 * with the column definitions and encoding of StubFileOutHandler. Each row's status picks one of
 * three paths. Successful rows become payment confirmations and add to a running total. Failed
 * rows become clearing-house rejections, or agreement-ended messages when the reason code cancels
 * the agreement. Revoked rows become revoked confirmations dated from availability. The row
 * counter and the total live in the anonymous callback and are copied into the result only when
 * afterLastRow runs, after the whole file has been read.
 */
package com.dorviren.clublead.gl.payment.dorviren;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeZoneContainer;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Objects;

public class StubFileInHandler implements IClearingHouseIncomingFileHandler {

	/**
	 * Asked with the reason code of each failed or revoked row whether a rejection fee applies.
	 */
	private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    /**
     * Must also be a TimeZoneContainer once a revoked row is read; otherwise that row throws
     * IllegalArgumentException.
     */
    private final Availability availability;

	public StubFileInHandler(RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker, Availability availability) {
		this.rejectionFeeChecker = rejectionFeeChecker;
		this.agreementCancellationChecker = agreementCancellationChecker;
		// Only availability is null-checked here. A null checker shows up as a
		// NullPointerException only when a failed or revoked row is processed.
		this.availability = Objects.requireNonNull(availability);
	}

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file)
			throws IllegalFormatException {

        final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

        // Uses the same encoding that StubFileOutHandler writes with, so that files read back the
        // same way.
        RowStreamReader streamReader = new RowStreamReader(new ByteArrayInputStream(file), true,
        		StubFileOutHandler.ENCODING);

        streamReader.readAll(new RowCallbackAdapter() {

            // Counts every row, including rows that end in a parse error. It is the record number
            // given to messages and errors, and it becomes the total record count.
            int rowCounter = 0;
            // Sums the amounts of successful rows only; failed and revoked amounts are left out.
            BigDecimal totalAmount = BigDecimal.ZERO;

            @Override
            public boolean handleRow(ReadableRow row) {

                rowCounter++;

                try {
                    String dataSupplier = row.read(StubFileOutHandler.DATA_SUPPLIER);
                    String fullReference = row.read(StubFileOutHandler.PAYMENT_REF);
                    BigDecimal amount = row.read(StubFileOutHandler.REQ_AMOUNT);
                    // valueOf throws IllegalArgumentException for a status name it does not know.
                    // That exception is not caught below, so it leaves the callback.
                    StubFilePaymentStatus paymentStatus = StubFilePaymentStatus.valueOf(row.read(StubFileOutHandler.PAYMENT_STATUS));
                    SimpleDate paymentDate = row.read(StubFileOutHandler.PAYMENT_DATE);


                    // The last four characters are the request reference, and everything before
                    // them is the agreement reference, padding included and untrimmed. For
                    // example, "00120000034501" + "0007" splits into "00120000034501" and "0007".
                    // A reference shorter than four characters throws
                    // StringIndexOutOfBoundsException.
                    String agreementRef = fullReference.substring(0, fullReference.length() - 4); 
                    String paymentRef = fullReference.substring(fullReference.length() - 4);


                    // The clearing house is looked up again for each row, by the data supplier
                    // column of that row.
                    ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplier);

                    // Looked up with an empty creditor-field map and null for every other
                    // criterion.
                    ClearingHouseAccountDO clearingHouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, new ClearingHouseCreditorFields(Maps.newHashMap()), null, null, null);

                    FullPaymentReference reference = FullPaymentReference.fromFullRefWithAgreementRef(agreementRef, paymentRef, fullReference);

                    // Status checks run in the order success, failed, revoked. A status that is
                    // none of these throws IllegalArgumentException, which the
                    // PropertyParseException handler below does not catch.
                    if (paymentStatus.isSuccess()) {
                    	addSuccessMessage(incomingFile, amount, paymentDate, clearingHouseAccount, reference);
                        totalAmount = totalAmount.add(amount);
                    }
                    else if (paymentStatus.isFailed()) {
                    	addFailedMessage(incomingFile, row, amount, paymentDate, clearingHouseAccount, reference);
                    }
                    else if (paymentStatus.isRevoked()) {
                    	addRevokedMessage(incomingFile, row, amount, paymentDate, clearingHouseAccount, reference, rowCounter);
                    }
                    else {
                    	throw new IllegalArgumentException(String.format("Unknown payment status: %s", paymentStatus));
                    }
                } catch (PropertyParseException pe) {
                    // A column that fails to parse is recorded against the current row number, and
                    // the row adds no message or amount.
                    incomingFile.addError(rowCounter, pe.getMessage());
                }

                // Returns true for every handled row, including rows that recorded an error.
                return true;
            }

			private void addRevokedMessage(ParsedIncomingFileDO incomingFile, ReadableRow row, BigDecimal amount,
					SimpleDate paymentDate, ClearingHouseAccountDO clearingHouseAccount, FullPaymentReference reference,
					int rowCounter) throws PropertyParseException {
				
				String reasonCode = row.read(StubFileOutHandler.REASON_CODE);
				String info = "Rejection reason code: " + reasonCode;
                // Fails the row before any date is derived if availability carries no time zone.
                Preconditions.checkArgument(availability instanceof TimeZoneContainer, String.format("Missing timezone for bank holiday check for: %s", availability.getClass().getSimpleName()));
                // The revoked message is dated by availability in its own time zone, starting from
                // the payment date, rather than taking the payment date as is.
                SimpleDate rejectedDate = paymentDate.getNextAvailableDate(availability, ((TimeZoneContainer) availability).getTimeZone());
                boolean isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(reasonCode);

                Optional<RejectionFee> rejectionFee = Optional.absent();

                // The fee is attached as one using the configured product only when the checker
                // says the reason code carries one; otherwise it stays absent.
                if(isRejectionFeeApplied){
                    rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
                }
                
                PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(rowCounter, rejectedDate, amount, reference,
						clearingHouseAccount, info,
						rejectionFee,
						reasonCode);
				
                incomingFile.addPaymentRecord(paymentMessage);
			}

			private void addFailedMessage(final ParsedIncomingFileDO incomingFile, ReadableRow row, BigDecimal amount,
					SimpleDate paymentDate, ClearingHouseAccountDO clearingHouseAccount, FullPaymentReference reference)
					throws PropertyParseException {
				
				String reasonCode = row.read(StubFileOutHandler.REASON_CODE);
				String info = "Rejection reason code: " + reasonCode;
				boolean isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(reasonCode);
				boolean isAgreementCancelled = agreementCancellationChecker.isAgreementCancelled(reasonCode);
				
				// Cancellation takes precedence. The row becomes an agreement message ended by the
				// debtor, with no payment request, and the fee passed as a flag rather than an
				// Optional.
				if(isAgreementCancelled) {
					AgreementPaymentMessageDO agreementPaymentMessage = AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(rowCounter,
							null, // paymentRequest,
							reference,
							clearingHouseAccount,
							new PaymentAgreementChangeInfo(info),
							AgreementMessageType.ENDED_BY_DEBTOR,
							PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
							paymentDate,
							amount,
							isRejectionFeeApplied);
					
					incomingFile.addAgreementPaymentRecord(agreementPaymentMessage);
				}
				else {
					Optional<RejectionFee> rejectionFee = Optional.absent();

					if(isRejectionFeeApplied){
						rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
					}
					
	            	// Without cancellation, the row becomes a rejection by the clearing house that
	            	// carries the reason code and the optional fee.
	            	incomingFile.addPaymentRecord(PaymentMessageFactory.getInstance().getRejected(rowCounter,
                            PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                            paymentDate,
                            amount,
                            reference,
                            clearingHouseAccount,
                            info,
                            rejectionFee,
                            reasonCode));

				}
			}

			private void addSuccessMessage(final ParsedIncomingFileDO incomingFile, BigDecimal amount,
					SimpleDate paymentDate, ClearingHouseAccountDO clearingHouseAccount, FullPaymentReference reference) {
				// Reads rowCounter straight from the callback field, which at this point holds the
				// number of the current row.
				incomingFile.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmation(rowCounter,
						paymentDate,
						amount,
						reference,
						clearingHouseAccount,
						"OK",
						null));
			}

            @Override
            public void afterLastRow() {
                // Runs after the final row, so both values cover the whole file, including rows
                // that had errors.
                incomingFile.setTotalAmount(totalAmount);
                incomingFile.setTotalRecords(rowCounter);
            }
        });

        return incomingFile;
    }
}
