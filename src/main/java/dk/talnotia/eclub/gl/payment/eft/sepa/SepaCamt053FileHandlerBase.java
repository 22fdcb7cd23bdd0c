/*
 * Turns a camt.053 bank statement into a ParsedIncomingFileDO of payment confirmations, revoked
 * confirmations and agreement cancellations. handleIncomingFile decodes the bytes as UTF-8 and
 * asks the subclass's parser for the header and the flattened transaction list. It then filters
 * each transaction by type and by the shape of its end-to-end reference, and only after that
 * resolves the creditor account and builds messages. Subclasses supply the parser, country code,
 * configuration and the type and fee switches through the abstract methods. The record counter and
 * running total are instance fields, reset at the start of each handleIncomingFile call and
 * written into the result at its end.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.at.ImportFileUtils;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SepaCamt053FileHandlerBase extends SepaFileHandlerBase implements IClearingHouseIncomingFileHandler {
    
    /**
     * Header values read by SepaCamt053Parser.getHeader; msgId becomes the file reference and
     * creDtTm the generated date.
     */
    public static class ParsedHeaderEntry {
        public String msgId;
        public SimpleDate creDtTm;
    }

    /**
     * One transaction detail from the statement, filled by SepaCamt053Parser.getTransactions; a
     * field stays null when its element is absent, and the shown parser sets instrId only when the
     * transaction has no related parties.
     */
    public static class ParsedTransactionEntry {
        public SepaTransactionType type;
        public String ntryRef;
        public String acctIban;
        public SimpleDate bookgDt;
        public String endToEndId;
        public String mndtId;
        public String dbtrIban;
        public String dbtrBic;
        public String cdtrIban;
        public String cdtrId;
        public String rtrInfRsnCd;
        public BigDecimal amt;
        public BigDecimal rejectionFee;
        public String instrId;
        public List<String> ustrdList;
        public String addtlTxInf;
    }

    private static final Logger log = LoggerFactory.getLogger(SepaCamt053FileHandlerBase.class);
    
    /**
     * Counts transactions that passed the type and reference checks, including those whose
     * creditor lookup then fails; it is also the source of each record number.
     */
    private int numberOfRecords;
    /**
     * Sum of the amounts of counted transactions whose creditor was found; transactions with no
     * amount add nothing.
     */
    private BigDecimal totalAmount;

    public SepaCamt053FileHandlerBase(ClearingHouseDO clearingHouseDO) {
        super(clearingHouseDO);
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Reset here because both fields live on the instance and would otherwise carry over from
        // a previous file.
        numberOfRecords = 0;
        totalAmount = Prices.ZERO;
        
        ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
        SepaCamt053Parser parser = getParser(); // NOTE: to be overridden for different versions as needed
        
        // The parser takes the XML as a String, so the bytes are decoded as UTF-8 at this step
        // whatever encoding the document declares.
        String xmlAsString = new String(file, Charset.forName("UTF-8"));
        
        // Parse header
        ParsedHeaderEntry header = parser.getHeader(xmlAsString);
        incomingFile.setFileReference(header.msgId);
        incomingFile.setGeneratedDate(header.creDtTm);
        
        // Parse entries
        List<ParsedTransactionEntry> transactions = parser.getTransactions(xmlAsString);
        for(ParsedTransactionEntry transaction : transactions) {
            // Skipped transactions are added to the file's errors with their amount and remittance
            // text, but they take no record number.
            if(!canProcessTransactionType(transaction.type)) {
                log.info("Don't process transaction of type {}", transaction.type);
                incomingFile.addError(createErrorMessage("Skipped because of not supported Transaction type.", transaction));
                continue;
            }
            
            log.info("Processing entry: {}", transaction.ntryRef);

            if (!containsAllInformationToCreatePaymentMessage(transaction)) {
                incomingFile.addError(createErrorMessage("Skipped because of missing information.", transaction));
                continue;
            }

            // Post-increment: the first accepted transaction gets record number 0 and
            // numberOfRecords becomes 1, so the final count equals the highest record number plus
            // one.
            int recordNo = numberOfRecords++;

            ClearingHouseAccountDO creditor;
            // An IllegalArgumentException from the creditor lookup is reported against the record
            // number already taken; that record still counts toward the total records, but its
            // amount is not added.
            try {
                creditor = getClearingHouseAccount(transaction);
            } catch (IllegalArgumentException e) {
                incomingFile.addError(recordNo, e.getMessage());
                continue;
            }
            
            SimpleDate paymentDate = transaction.bookgDt;
            BigDecimal amount = transaction.amt;
            String clubleadAgreementIdentifier = transaction.mndtId;
            String paymentMappingReference = transaction.endToEndId;
            // The mandate id is the agreement part, and the end-to-end id is passed as both
            // remaining references.
            FullPaymentReference paymentRef = FullPaymentReference.fromFullRefWithAgreementRef(clubleadAgreementIdentifier, paymentMappingReference, paymentMappingReference);

            // Empty strings rather than null when there is no return reason, so
            // getAgreementMessage sees an empty code and skips cancellation.
            String reasonCodeInfo = "";
            String reasonCode = "";
            if(transaction.rtrInfRsnCd != null) {
                reasonCode = transaction.rtrInfRsnCd;
                reasonCodeInfo = formatRejectionReasons(transaction.rtrInfRsnCd);
            }

            // The parsed charge is passed only when the subclass says it can read rejection fees;
            // otherwise null goes in alongside the single reason code.
            Optional<RejectionFee> rejectionFee = getRejectionFee( Collections.singletonList(reasonCode) , supportsReadingRejectionFee() ? transaction.rejectionFee : null);

            PaymentMessageDO paymentMessage = null;
            // Debit entries become revoked confirmations carrying the reason and fee, and credit
            // entries become plain confirmations; any other type a subclass lets through gets no
            // payment message but is still checked for an agreement message and added to the
            // total.
            if (transaction.type == SepaTransactionType.REJECTIONS) {
                paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(recordNo, paymentDate, amount, paymentRef, creditor, reasonCodeInfo,
                        rejectionFee, reasonCode);
            } else if (transaction.type == SepaTransactionType.PAYMENT) {
                paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(recordNo, paymentDate, amount, paymentRef, creditor, null, null);
            }
            if (paymentMessage != null) {
                incomingFile.addPaymentRecord(paymentMessage);
            }

            // Runs for payments as well; with no reason code it returns null.
            AgreementMessageDO agreementMessage = getAgreementMessage(recordNo, creditor, reasonCode, paymentRef, reasonCodeInfo, transaction, paymentDate);
            if (agreementMessage != null) {
                incomingFile.addAgreementRecord(agreementMessage);
            }
            
            if(amount != null) {
                totalAmount = totalAmount.add(amount);
            }
        }

        incomingFile.setTotalRecords(numberOfRecords);
        incomingFile.setTotalAmount(totalAmount);

        return incomingFile;
    }

    /**
     * A transaction is usable only if a rejection carries a reason code and its end-to-end id is
     * present, is not the placeholder NOTPROVIDED, is not empty and is shaped like a payment
     * request reference.
     */
    private boolean containsAllInformationToCreatePaymentMessage(ParsedTransactionEntry transaction) {
        if (transaction.type == SepaTransactionType.REJECTIONS && transaction.rtrInfRsnCd == null) {
            log.info("rtrInf is null");
            return false; // Cannot create payment message without rejection reason
        }
        if (transaction.endToEndId == null) {
            log.info("refs is null");

            return false;
        }
        if (transaction.endToEndId.equals("NOTPROVIDED")) {
            log.info("endToEndId is NOTPROVIDED");

            return false;
        }
        if(transaction.endToEndId.isEmpty()) {
            log.info("endToEndId is empty");

            return false;
        }
        return isDorvirenPaymentRequestRef(transaction.endToEndId);
    }

    /**
     * Accepts only references whose length exactly equals the configured full payment request
     * reference length and which start with PR plus the country code; for a subclass returning DK,
     * the prefix is PRDK.
     */
    private boolean isDorvirenPaymentRequestRef(String paymentMappingReference) {
        if (paymentMappingReference == null) {
            log.info("paymentMappingReference is null");
            return false;
        }

        SepaConfigurationBase config = getConfiguration();

        if (paymentMappingReference.length() != config.getFullPaymentRequestReferenceMaxLength()) {
            log.info("Incorect length of a paymentMappingReference");

            return false;
        }

        // Check if paymentMappingReference starts with "PR" "countrycode"
        String paymentMappingReferenceStart = "PR" + getCountryCode();
        if (!paymentMappingReference.startsWith(paymentMappingReferenceStart)) {
            log.info("paymentMappingReference does not start with {}", paymentMappingReferenceStart);
            return false;
        }

        return true;
    }
    
    protected abstract String getLanguageCode();

    /**
     * Used to build the PR prefix that end-to-end ids must start with.
     */
    protected abstract String getCountryCode();

    /**
     * Supplies the exact length required of end-to-end ids.
     */
    protected abstract SepaConfigurationBase getConfiguration();
    
    /**
     * When false, any charges parsed from the statement are ignored as rejection fees.
     */
    protected abstract boolean supportsReadingRejectionFee();
    
    /**
     * Called once per file, so a subclass can pick a parser for its camt.053 version and
     * transaction type.
     */
    protected abstract SepaCamt053Parser getParser();
    
    /**
     * Transactions of other types are skipped with an error entry before any reference checks.
     */
    protected abstract boolean canProcessTransactionType(SepaTransactionType transactionType);
    
    /**
     * Builds the creditor lookup criteria: without an instruction id it uses the creditor IBAN
     * (falling back to the statement account IBAN) plus the creditor scheme id; with one it uses
     * only the part of the instruction id before the last hyphen. The caller reports an
     * IllegalArgumentException from here as a record error.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(ParsedTransactionEntry transaction) {
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
        String dorvirenCreditorId = null;
        
        if(transaction.instrId == null) {
            String creditorIban = transaction.cdtrIban == null ? transaction.acctIban : transaction.cdtrIban;
            if(creditorIban != null) {
                fieldValues.put(SepaConfigurationBase.IBAN, creditorIban);
            }

            String creditorId = transaction.cdtrId;
            if(creditorId != null) {
                fieldValues.put(SepaConfigurationBase.CREDITOR_ID, creditorId);
            }
        } else {
            String instrId = transaction.instrId;
            // For instrId ABC-123-7 this yields ABC-123; with no hyphen, or a hyphen only at
            // position 0, no creditor id is passed.
            int index = instrId.lastIndexOf('-');
            if(index > 0) {
                dorvirenCreditorId = instrId.substring(0, index);
            } else {
                dorvirenCreditorId = null;
            }
        }
        
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, new ClearingHouseCreditorFields(fieldValues), dorvirenCreditorId, null, null);
    }
    
    private AgreementMessageDO getAgreementMessage(int recordNo, ClearingHouseAccountDO creditor, String reasonCode, FullPaymentReference paymentRef, String info, ParsedTransactionEntry transaction, SimpleDate processedDate) {
        // Only a non-empty reason code that shouldCancelAgreement accepts produces a cancellation,
        // which is built with the debtor's IBAN and BIC as the bank account.
        if (reasonCode != null && !reasonCode.isEmpty() && shouldCancelAgreement(Collections.singletonList(reasonCode))) {
            return getCancellationMessage(Collections.singletonList(reasonCode), recordNo, BankAccount.getNewInstanceWithIbanAndBic(transaction.dbtrIban, transaction.dbtrBic),
                    paymentRef, creditor, processedDate);
        } else {
            return null;
        }
    }
    
    @Override
    public List<byte[]> getDeliveriesFromIncomingFile(byte[] file, final String filename) {
        // Suffix checks are case-sensitive: .C53 deliveries are zip archives unpacked with
        // ImportFileUtils.unzipObjects, .xml files form a single delivery, and any other name is
        // rejected.
        if(filename.endsWith(".C53")) {
            try {
                return ImportFileUtils.unzipObjects(file);
            } catch (IOException e) {
                throw new IllegalArgumentException("File could not be unzipped", e);
            }
        } else if(filename.endsWith(".xml")) {
            return Collections.singletonList(file);
        }
        
        throw new SepaContainerParsingException("A file with this file ending can not be parsed by this plugin");
    }
    
    /**
     * Appends the amount, each unstructured remittance line and the additional info in XML-like
     * tags so a skipped transaction can be traced; e.g. amount 12.50 with one line INV7 gives
     * "text <InstdAmt>12.50</InstdAmt> <Ustrd>INV7</Ustrd>".
     */
    private String createErrorMessage(String messageText, @NonNull ParsedTransactionEntry transaction) {
        StringBuilder sb = new StringBuilder();
        sb.append(messageText);
        
        if(transaction.amt != null)
            sb.append(" <InstdAmt>").append(transaction.amt).append("</InstdAmt>");
        
        if(transaction.ustrdList != null)
            transaction.ustrdList.forEach(s -> sb.append(" <Ustrd>").append(s).append("</Ustrd>"));
        
        if(transaction.addtlTxInf != null)
            sb.append(" <AddtlTxInf>").append(transaction.addtlTxInf).append("</AddtlTxInf>");
        
        return sb.toString();
    }
}
