/*
 * Turns a camt.054 bank notification file into a ParsedIncomingFileDO of payment confirmations. A
 * subclass supplies the SepaCamt054Parser that reads the XML and decides through
 * canProcessTransactionType which transaction types are accepted. getDeliveriesFromIncomingFile
 * first splits an upload into XML deliveries, and handleIncomingFile then runs on each one: it
 * reads the header, walks the parsed transactions in order, and for each payment-type transaction
 * builds a reference and a creditor account holding the notification's IBAN. The optional
 * converter is applied to a reference only when the QR-reference checks accept it, and a failure
 * in one transaction is recorded against its entry number without stopping the rest.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.at.ImportFileUtils;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.UnaryOperator;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SepaCamt054FileHandlerBase implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054FileHandlerBase.class);
    /**
     * Key under which the notification account's IBAN is stored in the creditor fields; it may be
     * null, in which case the HashMap stores the IBAN under a null key.
     */
    private final ClearingHouseCreditorField ibanField;
    /**
     * Upper bound on the converted reference length; a longer converted reference fails the QR
     * check, and the raw reference is used instead.
     */
    private final int fullPaymentRequestReferenceMaxLength;
    /**
     * Number of trailing characters cut from the converted reference to get the agreement
     * reference in getPaymentRef.
     */
    private final int requestSerialNumberLength;

    // Optional converter applied to the payment reference read from the file
    private final @Nullable UnaryOperator<String> paymentReferenceConverter;

    protected SepaCamt054FileHandlerBase(@Nullable ClearingHouseCreditorField ibanField,
                                         int fullPaymentRequestReferenceMaxLength,
                                         @Nullable UnaryOperator<String> paymentReferenceConverter,
                                         int requestSerialNumberLength) {
        this.ibanField = ibanField;
        this.paymentReferenceConverter = paymentReferenceConverter;
        this.fullPaymentRequestReferenceMaxLength = fullPaymentRequestReferenceMaxLength;
        this.requestSerialNumberLength = requestSerialNumberLength;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // The parser is fetched once per file and used for both the header read and the
        // transaction read.
        SepaCamt054Parser parser = getParser();

        ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

        // Bytes are always decoded as UTF-8, whatever encoding the XML prolog declares.
        String xmlAsString = new String(file, StandardCharsets.UTF_8);

        // Get header
        ParsedHeaderEntry header = parser.getHeader(xmlAsString);
        incomingFile.setFileReference(header.msgId);
        incomingFile.setGeneratedDate(header.creDtTm);

        // Get transactions
        BigDecimal totalAmount = Prices.ZERO;
        // Counts every parsed transaction, payment or not, numbering each from 1; the final count
        // becomes the record total, and the numbers key both confirmations and errors.
        int entryNumber = 0;
        // This call sits outside the per-entry try, so an exception from the parser ends the whole
        // file instead of adding an error.
        List<ParsedTransactionEntry> transactions = parser.getTransactions(xmlAsString);
        for (ParsedTransactionEntry transaction : transactions) {
            entryNumber++;
            log.debug("Processing entry {}: {}, message: {}", entryNumber, transaction.ntryRef, transaction.msgId);

            try {
                SimpleDate paymentDate = transaction.bookgDt;
                BigDecimal amount = transaction.amt;
                SepaTransactionType type = transaction.type;

                // Only payment-type entries become confirmations; the others still advance the
                // entry number and add to the total amount.
                if (type.isPayment()) {
                    FullPaymentReference paymentRef = getPaymentRef(transaction);
                    ClearingHouseAccountDO creditor = getClearingHouseAccount(transaction);
                    incomingFile.addPaymentRecord(PaymentMessageFactory.getInstance()
                            .getPaymentConfirmation(entryNumber, paymentDate, amount, paymentRef, creditor, getPaymentInfo(transaction), null));
                }

                // The amount is added only if nothing above threw, so an entry recorded as an
                // error is left out of the total, and a null amount is skipped. For example,
                // entries of 10.00, a failing 5.00 and 2.50 give a total of 12.50 over three
                // records.
                if (amount != null) {
                    totalAmount = totalAmount.add(amount);
                }

            } catch (Exception e) {
                // Transaction has parsing errors; add it to list of errors
                incomingFile.addError(entryNumber, e.getMessage());
            }
        }
        incomingFile.setTotalRecords(entryNumber);
        incomingFile.setTotalAmount(totalAmount);
        return incomingFile;
    }

    /**
     * When the QR checks pass and a converter exists, the converted reference is split into an
     * agreement part and the full reference; otherwise the raw file reference is wrapped whole.
     * With a 20-character converted reference and requestSerialNumberLength 4, the agreement
     * reference is its first 16 characters. A converted reference shorter than the serial length
     * makes substring throw, and handleIncomingFile records that as an error for the entry.
     */
    protected FullPaymentReference getPaymentRef(ParsedTransactionEntry transaction) {
        // The converter runs again here, after usesQRFromDorvirenInvoice has already applied it once.
        // Any other reference is used unconverted.
        if (usesQRFromDorvirenInvoice(transaction) && paymentReferenceConverter != null) {
            String ref = paymentReferenceConverter.apply(transaction.ref);
            String agreementRef = ref.substring(0, ref.length() - requestSerialNumberLength);
            return FullPaymentReference.fromFullRefWithAgreementRef(agreementRef, ref, ref);
        } else {
            return FullPaymentReference.fromFullPaymentReference(transaction.ref);
        }
    }

    /**
     * Validate whether a transaction should be treated as payment of an Dorviren invoice
     *
     * @param transaction the data from the xml element describing the transaction
     * @return true if this invoice should be treated like a payment of a QR invoice created in Dorviren
     */
    protected boolean usesQRFromDorvirenInvoice(ParsedTransactionEntry transaction) {
        log.debug("Validating incoming type: {}, ref: {}", transaction.type, transaction.ref);

        //Validate ref length
        if (transaction.ref.length() != 27) {
            log.debug("Incorrect length of payment reference in file ({})", transaction.ref.length());
            return false;
        }

        //Transaction type must be supported by the handler
        if (!canProcessTransactionType(transaction.type)) {
            log.debug("Skipped because of non-supported transaction type <CdtDbtInd>: {}", transaction.type);
            return false;
        }

        //Required values must be set on payment as data is used to construct a payment message
        String missingInformation = containsAllInformationToCreatePaymentMessage(transaction);
        if (missingInformation != null) {
            log.debug("Skipped because of missing information in: {}", missingInformation);
            return false;
        }

        //The reference must not contain multiple payment references
        if (transaction.ref.contains(",")) {
            log.debug("Multiple payment references in same payment not supported: {}", transaction.ref);
            return false;
        }

        String dorvirenRef;
        try {
            // With no converter, the raw reference is checked as is. Any exception from the
            // converter makes the reference count as non-QR rather than as an entry error.
            dorvirenRef = Optional.ofNullable(paymentReferenceConverter)
                    .map(c -> c.apply(transaction.ref))
                    .orElse(transaction.ref);
        } catch (Exception e) {
            log.debug("Parsing of reference for QR failed", e);
            return false;
        }

        //The length of the parsed reference must not exceed the allowed limit
        if (dorvirenRef.length() > fullPaymentRequestReferenceMaxLength) {
            log.debug("Incorrect length of converted payment reference ({} > {})", dorvirenRef.length(), fullPaymentRequestReferenceMaxLength);
            return false;
        }

        return true;
    }

    /**
     * Returns the XML path of the first missing field, checking the reference before the IBAN, or
     * null when both are present; the caller uses the path only in its debug log.
     */
    private String containsAllInformationToCreatePaymentMessage(SepaCamt054FileHandlerBase.ParsedTransactionEntry transaction) {
        if (Strings.isNullOrEmpty(transaction.ref)) {
            log.debug("Payment request reference is missing");
            return "<Ref>";
        } else if (Strings.isNullOrEmpty(transaction.acctIban)) {
            log.debug("IBAN is missing");
            return "<Acct><Id><IBAN>";
        } else {
            return null;
        }
    }

    /**
     * Builds a creditor account with no clearing-house id from the fields returned by
     * getCreditorFields; all other arguments are passed as null.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(ParsedTransactionEntry transaction) {
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                new ClearingHouseCreditorFields(getCreditorFields(transaction)), null, null, null);
    }

    @Override
    public List<byte[]> getDeliveriesFromIncomingFile(byte[] file, String filename) {
        // The suffix match is case-sensitive. A .C54 upload is an archive that ImportFileUtils
        // unpacks into a list of deliveries, a .xml upload is a single delivery, and any other
        // name is refused.
        if (filename.endsWith(".C54")) {
            try {
                return ImportFileUtils.unzipObjects(file);
            } catch (IOException e) {
                throw new IllegalArgumentException("File could not be unzipped", e);
            }
        } else if (filename.endsWith(".xml")) {
            return Collections.singletonList(file);
        } else {
            throw new SepaContainerParsingException("A file with this file ending can not be parsed by this plugin");
        }
    }

    /**
     * Supplies the parser for the notification version this handler reads; it is called at the
     * start of every handleIncomingFile.
     */
    protected abstract SepaCamt054Parser getParser();

    /**
     * Decides whether a transaction type may take the converted-reference path; a false result
     * means the raw reference is used.
     */
    protected abstract boolean canProcessTransactionType(SepaTransactionType transactionType);

    /**
     * Header values filled in by the parser; the message id and creation time become the file
     * reference and generated date.
     */
    protected static class ParsedHeaderEntry {
        String msgId;
        SimpleDate creDtTm;
    }

    /**
     * One booked transaction as read by the parser, which sets the package-private fields directly
     * from within this package; any field may be null when the XML lacks the element.
     */
    protected static class ParsedTransactionEntry {
        SepaTransactionType type;
        String ntryRef;
        String msgId;
        String acctIban;
        SimpleDate bookgDt;
        BigDecimal amt;
        List<String> ustrdList;
        String addtlTxInf;
        public String ref;
        public String rltdAcctId;
        public String cdtrAcctId;
        public String ntfctnAcctId;
        public String pmtInfId;
        public String dbtrNm;
    }

    /**
     * Holds only the notification account's IBAN; a subclass can override this to add further
     * creditor fields.
     */
    protected Map<ClearingHouseCreditorField, String> getCreditorFields(ParsedTransactionEntry transaction) {
        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
        fieldValues.put(ibanField, transaction.acctIban);
        return fieldValues;
    }

    /**
     * Payment info passed to each confirmation. By default it ignores the transaction and defers
     * to the no-argument form, which returns null, so a subclass may override either method.
     */
    protected String getPaymentInfo(ParsedTransactionEntry transaction) {
        return getPaymentInfo();
    }

    protected String getPaymentInfo() {
        return null;
    }
}
