/*
 * Reads SEPA camt.054 version 001.04 notification XML through the XmlBeans document types and
 * turns it into flat header and transaction records. Each public method parses the whole string on
 * its own, so a caller that wants both header and transactions parses the XML twice. Transactions
 * are gathered by walking every account notification and every entry in it. Only booked entries
 * whose debit/credit type is in the configured set are kept. Each transaction detail under a kept
 * entry becomes one record, with the account IBAN, entry reference and booking date copied from
 * the enclosing levels.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditorReferenceInformation2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryStatus2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.StructuredRemittanceInformation9;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SepaCamt054v00104Parser implements SepaCamt054Parser {

    private static final Logger log = LoggerFactory.getLogger(SepaCamt054v00104Parser.class);

    /**
     * Entry types that getTransactions keeps; entries whose type is not contained here are dropped
     * with a debug log.
     */
    private final Collection<SepaTransactionType> supportedTransactionTypes;

    public SepaCamt054v00104Parser(Collection<SepaTransactionType> supportedTransactionTypes) {
        // Null is rejected here so later contains checks cannot fail on a missing collection; the
        // given collection is stored as is.
        this.supportedTransactionTypes = Objects.requireNonNull(supportedTransactionTypes);
    }

    @Override
    public SepaCamt054FileHandlerBase.ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException {

        DocumentDocument documentHandle = getDocumentHandle(xml);
        SepaCamt054FileHandlerBase.ParsedHeaderEntry header = new SepaCamt054FileHandlerBase.ParsedHeaderEntry();

        BankToCustomerDebitCreditNotificationV04 bkToCstmrDbtCdtNtfctn = documentHandle.getDocument().getBkToCstmrDbtCdtNtfctn();
        GroupHeader58 grpHdr = bkToCstmrDbtCdtNtfctn.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        // Only msgId and creDtTm of the header are filled; the creation timestamp is wrapped in
        // SimpleDate.
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());
        return header;
    }

    @Override
    public List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException
    {
        List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> transactions = new ArrayList<>();

        DocumentDocument documentHandle = getDocumentHandle(xml);

        BankToCustomerDebitCreditNotificationV04 bkToCstmrDbtCdtNtfctn = documentHandle.getDocument().getBkToCstmrDbtCdtNtfctn();

        // The result keeps document order: notification, then entry, then entry details, then
        // transaction details.
        for (AccountNotification7 accountNotification7 : bkToCstmrDbtCdtNtfctn.getNtfctnList()) {

            for (ReportEntry4 ntry : accountNotification7.getNtryList()) {

                List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> nextTransactions = getTransactions(accountNotification7, ntry);
                transactions.addAll(nextTransactions);
            }
        }

        return transactions;
    }

    /**
     * Returns an empty list when the entry is not booked or has an unsupported type. Otherwise it
     * returns one record per TxDtls across all NtryDtls blocks, so an entry with two detail blocks
     * of three transactions each yields six records.
     */
    private List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> getTransactions(AccountNotification7 accountNotification7, ReportEntry4 ntry) {
        List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> transactions = new ArrayList<>();

        // Skip un-booked entries
        if (ntry.getSts() != EntryStatus2Code.BOOK) {
            // The status is compared by identity with BOOK, so an entry with any other status, or
            // none, adds nothing.
            return transactions;
        }

        // Skip transactions that don't match the supported transaction types
        SepaTransactionType type = getTransactionType(ntry);
        // An indicator that is neither DBIT nor CRDT gives a null type, which is kept only if the
        // collection contains null.
        if(!supportedTransactionTypes.contains(type)) {
            log.debug("Skip transaction of type {}", type);
            return transactions;
        }

        for (EntryDetails3 ntryDtls : ntry.getNtryDtlsList()) {
            for (EntryTransaction4 txDtls : ntryDtls.getTxDtlsList()) {
                // Records from one entry share its type, reference and booking date; only amount,
                // additional info, remittance data and message id differ.
                transactions.add(handleTransaction(accountNotification7, ntry, type, txDtls));

            }
        }
        return transactions;
    }

    private SepaCamt054FileHandlerBase.ParsedTransactionEntry handleTransaction(AccountNotification7 accountNotification7, ReportEntry4 ntry, SepaTransactionType type, EntryTransaction4 txDtls) {
        SepaCamt054FileHandlerBase.ParsedTransactionEntry transaction = new SepaCamt054FileHandlerBase.ParsedTransactionEntry();

        transaction.type = type;
        transaction.acctIban = accountNotification7.getAcct().getId().getIBAN();

        transaction.ntryRef = ntry.getNtryRef();
        transaction.bookgDt = new SimpleDate(ntry.getBookgDt().getDt());
        // The amount comes from the transaction detail, not the entry total, and no sign is
        // applied, so direction is carried only by the type.
        transaction.amt = txDtls.getAmt().getBigDecimalValue();

        transaction.addtlTxInf = txDtls.getAddtlTxInf();

        // Absent remittance information gives an empty list rather than null.
        transaction.ustrdList = getUstrdList(txDtls.getRmtInf());

        transaction.ref = getRef(txDtls.getRmtInf());

        // Null when the transaction has no references block.
        transaction.msgId = getMsgId(txDtls.getRefs());
        return transaction;
    }

    private String getMsgId(TransactionReferences3 refs) {
        return Optional.ofNullable(refs).map(TransactionReferences3::getMsgId).orElse(null);
    }

    private List<String> getUstrdList(RemittanceInformation7 rmtInf) {
        return Optional.ofNullable(rmtInf).map(RemittanceInformation7::getUstrdList).orElse(Collections.emptyList());
    }

    private String getRef(RemittanceInformation7 rmtInf) {
        // Returns null when remittance information or its structured list is absent. Structured
        // blocks that carry no creditor reference give an empty string.
        if(rmtInf == null || rmtInf.getStrdList() == null) {
            return null;
        }

        // A HashSet removes duplicate references, so the join order is not defined; the references
        // A, B, A become "A, B" or "B, A".
        Set<String> ref = new HashSet<>();
        for (StructuredRemittanceInformation9 strd : rmtInf.getStrdList()) {
            CreditorReferenceInformation2 cdtrRefInf = strd.getCdtrRefInf();
            if (cdtrRefInf != null) {
                ref.add(cdtrRefInf.getRef());
            }
        }
        return String.join(", ", ref);
    }

    /**
     * Debit entries map to REJECTIONS and credit entries map to PAYMENT; any other indicator
     * leaves the type null.
     */
    private SepaTransactionType getTransactionType(ReportEntry4 ntry) {
        SepaTransactionType type = null;
        if(ntry.getCdtDbtInd() == CreditDebitCode.DBIT) {
            type = SepaTransactionType.REJECTIONS;
        }
        else if(ntry.getCdtDbtInd() == CreditDebitCode.CRDT) {
            type = SepaTransactionType.PAYMENT;
        }
        return type;
    }

    private DocumentDocument getDocumentHandle(final String xml) throws IllegalFormatException {
        DocumentDocument documentHandle;
        try {
            documentHandle = (DocumentDocument) DocumentDocument.Factory.parse(xml);
        } catch (final XmlException e) {
            // Only the parser message is carried into IllegalFormatException; the XmlException
            // itself is not attached.
            throw new IllegalFormatException(e.getMessage());
        }
        return documentHandle;
    }

}
