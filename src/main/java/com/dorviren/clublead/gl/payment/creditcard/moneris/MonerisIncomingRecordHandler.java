/*
 * Turns each parsed row of an incoming clearing-house file into agreement or payment records on
 * the shared incoming file object, and keeps a running total of confirmed purchase amounts. handle
 * wraps the row in an IncomingRecord, reads its transaction type and dispatches to the handler
 * registered for that type in mapMessageHandler; only DELETE and PURCHASE are registered.
 * isSuccess decides success or failure from the numeric response code. The anonymous handlers read
 * the outer instance's fields when they run, so the total covers exactly the records passed to
 * this one instance.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.math.BigDecimal;
import java.util.Map;

public class MonerisIncomingRecordHandler {
    private final ParsedIncomingFileDO incomingFile;
    private final ClearingHouseAccountDO clearingHouseAccountDO;
    /**
     * Sum of the amounts of successful PURCHASE records seen so far; it starts at zero and is only
     * ever added to, never reset.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO;
    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final ReasonCodeMapper reasonCodeMapper;

    /**
     * The incoming file and the account must be non-null; the three checkers are consulted only
     * when a PURCHASE record fails.
     */
    public MonerisIncomingRecordHandler(
	    ParsedIncomingFileDO incomingFile,
	    ClearingHouseAccountDO clearingHouseAccountDO,
	    RejectionFeeChecker rejectionFeeChecker,
	    AgreementCancellationChecker agreementCancellationChecker,
	    ReasonCodeMapper reasonCodeMapper) {
	this.incomingFile = Preconditions.checkNotNull(incomingFile);
	this.clearingHouseAccountDO = Preconditions
		.checkNotNull(clearingHouseAccountDO);
	this.rejectionFeeChecker = rejectionFeeChecker;
	this.agreementCancellationChecker = agreementCancellationChecker;
	this.reasonCodeMapper = reasonCodeMapper;
    }

    public void handle(int recordNo, ReadableRow row)
	    throws PropertyParseException {
	Preconditions.checkNotNull(incomingFile);
	// The row is passed through its string form, so IncomingRecord parses that text rather than
	// the row's fields.
	IncomingRecord incomingRecord = new IncomingRecord();
	incomingRecord.setRow(row.toString());

	VaultTransactionType vaultTransactionType = incomingRecord.getType();
	// Dispatch by the parsed type; the map holds entries only for DELETE and PURCHASE.
	mapMessageHandler.get(vaultTransactionType).handle(recordNo,
		incomingRecord);
    }

    /**
     * This field must be declared before the initializer block below: instance initializers run in
     * textual order, so the map exists before the block fills it.
     */
    private final Map<VaultTransactionType, MonerisMessageHandler> mapMessageHandler = Maps.newHashMap();

    // Registers one message handler per supported transaction type
    {
	mapMessageHandler.put(
		VaultTransactionType.DELETE,
		new MonerisMessageHandler() {
		    @Override
		    void handle(int recordNo, IncomingRecord record)
			    throws PropertyParseException {
			// The response code chooses between a confirmed and a rejected cancellation. Both
			// carry the order id's full payment request reference, and Guava's Optional.get throws
			// IllegalStateException if that reference is absent.
			if (isSuccess(record.getResponseCode())) {
			    incomingFile
				    .addAgreementRecord(AgreementMessageFactory
					    .getInstance().getCancelConfirmed(
						    recordNo,
						    null,
						    record.getOrderId(),
						    clearingHouseAccountDO,
						    new PaymentAgreementChangeInfo(
							    record.getOrderId()
								    .getFullPaymentRequestRef()
								    .get(),
							    "CODE", //$NON-NLS-1$
							    record.getTransactionDate())));
			} else {
			    incomingFile
				    .addAgreementRecord(AgreementMessageFactory
					    .getInstance().getCancelRejected(
						    recordNo,
						    null,
						    record.getOrderId(),
						    clearingHouseAccountDO,
						    new PaymentAgreementChangeInfo(
							    record.getOrderId()
								    .getFullPaymentRequestRef()
								    .get(),
							    "CODE", //$NON-NLS-1$
							    record.getTransactionDate())));
			}

		    }
		});
	mapMessageHandler
		.put(VaultTransactionType.PURCHASE,
			new MonerisMessageHandler() {
			    @Override
			    void handle(int recordNo, IncomingRecord record)
				    throws PropertyParseException {
				if (isSuccess(record.getResponseCode())) {
				    incomingFile
					    .addPaymentRecord(PaymentMessageFactory
						    .getInstance()
						    .getPaymentConfirmation(
							    recordNo,
							    record.getTransactionDate(),
							    record.getAmount(),
							    record.getOrderId(),
							    clearingHouseAccountDO,
							    null,
							    null));

				    // Only confirmed purchases count toward the total; e.g. confirmed amounts
				    // 10.00 and 5.50 plus one rejected 20.00 give 15.50.
				    totalAmount = totalAmount.add(record
					    .getAmount());
				} else {
				    // The numeric code is turned into a string once and used as the key for all
				    // three configured lookups, e.g. 51 becomes "51".
				    String errorCode = String
					    .valueOf(record.getResponseCode());
				    boolean isRejectionFeeApplied = rejectionFeeChecker
					    .isFeeApplied(errorCode);
				    boolean isAgreementCancelled = agreementCancellationChecker
					    .isAgreementCancelled(errorCode);
				    String errorMessage = reasonCodeMapper
					    .getMessage(errorCode);
				    // The agreement-ended record is added only when the checker matches the code,
				    // and it comes before the rejected payment; the payment rejection is added in
				    // either case.
				    if (isAgreementCancelled) {
					incomingFile
						.addAgreementRecord(AgreementMessageFactory
							.getInstance()
							.getEndedByClearingHouse(
								recordNo,
								null,
								record.getOrderId(),
								clearingHouseAccountDO,
								new PaymentAgreementChangeInfo(
									record.getMessage(),
									String.valueOf(record
										.getResponseCode()),
									record.getTransactionDate())));
				    }

				    // Absent unless the configured checker says this code carries a fee, in which
				    // case the fee uses the configured product.
				    Optional<RejectionFee> rejectionFee = Optional
					    .absent();
				    if (isRejectionFeeApplied) {
					rejectionFee = Optional
						.of(RejectionFee
							.withConfiguredProduct());
				    }

				    // The rejection text joins the raw code and the mapped message, e.g. code 51
				    // with message M gives "51 - M".
				    incomingFile
					    .addPaymentRecord(PaymentMessageFactory
						    .getInstance()
						    .getRejectedByClearingHouse(
							    recordNo,
							    record.getTransactionDate(),
							    record.getAmount(),
							    record.getOrderId(),
							    clearingHouseAccountDO,
							    null,
							    rejectionFee,
							    record.getResponseCode()
								    + " - "
								    + errorMessage,
							    false));
				}
			    }
			});

    }

    /**
     * One anonymous subclass per registered transaction type; each one receives the record number
     * and the parsed record.
     */
    private static abstract class MonerisMessageHandler {
	abstract void handle(int recordNo, IncomingRecord record)
		throws PropertyParseException;
    }

    /**
     * Checks if the operation was a success.
     * 
     * @return true only if the operation was a success.
     */
    private static boolean isSuccess(Integer responseCode)
	    throws PropertyParseException {
	// Codes below 50 count as success, e.g. 49 succeeds and 50 fails; the code must be non-null
	// because it is unboxed here.
	return responseCode < 50;
    }

    /**
     * Returns totalAmount
     * 
     * @return the totalAmount
     */
    public BigDecimal getTotalAmount() {
	return totalAmount;
    }
}
