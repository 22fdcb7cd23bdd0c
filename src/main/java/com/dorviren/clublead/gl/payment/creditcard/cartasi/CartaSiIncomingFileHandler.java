/*
 * Turns a CartaSi response file into a ParsedIncomingFileDO. Each row is decoded into a
 * CartaSiIncomingEntry and validated, then recorded as a payment confirmation, a refund
 * confirmation or a rejection; rows that fail are kept as numbered errors. The data supplier id,
 * taken from the file name by setFilename, and each row's group together select the creditor
 * account. Accounts are cached per group in the creditors map for the life of the handler. The
 * three injected checkers use a row's error code to decide whether a rejection carries a fee,
 * whether the agreement is ended, and which message is attached.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CartaSi Incoming File Handler.
 */
public class CartaSiIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(CartaSiIncomingFileHandler.class);

    /**
     * Creditor accounts keyed by group alone. getClearingHouseCreditor fills it lazily, and it
     * persists across rows and across files handled by the same instance.
     */
    private final Map<String, ClearingHouseAccountDO> creditors = Maps.newHashMap();
    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final ReasonCodeMapper reasonCodeMapper;

    /**
     * Starts empty and is replaced by setFilename. Each valid row reads it when its creditor is
     * resolved, so setFilename has to run before handleIncomingFile.
     */
    private String dataSupplierId = "";

    public CartaSiIncomingFileHandler(final RejectionFeeChecker rejectionFeeChecker,
                                      final AgreementCancellationChecker agreementCancellationChecker,
                                      final ReasonCodeMapper reasonCodeMapper) {
        // All three collaborators are required, so a null argument fails here rather than on the
        // first rejected row.
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.reasonCodeMapper = Objects.requireNonNull(reasonCodeMapper);
    }

    public void setFilename(final String filename) {
        // Splitting "ABC_RES_X.TXT" on _REQ_ or _RES_ gives ["ABC", "X.TXT"], so the id is "ABC".
        // A name with no separator, with more than one, or with nothing after it yields a length
        // other than two, and the id becomes null. The last case happens because split drops
        // trailing empty parts.
        final String[] filenameBits = filename.split("_(REQ|RES)_");
        this.dataSupplierId = filenameBits != null && filenameBits.length == 2 ? filenameBits[0] : null;
    }

    public String getDataSupplierId() {
        return dataSupplierId;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        final ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();

        RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), CartaSiClearingHouseConfiguration.CHARSET);
        reader.readAll(new RowCallbackAdapter() {

            // State of the anonymous callback, shared by handleRow, handleErrorResponse and
            // afterLastRow. rowCounter is the 1-based number of the current row and is also the
            // record number passed to every message. totalAmount sums only confirmed payments.
            int rowCounter = 0;
            BigDecimal totalAmount = BigDecimal.ZERO;
            @Override
            public boolean handleRow(ReadableRow row) {

                try {
                    // Incremented before anything can fail, so each error is reported against its
                    // own row and invalid rows still count toward the total records.
                    rowCounter++;
                    CartaSiIncomingEntry incomingEntry = CartaSiIncomingEntry.createIncomingEntry(row);
                    Validation validation = new Validation();
                    incomingEntry.validate(validation);

                    if (validation.hasProblems()) {
                        // An invalid row adds only an error: no creditor is resolved and no
                        // message is created for it.
                        parsedFile.addError(rowCounter, validation.getResult().toSimpleString());
                    } else {
                        final ClearingHouseAccountDO accountDO = getClearingHouseCreditor(dataSupplierId, incomingEntry.getGroup());
                        final FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(incomingEntry.getContractCode(),
                                                                                                         incomingEntry.getTransactionCode());
                        PaymentMessageDO paymentMessage = null;

                        // Cases by error code and capture type. No error code and captured gives a
                        // payment confirmation, which is added to the total. No error code and not
                        // captured gives a refund confirmation, which is not added to totalAmount.
                        // Any error code goes to handleErrorResponse, whatever the capture type.
                        if (incomingEntry.getErrorCode() == null && incomingEntry.getCapturementType().isCaptured()) {
                            paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(rowCounter, incomingEntry.getPaymentDate(),
                                                                                                        incomingEntry.getAmount(), ref, accountDO, null, null);
                            parsedFile.addPaymentRecord(paymentMessage);
                            totalAmount = totalAmount.add(incomingEntry.getAmount());
                        }  else if (incomingEntry.getErrorCode() == null && !incomingEntry.getCapturementType().isCaptured()) {
                            RefundMessageDO refundMessage = RefundMessageFactory.getInstance().getRefundConfirmation(rowCounter, incomingEntry.getPaymentDate(),
                                                                                                        incomingEntry.getAmount(), ref, accountDO, null);
                            parsedFile.addRefundRecord(refundMessage);
                        } else {
                            handleErrorResponse(incomingEntry, accountDO, ref);
                        }
                    }
                } catch(Exception e) {
                    // Any exception from parsing, lookup or message creation becomes an error for
                    // this row instead of stopping the file. A row that fails in
                    // handleErrorResponse after its rejection was added keeps that record as well
                    // as the error.
                    parsedFile.addError(rowCounter, e.getMessage());
                }
                return true;
            }

            private void handleErrorResponse(final CartaSiIncomingEntry incomingEntry,
                                             final ClearingHouseAccountDO accountDO,
                                             final FullPaymentReference ref) throws PropertyParseException, ParseException {
                // String.valueOf turns the entry's error code into the key passed to all three
                // configured lookups.
                final String errorCode = String.valueOf(incomingEntry.getErrorCode());
                final boolean isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(errorCode);
                final boolean isAgreementCancelled = agreementCancellationChecker.isAgreementCancelled(errorCode);
                final String errorMessage = reasonCodeMapper.getMessage(errorCode);
                // Stays absent unless the fee checker matches the code; in that case the fee uses
                // the configured product.
                Optional<RejectionFee> rejectionFee = Optional.absent();

                if (isRejectionFeeApplied) {
                    rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
                }

                // Every error row becomes a clearing-house rejection carrying the mapped message,
                // the optional fee and the raw code. It is added as a payment record but not to
                // totalAmount.
                PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance()
                                                                         .getRejected(rowCounter, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                                                                                      incomingEntry.getPaymentDate(), incomingEntry.getAmount(),
                                                                                      ref, accountDO,
                                                                                      errorMessage, rejectionFee, errorCode);
                parsedFile.addPaymentRecord(paymentMessage);

                // A second record is added only when the cancellation checker matches. It ends the
                // agreement named by the same reference and carries the mapped message, the code
                // and the row's payment date.
                if (isAgreementCancelled) {
                    PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(errorMessage,
                                                                                                    errorCode,
                                                                                                    incomingEntry.getPaymentDate());
                    AgreementMessageDO agreementMessage = AgreementMessageFactory.getInstance()
                                                                                 .getEndedByClearingHouse(rowCounter,
                                                                                                          null,
                                                                                                          ref,
                                                                                                          accountDO,
                                                                                                          agreementChangeInfo);
                    parsedFile.addAgreementRecord(agreementMessage);
                }
            }

            @Override
            public void afterLastRow() {
                // Totals are set once, after the last row, so they cover every row read, including
                // rows that produced errors. If no row was handled, the count is 0 and the amount
                // is zero.
                super.afterLastRow();
                parsedFile.setTotalRecords(rowCounter);
                parsedFile.setTotalAmount(totalAmount);
            }
        });

        return parsedFile;
    }

    /**
     * Returns the cached account for the group, or creates one on first use. A new account is
     * built from the clearing house found by data supplier id and from creditor fields holding
     * only the group. Because the key is the group alone, an account created once stays in place
     * for later calls with that group on this instance.
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(String dataSupplierId, String group) {
        final ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplierId);

        if (!creditors.containsKey(group)) {
            HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
            fieldValues.put(CartaSiClearingHouseConfiguration.CreditorFields.GROUP, group);

            creditors.put(group, ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                    clearingHouse, null, new ClearingHouseCreditorFields(fieldValues),
                    null, null, null)
            );
        }
        return creditors.get(group);
    }
}
