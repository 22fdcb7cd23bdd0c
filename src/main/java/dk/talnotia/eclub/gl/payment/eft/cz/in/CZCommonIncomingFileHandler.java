/*
 * Parses a bank statement file of fixed-width 128-character lines, decoded as cp1250, into a
 * ParsedIncomingFileDO. handleIncomingFile reads each row through a callback, and the first three
 * characters select the record type. Account-statement rows supply the posting date. Transaction
 * rows that pass three checks each add one payment confirmation and one signup confirmation, both
 * for the creditor that getCreditor builds from the client account number. totalAmount is an
 * instance field that addPayment adds to and handleIncomingFile does not reset, so the reported
 * total covers every file parsed by the same instance.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.cz.CZCommonConfiguration;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZChangeOfItemType;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZPostingCodeType;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZTransactionItemRecordPropertyParser;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZTransactionItemRecordType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CZCommonIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private final static Logger log = LoggerFactory.getLogger(CZCommonIncomingFileHandler.class);

    /**
     * Offset 0, length 3: the record-type code that comes before every field in the two
     * field-layout classes.
     */
    private static final Field<CZTransactionItemRecordType> TYPE_OF_RECORD =
            new Field<CZTransactionItemRecordType>(new FixedLengthFieldResolver(0, 3),
                    new CZTransactionItemRecordPropertyParser());
    /**
     * Both field layouts end exactly here: FILLER at 114+14 and DUE_DATE at 122+6.
     */
    private static final int LINE_SIZE = 128;
    /**
     * Scale 2 is set so an empty file reports 0.00; add keeps the larger scale of its two
     * operands.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO.setScale(2);

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // cp1250 decodes Central European characters, so names and texts come out correctly and
        // the length check counts characters, not bytes.
        RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), Charset.forName("cp1250"));
        final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

        // Atomic holders let the anonymous callback update values, because it may only capture
        // effectively final locals.
        final AtomicInteger lineNumber = new AtomicInteger();
        final AtomicReference<SimpleDate> postingDate = new AtomicReference();
        final AtomicReference<Throwable> exception = new AtomicReference();

        reader.readAll(new RowCallbackAdapter() {
            public boolean handleRow(ReadableRow row) {
                // Counted before any check, so wrong-length and skipped lines also get a number
                // and end up in totalRecords.
                lineNumber.incrementAndGet();

                try {
                    // A wrong-length line is logged as an error, but returning true keeps reading
                    // the next lines.
                    if (row.toString().length() != LINE_SIZE) {
                        incomingFile.addError(lineNumber.get(), "Line is " + row.toString().length() + " chars long. Must be: " + LINE_SIZE);

                        return true;
                    }

                    // Record types other than ACCOUNT_STATEMENT and TRANSACTION fall through both
                    // branches and are ignored silently.
                    CZTransactionItemRecordType transactionItemRecordType = row.read(TYPE_OF_RECORD);

                    if (transactionItemRecordType == CZTransactionItemRecordType.ACCOUNT_STATEMENT) {
                        // Each statement row overwrites the date, so the last one read wins.
                        postingDate.set(row.read(CZFieldsForAccountStatement.POSTING_DATE));
                    } else if (transactionItemRecordType == CZTransactionItemRecordType.TRANSACTION) {
                        String detailedText = row.read(CZFieldsForTransactionItem.ADDITIONAL_DETAIL);
                        CZChangeOfItemType changeOfItem = row.read(CZFieldsForTransactionItem.CHANGE_OF_ITEM);
                        CZPostingCodeType postingCode = row.read(CZFieldsForTransactionItem.POSTING_CODE);
                        String typeOfData = row.read(CZFieldsForTransactionItem.TYPE_OF_DATA);
                        String supportedTypeOfData = "1002";

                        // Checks run in this order and only the first failing one is reported. A
                        // debit row, for example, is skipped for its posting code even if its data
                        // type is also wrong.
                        if (postingCode != CZPostingCodeType.CREDIT) {
                            addSkipMessage(incomingFile, lineNumber, detailedText, "Posting code was " + postingCode.name() + ". Only " + CZPostingCodeType.CREDIT.name() + " is supported");
                        } else if (changeOfItem != CZChangeOfItemType.NOT_CHANGED_OR_PARTIALLY_PAID) {
                            addSkipMessage(incomingFile, lineNumber, detailedText, "Change of item code was " + changeOfItem.name() + ". Only " + CZChangeOfItemType.NOT_CHANGED_OR_PARTIALLY_PAID.name() + " is supported");
                        } else if (!typeOfData.equals(supportedTypeOfData)) {
                            addSkipMessage(incomingFile, lineNumber, detailedText, "Type of data was " + typeOfData + ". Only " + supportedTypeOfData + " is supported");
                        } else {
                            // The creditor is built once and shared by the payment and the
                            // agreement record, so both point at the same account.
                            String clientAccountNumber = row.read(CZFieldsForTransactionItem.CLIENT_ACCOUNT_NUMBER);
                            ClearingHouseAccountDO creditor = getCreditor(clientAccountNumber);
                            addPayment(incomingFile, lineNumber, row, detailedText, creditor);
                            confirmAgreement(incomingFile, lineNumber, row, creditor);
                        }
                    }

                    return true;
                } catch (Throwable e) {
                    log.error(e.toString(), e);
                    incomingFile.addError(lineNumber.get(), e.getMessage());
                    exception.set(e);

                    return false;
                }
            }
        });

        if (exception.get() != null) {
            // Only the message carries over, not the original exception as cause.
            throw new IllegalFormatException(exception.get().getMessage());
        }

        // If no account-statement row was read, postingDate is null and this toString call throws
        // NullPointerException.
        incomingFile.setFileReference("GSC_DELIVERY_" + postingDate.get().toString());
        incomingFile.setGeneratedDate(postingDate.get());
        // This counts every line read, not just the accepted payments.
        incomingFile.setTotalRecords(lineNumber.get());
        incomingFile.setTotalAmount(totalAmount);

        return incomingFile;
    }

    private void addPayment(final ParsedIncomingFileDO incomingFile, final AtomicInteger recordNo, ReadableRow row, String additionalDetail, ClearingHouseAccountDO creditor) throws PropertyParseException {
        SimpleDate paymentDate = row.read(CZFieldsForTransactionItem.DUE_DATE);
        // The field holds hundredths, so a raw 000000012345 reads as 12345 and becomes 123.45.
        BigDecimal amount = Prices.divide(new BigDecimal(row.read(CZFieldsForTransactionItem.AMOUNT).longValue()), new BigDecimal("100"));
        // Reading through Long drops leading zeros, so 0000004711 becomes the reference "4711".
        String clubleadAgreementIdentifier = row.read(CZFieldsForTransactionItem.V_SYMBOL).toString();
        String paymentMappingReference = clubleadAgreementIdentifier;
        String info = null;
        String clearingHouseAgreementIdentifier = null;

        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementIdentifier, paymentMappingReference);
        ref.setClearingHouseAgreementRef(clearingHouseAgreementIdentifier);
        // The detail is wrapped as " (text)" so it can be appended straight after other reference
        // text.
        ref.setDetailText(" (" + additionalDetail + ")");

        // The line number serves as the record number, which ties the payment back to its line in
        // the file.
        PaymentMessageDO payment = PaymentMessageFactory.getInstance().getPaymentConfirmation(recordNo.get(), paymentDate, amount, ref, creditor, info, null);
        incomingFile.addPaymentRecord(payment);
        // Only accepted payments are added, so skipped credits never count toward the file total.
        totalAmount = totalAmount.add(amount);
    }

    private void addSkipMessage(final ParsedIncomingFileDO incomingFile, final AtomicInteger recordNo, String detailedText, String reason) {
        incomingFile.addMessage("Line no " + recordNo.get() + " (" + detailedText + ") was not handled. Reason: " + reason);
    }

    private void confirmAgreement(final ParsedIncomingFileDO incomingFile, final AtomicInteger lineNumber, ReadableRow row, ClearingHouseAccountDO creditor) throws PropertyParseException {
        // Same V_SYMBOL conversion as in addPayment, so the signup and the payment carry the same
        // agreement reference.
        String clubLeadAgreementReference = row.read(CZFieldsForTransactionItem.V_SYMBOL).toString();

        FullPaymentReference ref = FullPaymentReference.fromAgreementRef(clubLeadAgreementReference);
        AgreementMessageDO agreementMessage = AgreementMessageFactory.getInstance().getSignupConfirmed(lineNumber.get(), null, ref, creditor, null);
        incomingFile.addAgreementRecord(agreementMessage);
    }

    private ClearingHouseAccountDO getCreditor(String internalAccount) {
        // The prefix is taken from positions 10-15 of the internal account,
        // the account number from a fixed permutation of positions 0-9.
        int[] permutedPrefix = new int[]{10, 11, 12, 13, 14, 15};
        // Example: from 1234567890000019 the prefix is 000019, which becomes 19. The account
        // number is 5678940231. Input shorter than 16 characters throws
        // StringIndexOutOfBoundsException, and the row callback reports it as a failed parse.
        int[] permutedAccount = new int[]{4, 5, 6, 7, 8, 3, 9, 1, 2, 0};

        StringBuffer prefix = new StringBuffer();

        for (int index : permutedPrefix) {
            prefix.append(internalAccount.charAt(index));
        }

        StringBuffer accountNumber = new StringBuffer();

        for (int index : permutedAccount) {
            accountNumber.append(internalAccount.charAt(index));
        }

        // The clearing house has no id, so the returned account identifies the creditor only by
        // its field values.
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        String adjustedPrefix = prefix.toString().replaceFirst("^0*", "");
        // An all-zero prefix such as 000000 strips to empty and is stored as null, so no prefix is
        // given.
        adjustedPrefix = StringUtils.isBlank(adjustedPrefix) ? null : adjustedPrefix;

        fieldValues.put(CZCommonConfiguration.PREFIX, adjustedPrefix);
        // Leading zeros are stripped here too, but unlike the prefix, an all-zero number stays an
        // empty string rather than null.
        fieldValues.put(CZCommonConfiguration.ACCOUNT_NUMBER, accountNumber.toString().replaceFirst("^0*", ""));
        ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);
        ClearingHouseAccountDO clearingHouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, null);

        return clearingHouseAccount;
    }

}
