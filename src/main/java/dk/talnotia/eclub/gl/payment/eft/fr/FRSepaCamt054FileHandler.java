/*
 * Parses a camt.054 debit/credit notification and turns booked debit returns into payment-revoked
 * messages, adding agreement cancellation messages where the return reason calls for one.
 * handleIncomingFile decodes the XML and reads the group header. It flattens every notification,
 * entry, entry detail and transaction into ParsedTransactionEntry objects, then validates and
 * converts each revocation. A validation failure on one transaction is recorded as an error in the
 * result instead of aborting the file. The record counter and running total are instance fields
 * that persist on the handler and are reset at the start of each handleIncomingFile call.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.FullPaymentReference;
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
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaFileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryDetails1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryStatus2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryTransaction2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;

/**
 * File handler for incoming French SEPA camt.054 files.
 */
public class FRSepaCamt054FileHandler extends SepaFileHandlerBase implements IClearingHouseIncomingFileHandler {

    /**
     * Counts revocation transactions, including ones that failed validation. Its current value is
     * the record number given to each message and error.
     */
    private int numberOfRecords;
    /**
     * Running sum of the amounts of revocation transactions that carry an amount.
     */
    private BigDecimal totalAmount;

    FRSepaCamt054FileHandler(final ClearingHouseDO clearingHouse) {
        super(clearingHouse);
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        // The counter and total persist between calls on the same instance, so they must be reset
        // before each file.
        numberOfRecords = 0;
        totalAmount = Prices.ZERO;
        final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

        final DocumentDocument documentHandle;
        try {
            // The file bytes are always decoded as UTF-8 before the XML is parsed.
            final String xmlAsString = new String(file, Charset.forName("UTF-8"));
            documentHandle = DocumentDocument.Factory.parse(xmlAsString);
        } catch (final XmlException e) {
            // Only the parser's message is kept; the XmlException is not attached as the cause.
            throw new IllegalFormatException(e.getMessage());
        }

        final BankToCustomerDebitCreditNotificationV02 bkToCstmrDbtCdtNtfctn = documentHandle.getDocument().getBkToCstmrDbtCdtNtfctn();

        final ParsedHeaderEntry header = getHeader(bkToCstmrDbtCdtNtfctn);

        final List<ParsedTransactionEntry> transactions = new ArrayList<>();

        for (final AccountNotification2 ntfctn : bkToCstmrDbtCdtNtfctn.getNtfctnList()) {
            for (final ReportEntry2 ntry : ntfctn.getNtryList()) {
                final List<ParsedTransactionEntry> nextTransactions = getTransactions(ntfctn, ntry);
                transactions.addAll(nextTransactions);
            }
        }

        // Transactions are handled in document order, so record numbers follow the order of the
        // transactions in the file.
        for (final ParsedTransactionEntry transaction : transactions) {

            if (isRevocationTransaction(transaction)) {

                try {
                    // The record number is the count before increment, so the first revocation
                    // gets record 0.
                    final PaymentMessageDO revocationMessage = createPaymentConfirmationRevokedMessage(numberOfRecords, transaction);
                    incomingFile.addPaymentRecord(revocationMessage);

                    final AgreementMessageDO agreementMessage = createAgreementMessage(numberOfRecords, transaction);
                    if (agreementMessage != null) {
                        incomingFile.addAgreementRecord(agreementMessage);
                    }
                } catch (final IllegalArgumentException e) {
                    // If the agreement message fails after the payment message was added, the
                    // payment record stays in the result and an error is also logged under the
                    // same record number.
                    incomingFile.addError(numberOfRecords, e.getMessage());
                }
                // The counter advances even when validation failed, so error record numbers line
                // up with message record numbers.
                numberOfRecords++;
                // The amount is added whether or not validation passed. For example, revocations
                // of 12.00 and 30.50 give a total of 42.50 and a count of 2.
                if (transaction.amt != null) {
                    totalAmount = totalAmount.add(transaction.amt);
                }

            } else if (isPaymentTransaction(transaction)) {

                // Payment transactions are not handled
            }
        }

        incomingFile.setTotalRecords(numberOfRecords);
        incomingFile.setTotalAmount(totalAmount);
        // The header MsgId becomes the file reference, and the CreDtTm becomes the generated date.
        incomingFile.setFileReference(header.msgId);
        incomingFile.setGeneratedDate(header.creDtTm);

        return incomingFile;
    }

    /**
     * Holds the two group-header values that handleIncomingFile copies into the result.
     */
    private class ParsedHeaderEntry {
        String msgId;
        SimpleDate creDtTm;
    }

