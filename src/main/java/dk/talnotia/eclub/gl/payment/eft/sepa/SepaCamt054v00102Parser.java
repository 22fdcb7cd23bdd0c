/*
 * Reads camt.054 version 001.02 notifications using XMLBeans classes generated for that schema.
 * getHeader and getTransactions each parse the XML string anew. getTransactions flattens
 * notifications, their entries, entry details and transaction details into one list in document
 * order, keeping only booked entries. Each transaction entry combines data from three levels: the
 * entry (type, entry reference, booking date, batch payment info id), the enclosing notification
 * (account IBAN and account ids) and the transaction details themselves (amount, reference,
 * message id, parties). Optional chains turn absent nested elements into null fields instead of
 * exceptions.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountIdentification4Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchangeDetails3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchangeDetails4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BatchInformation2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount20;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceInformation2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryDetails1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryStatus2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryTransaction2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GenericAccountIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SepaCamt054v00102Parser implements SepaCamt054Parser {
    private static final Logger log = LoggerFactory.getLogger(dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054v00102Parser.class);

    @Override
    public SepaCamt054FileHandlerBase.ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException {
        DocumentDocument documentHandle = getDocumentHandle(xml);
        SepaCamt054FileHandlerBase.ParsedHeaderEntry header = new SepaCamt054FileHandlerBase.ParsedHeaderEntry();
        BankToCustomerDebitCreditNotificationV02 bkToCstmrDbtCdtNtfctn = documentHandle.getDocument().getBkToCstmrDbtCdtNtfctn();
        GroupHeader42 grpHdr = bkToCstmrDbtCdtNtfctn.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());
        return header;
    }

    @Override
    public List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException {
        DocumentDocument documentHandle = getDocumentHandle(xml);
        BankToCustomerDebitCreditNotificationV02 bkToCstmrDbtCdtNtfctn = documentHandle.getDocument().getBkToCstmrDbtCdtNtfctn();
        // Each notification maps each of its entries to a list of transactions, possibly empty;
        // the two flatMaps merge these into one list in document order, so the handler's entry
        // numbers follow the file.
        return bkToCstmrDbtCdtNtfctn.getNtfctnList().stream()
                .flatMap(accountNotification -> accountNotification.getNtryList().stream().map(ntry -> getTransactions(accountNotification, ntry)))
                .flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Only the XMLBeans error message is carried into the IllegalFormatException, which the
     * handler lets propagate for the whole file.
     */
    private DocumentDocument getDocumentHandle(String xml) throws IllegalFormatException {
        try {
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentDocument documentHandle = dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentDocument.Factory.parse(xml);
            return documentHandle;
        } catch (XmlException e) {
            throw new IllegalFormatException(e.getMessage());
        }
    }

    private List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> getTransactions(AccountNotification2 accountNotification, ReportEntry2 ntry) {
        List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> transactions = new ArrayList<>();
        // Only booked entries yield transactions; an entry with any other status gives an empty
        // list. An entry with two detail blocks of three transactions each yields six entries, all
        // sharing the entry's type, reference and booking date.
        if (ntry.getSts() == EntryStatus2Code.BOOK) {
            for (EntryDetails1 ntryDtls : ntry.getNtryDtlsList()) {
                for (EntryTransaction2 txDtls : ntryDtls.getTxDtlsList()) {
                    transactions.add(handleTransaction(accountNotification, ntry, txDtls));
                }
            }
        }
        return transactions;
    }

    private SepaCamt054FileHandlerBase.ParsedTransactionEntry handleTransaction(AccountNotification2 accountNotification, ReportEntry2 ntry,
                                                                                EntryTransaction2 txDtls) {
        // Any failure, such as a missing booking date, is logged and rethrown unchecked with the
        // entry reference. Nothing in getTransactions catches it, so it ends the parse of the
        // whole file.
        try {
            SepaCamt054FileHandlerBase.ParsedTransactionEntry transaction = new SepaCamt054FileHandlerBase.ParsedTransactionEntry();
            transaction.type = getTransactionType(ntry);
            transaction.ntryRef = ntry.getNtryRef();
            transaction.bookgDt = new SimpleDate(ntry.getBookgDt().getDt());
            transaction.amt = getAmt(txDtls);
            transaction.ref = getRef(txDtls);
            transaction.msgId = getMsgId(txDtls.getRefs());
            transaction.rltdAcctId = getRltdAcctId(accountNotification);
            // Taken from the first entry-details block, so every transaction of an entry gets the
            // same payment info id.
            transaction.pmtInfId = getPmtInfId(ntry);
            transaction.cdtrAcctId = getCdtrAcctId(txDtls);
            transaction.ntfctnAcctId = getNtfctnAcctId(accountNotification);
            // IBAN of the notified account, not of a party to the transaction; the handler stores
            // this value as the creditor IBAN.
            transaction.acctIban = Optional.ofNullable(accountNotification.getAcct())
                    .map(CashAccount20::getId)
                    .map(AccountIdentification4Choice::getIBAN)
                    .orElse(null);
            transaction.dbtrNm = getDbtrNm(txDtls);
            return transaction;
        } catch (Exception exception) {
            log.error("Error parsing transaction", exception);
            throw new RuntimeException("Required fields missing in transaction: " + ntry.getNtryRef());
        }
    }

    /**
     * Prefers the creditor reference of the first structured remittance block. If that block or
     * its reference is absent, the first unstructured line is used, and the result is null if
     * neither exists.
     */
    private String getRef(EntryTransaction2 txDtls) {
        String paymentReference = Optional.ofNullable(txDtls.getRmtInf())
                .filter(rmtInf -> !rmtInf.getStrdList().isEmpty())
                .map(rmtInf -> rmtInf.getStrdArray(0))
                .map(StructuredRemittanceInformation7::getCdtrRefInf)
                .map(CreditorReferenceInformation2::getRef)
                .orElse(null);

        if (paymentReference != null) {
            return paymentReference;
        }

        return Optional.ofNullable(txDtls.getRmtInf())
                .filter(rmtInf -> !rmtInf.getUstrdList().isEmpty())
                .map(rmtInf -> rmtInf.getUstrdArray(0))
                .orElse(null);
    }

    /**
     * Debtor name from the related parties; null when any level of the chain is absent.
     */
    private String getDbtrNm(EntryTransaction2 txDtls) {
        return Optional.ofNullable(txDtls.getRltdPties())
                .map(TransactionParty2::getDbtr)
                .map(PartyIdentification32::getNm)
                .orElse(null);
    }

    /**
     * Reads the non-IBAN identifier of the related account, so an account identified only by IBAN
     * yields null.
     */
    private String getRltdAcctId(AccountNotification2 accountNotification) {
        return Optional.ofNullable(accountNotification.getRltdAcct())
                .map(CashAccount16::getId)
                .map(AccountIdentification4Choice::getOthr)
                .map(GenericAccountIdentification1::getId)
                .orElse(null);
    }

    /**
     * Non-IBAN identifier of the notified account, kept alongside the IBAN read separately in
     * handleTransaction.
     */
    private String getNtfctnAcctId(AccountNotification2 accountNotification) {
        return Optional.ofNullable(accountNotification.getAcct())
                .map(CashAccount20::getId)
                .map(AccountIdentification4Choice::getOthr)
                .map(GenericAccountIdentification1::getId)
                .orElse(null);
    }

    /**
     * Non-IBAN identifier of the creditor account among the related parties; null if any level is
     * missing.
     */
    private String getCdtrAcctId(EntryTransaction2 transaction) {
        return Optional.ofNullable(transaction.getRltdPties())
                .map(TransactionParty2::getCdtrAcct)
                .map(CashAccount16::getId)
                .map(AccountIdentification4Choice::getOthr)
                .map(GenericAccountIdentification1::getId)
                .orElse(null);
    }

    private String getPmtInfId(ReportEntry2 ntry) {
        return Optional.ofNullable(ntry.getNtryDtlsList())
                .filter(entryDetails -> !entryDetails.isEmpty())
                .map(entryDetails -> entryDetails.get(0))
                .map(EntryDetails1::getBtch)
                .map(BatchInformation2::getPmtInfId)
                .orElse(null);
    }

    /**
     * Returns null when neither amount form is present, and the handler then leaves the entry out
     * of the total. Only the amount value is read; the currency is not.
     */
    private static BigDecimal getAmt(EntryTransaction2 txDtls) {
        // Read formal amount from txDtls -> amtDtls -> txAmt -> amt
        var transactionAmount = Optional.ofNullable(txDtls.getAmtDtls())
                .map(AmountAndCurrencyExchange3::getTxAmt)
                .map(AmountAndCurrencyExchangeDetails3::getAmt)
                .map(XmlDecimal::getBigDecimalValue)
                .orElse(null);
        if (transactionAmount != null) {
            return transactionAmount;
        }

        // If formal amount not found; read proprietary amount from txDtls -> amtDtls -> proprietary amount -> amt
        return Optional.ofNullable(txDtls.getAmtDtls())
                .map(AmountAndCurrencyExchange3::getPrtryAmtList)
                .filter(proprietaryAmounts -> !proprietaryAmounts.isEmpty())
                .map(proprietaryAmounts -> proprietaryAmounts.get(0))
                .map(AmountAndCurrencyExchangeDetails4::getAmt)
                .map(XmlDecimal::getBigDecimalValue)
                .orElse(null);
    }

    /**
     * A missing Refs block gives a null message id, which the handler uses only in its debug log.
     */
    private String getMsgId(TransactionReferences2 refs) {
        return Optional.ofNullable(refs)
                .map(TransactionReferences2::getMsgId)
                .orElse(null);
    }

    /**
     * Only an explicit DBIT indicator marks a transaction as OTHER; CRDT or a missing indicator
     * makes it PAYMENT. DBIT entries are still returned and still counted by the handler.
     */
    private SepaTransactionType getTransactionType(ReportEntry2 ntry) {
        if (ntry.getCdtDbtInd() != null && ntry.getCdtDbtInd() == CreditDebitCode.DBIT) {
            log.warn("Found DBIT transaction. This is not supported by the parser. Ref : {}", ntry.getNtryRef());
            return SepaTransactionType.OTHER;
        } else {
            return SepaTransactionType.PAYMENT;
        }
    }
}