    private ParsedHeaderEntry getHeader(final BankToCustomerDebitCreditNotificationV02 bkToCstmrDbtCdtNtfctn) {

        final ParsedHeaderEntry header = new ParsedHeaderEntry();

        final GroupHeader42 grpHdr = bkToCstmrDbtCdtNtfctn.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());

        return header;
    }

    /**
     * One flattened transaction. Entry-level values such as reference, status, booking date and
     * account IBAN are repeated in every transaction of that entry; fields missing from the XML
     * stay null.
     */
    private class ParsedTransactionEntry {
        String ntryRef;
        String acctIban;
        CreditDebitCode.Enum cdtDbtInd;
        EntryStatus2Code.Enum sts;
        SimpleDate bookgDt;
        BigDecimal amt;
        String endToEndId;
        String mndtId;
        String dbtrIban;
        String cdtrIban;
        String rtrInfRsnCd;
    }

    /**
     * Yields one ParsedTransactionEntry per TxDtls across all NtryDtls of the entry. An entry with
     * no details produces an empty list.
     */
    private List<ParsedTransactionEntry> getTransactions(final AccountNotification2 ntfctn, final ReportEntry2 ntry) {

        final List<ParsedTransactionEntry> transactions = new ArrayList<>();

        for (final EntryDetails1 ntryDtls : ntry.getNtryDtlsList()) {

            for (final EntryTransaction2 txDtls : ntryDtls.getTxDtlsList()) {

                final ParsedTransactionEntry transaction = new ParsedTransactionEntry();

                transaction.ntryRef = ntry.getNtryRef();
                // The account IBAN comes from the enclosing notification, not from the
                // transaction.
                transaction.acctIban = ntfctn.getAcct().getId().getIBAN();
                transaction.cdtDbtInd = ntry.getCdtDbtInd();
                transaction.sts = ntry.getSts();
                // BookgDt is optional here. A null date is kept and rejected later in
                // createPaymentConfirmationRevokedMessage.
                transaction.bookgDt = ntry.getBookgDt() != null ? new SimpleDate(ntry.getBookgDt().getDt()) : null;

                final TransactionReferences2 refs = txDtls.getRefs();
                if (refs != null) {
                    transaction.mndtId = refs.getMndtId();
                    transaction.endToEndId = refs.getEndToEndId();
                }

                // The amount is taken only from AmtDtls/InstdAmt; otherwise it stays null and the
                // transaction adds nothing to the total.
                if (txDtls.getAmtDtls() != null && txDtls.getAmtDtls().getInstdAmt() != null) {
                    transaction.amt = txDtls.getAmtDtls().getInstdAmt().getAmt().getBigDecimalValue();
                }

                final TransactionParty2 rltdPties = txDtls.getRltdPties();
                if (rltdPties != null) {
                    if (rltdPties.getDbtrAcct() != null) {
                        transaction.dbtrIban = rltdPties.getDbtrAcct().getId().getIBAN();
                    }
                    if (rltdPties.getCdtrAcct() != null) {
                        transaction.cdtrIban = rltdPties.getCdtrAcct().getId().getIBAN();
                    }
                }

                final ReturnReasonInformation10 rtrInf = txDtls.getRtrInf();
                if (rtrInf != null) {
                    // This coded return reason is what marks a transaction as a revocation.
                    transaction.rtrInfRsnCd = rtrInf.getRsn().getCd();
                }

                transactions.add(transaction);
            }
        }

        return transactions;
    }

    /**
     * All three conditions must hold: status BOOK, a non-blank return reason, and the debit
     * indicator DBIT. For example, a booked credit carrying a reason code is ignored.
     */
    private boolean isRevocationTransaction(final ParsedTransactionEntry transaction) {

        return transaction.sts == EntryStatus2Code.BOOK && StringUtils.isNotBlank(transaction.rtrInfRsnCd) && transaction.cdtDbtInd == CreditDebitCode.DBIT;
    }

    private boolean isPaymentTransaction(final ParsedTransactionEntry transaction) {

        return false;
    }

    /**
     * Checks the required fields in a fixed order and throws on the first failure. Each error
     * message is prefixed with the entry's NtryRef so the error can be traced back to the file.
     */
    private PaymentMessageDO createPaymentConfirmationRevokedMessage(final int recordNo, final ParsedTransactionEntry transaction) {

        final String prefix = "[Message: " + transaction.ntryRef + "] ";

        if (transaction.bookgDt == null) {
            throw new IllegalArgumentException(prefix + "Element BookgDt is empty");
        }

        if (transaction.amt == null) {
            throw new IllegalArgumentException(prefix + "Element AmtDtls/Amt is empty");
        }

        if (StringUtils.isBlank(transaction.mndtId)) {
            throw new IllegalArgumentException(prefix + "Element MndtId is empty");
        }

        if (StringUtils.isBlank(transaction.endToEndId)) {
            throw new IllegalArgumentException(prefix + "Element EndToEndId is empty");
        }

        // EndToEndId must be exactly the configured full payment request reference length and
        // start with "PR" plus the country code, i.e. "PRFR". A reference of any other length or
        // prefix is rejected.
        if (transaction.endToEndId.length() != getPluginConfiguration().getFullPaymentRequestReferenceMaxLength()
                || !transaction.endToEndId.startsWith("PR" + getCountryCode())) {
            throw new IllegalArgumentException(prefix + "Element EndToEndId does not contain a payment request reference that is valid for Dorviren");
        }

        if (StringUtils.isBlank(transaction.rtrInfRsnCd)) {
            throw new IllegalArgumentException(prefix + "Element RtrInfRsnCd is empty");
        }

        final String reasonCode = transaction.rtrInfRsnCd;
        final SimpleDate paymentDate = transaction.bookgDt;
        final BigDecimal amount = transaction.amt;
        final String clubleadAgreementIdentifier = transaction.mndtId;
        final String paymentMappingReference = transaction.endToEndId;

        // The creditor account is looked up by the notification's account IBAN and may itself
        // throw if that IBAN is blank.
        final ClearingHouseAccountDO creditor = getClearingHouseAccount(transaction);

        final String info = formatRejectionReasons(reasonCode);

        // The agreement identifier comes from MndtId and the payment reference from EndToEndId.
        final FullPaymentReference paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementIdentifier, paymentMappingReference);
        // The single reason code is wrapped in a list for the base-class rejection fee lookup.
        return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(recordNo, paymentDate, amount, paymentRef, creditor, info, getRejectionFee(Collections.singletonList(reasonCode), null), reasonCode);
    }

    /**
     * Returns null when the reason code does not call for cancelling the agreement, and
     * handleIncomingFile then adds no agreement record.
     */
    private AgreementMessageDO createAgreementMessage(final int recordNo, final ParsedTransactionEntry transaction) {

        final String reasonCode = transaction.rtrInfRsnCd;

        if (reasonCode != null && !reasonCode.isEmpty() && shouldCancelAgreement(Collections.singletonList(reasonCode))) {

            final String prefix = "[Message: " + transaction.ntryRef + "] ";

            if (StringUtils.isBlank(transaction.mndtId)) {
                throw new IllegalArgumentException(prefix + "Element MndtId is empty");
            }

            if (StringUtils.isBlank(transaction.rtrInfRsnCd)) {
                throw new IllegalArgumentException(prefix + "Element RtrInfRsnCd is empty");
            }

            // A blank debtor IBAN is passed on as null rather than as an empty string.
            String debtorIban = null;
            if (StringUtils.isNotBlank(transaction.dbtrIban)) {
                debtorIban = transaction.dbtrIban;
            }

            // Only the mandate reference is used here; no payment reference is attached.
            final FullPaymentReference clubleadAgreementIdentifier = FullPaymentReference.fromAgreementRef(transaction.mndtId);
            final ClearingHouseAccountDO creditor = getClearingHouseAccount(transaction);

            // The debtor bank account is built with the IBAN alone and a null BIC.
            return getCancellationMessage(Collections.singletonList(reasonCode), recordNo, BankAccount.getNewInstanceWithIbanAndBic(debtorIban, null),
                    clubleadAgreementIdentifier, creditor, transaction.bookgDt);
        }

        return null;
    }

    /**
     * Resolves the creditor account from the account IBAN only.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(final ParsedTransactionEntry transaction) throws IllegalArgumentException {

        final String prefix = "[Message: " + transaction.ntryRef + "] ";

        if (StringUtils.isBlank(transaction.acctIban)) {
            throw new IllegalArgumentException(prefix + "Element Acct/Iban is empty");
        }

        // The lookup uses a clearing house without an id, not the one given to the constructor.
        final ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

        final Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
        fieldValues.put(FRSepaConfiguration.IBAN, transaction.acctIban);

        // Apart from the clearing house and the IBAN field, every other lookup argument is null.
        return ClearingHouseAccountFactory.getInstance()
                                          .getClearingHouseAccount(clearingHouse, null, new ClearingHouseCreditorFields(fieldValues),
                                                                   null, null, null);
    }

    private String getCountryCode() {
        // Supplies the country part of the "PR" reference prefix check.
        return "FR";
    }

    private SepaConfigurationBase getPluginConfiguration() {
        // Each call creates a new FRSepaConfiguration, which supplies the reference length check.
        return new FRSepaConfiguration();
    }
}
