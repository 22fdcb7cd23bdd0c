/*
 * Parses camt.053 version 001.04 bank-to-customer statement XML into header and transaction
 * entries for the SEPA file handler, using XMLBeans. getHeader and getTransactions each parse the
 * XML string themselves through getDocumentHandle, so they share no parsed state and can be called
 * in any order. The only state kept between calls is the transaction type fixed at construction.
 * getTransactions walks the entries of the first statement and, for each booked entry whose
 * credit/debit indicator maps to that type, emits one ParsedTransactionEntry per transaction
 * detail. Malformed XML surfaces as IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase.ParsedHeaderEntry;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase.ParsedTransactionEntry;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankToCustomerStatementV04;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashAccount24;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Charges4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.EntryDetails3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.EntryStatus2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.EntryTransaction4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentReturnReason2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PersonIdentification5;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReportEntry4;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionParties3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionReferences3;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SepaCamt053v00104Parser implements SepaCamt053Parser {
    private static final Logger log = LoggerFactory.getLogger(SepaCamt053v00104Parser.class);

    /**
     * Filter fixed at construction: getTransactions returns only entries whose indicator maps to
     * this type, where DBIT maps to REJECTIONS and CRDT to PAYMENT.
     */
    private final SepaTransactionType readTransactionType;

    public SepaCamt053v00104Parser(SepaTransactionType readTransactionType) {
        this.readTransactionType = readTransactionType;
    }

    /**
     * Reads only the group header, taking the message id and the creation timestamp as a
     * SimpleDate; statements and entries are not read, so the type filter does not apply here.
     */
    @Override
    public ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException {
        DocumentDocument documentHandle = getDocumentHandle(xml);

        ParsedHeaderEntry header = new ParsedHeaderEntry();
        BankToCustomerStatementV04 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        GroupHeader58 grpHdr = bkToCstmrStmt.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());
        return header;
    }

    /**
     * Collects transactions from the statement at index 0 only, so entries in any further
     * statement are not returned. Results are flattened in document order, and each entry adds
     * zero or more results from the private overload.
     */
    @Override
    public List<ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException {
        List<ParsedTransactionEntry> transactions = new ArrayList<>();
        DocumentDocument documentHandle = getDocumentHandle(xml);

        BankToCustomerStatementV04 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        List<ReportEntry4> ntryList = bkToCstmrStmt.getStmtArray(0).getNtryList(); // FIXME Handle multiple statements
        for (ReportEntry4 ntry : ntryList) {
            List<ParsedTransactionEntry> nextTransactions = getTransactions(bkToCstmrStmt.getStmtArray(0), ntry);
            transactions.addAll(nextTransactions);
        }
        return transactions;
    }

    /**
     * Turns one entry into zero or more results, returning an empty list unless the entry is
     * booked and its type matches readTransactionType. Entry-level fields (account IBAN, entry
     * reference, booking date) are copied onto every result built from the entry, and the rest
     * comes from each transaction detail. For example, an entry holding two transaction details
     * yields two results that share ntryRef and bookgDt but carry their own amounts.
     */
    private List<ParsedTransactionEntry> getTransactions(AccountStatement4 stmt, ReportEntry4 ntry) {
        List<ParsedTransactionEntry> transactions = new ArrayList<>();

        // A missing status also fails this comparison, so entries without a status are skipped
        // along with pending ones.
        if (ntry.getSts() != EntryStatus2Code.BOOK) {
            return transactions; // Skip transactions that are not booked
        }

        // Type is null when the indicator is neither DBIT nor CRDT, so such entries pass only when
        // readTransactionType is null as well.
        SepaTransactionType type = getTransactionType(ntry);
        if (type != readTransactionType) {
            log.debug("Skip transaction of type {}", type);
            return transactions; // Skip transactions that does not match readTransactionType
        }

        for (EntryDetails3 ntryDtls : ntry.getNtryDtlsList()) {
            for (EntryTransaction4 txDtls : ntryDtls.getTxDtlsList()) {
                ParsedTransactionEntry transaction = new ParsedTransactionEntry();
                transaction.type = type;
                // The statement account is looked up for each transaction, so every result from
                // this statement carries the same acctIban.
                transaction.acctIban = stmt.getAcct().getId().getIBAN();
                transaction.ntryRef = ntry.getNtryRef();
                transaction.bookgDt = new SimpleDate(ntry.getBookgDt().getDt());

                TransactionReferences3 refs = txDtls.getRefs();
                if (refs != null) {
                    transaction.mndtId = refs.getMndtId();
                    transaction.endToEndId = refs.getEndToEndId();
                }

                // The amount comes from the transaction-level Amt as a BigDecimal; the direction
                // of the movement is carried only by type.
                transaction.amt = txDtls.getAmt().getBigDecimalValue();

                /**
                 * Debtor is the one having the account debited (payer)
                 * Creditor is the one having the account credited (payee)
                 */
                TransactionParties3 rltdPties = txDtls.getRltdPties();
                if (rltdPties != null) {
                    CashAccount24 dbtrAcct = rltdPties.getDbtrAcct();
                    // In case of rejections the debtor can be unknown
                    if (dbtrAcct != null) {
                        // When the account is identified by another scheme instead of an IBAN, the
                        // Othr Id is used, so dbtrIban can hold an identifier that is not an IBAN.
                        transaction.dbtrIban = dbtrAcct.getId().getIBAN();
                        if (transaction.dbtrIban == null) {
                            transaction.dbtrIban = dbtrAcct.getId().getOthr().getId();
                        }
                    }

                    CashAccount24 cdtrAcct = rltdPties.getCdtrAcct();
                    if (cdtrAcct != null) {
                        // Same fallback as for the debtor: without an IBAN, the Othr Id becomes
                        // cdtrIban.
                        transaction.cdtrIban = cdtrAcct.getId().getIBAN();
                        if (transaction.cdtrIban == null) {
                            transaction.cdtrIban = cdtrAcct.getId().getOthr().getId();
                        }
                    }

                    PartyIdentification43 cdtr = rltdPties.getCdtr();
                    // Each link in the chain is checked first, so a creditor identified by an
                    // organisation id, or one with no Othr entries, leaves cdtrId unset.
                    if (cdtr != null && cdtr.getId() != null && cdtr.getId().getPrvtId() != null && cdtr.getId().getPrvtId().sizeOfOthrArray() > 0) {
                        // TODO Verify OrgId/DrLstAndOtherId/DtAndPlcOfBirt/CtryOfBirth
                        PersonIdentification5 prvtId = cdtr.getId().getPrvtId();
                        GenericPersonIdentification1 othr = prvtId.getOthrArray(0); // FIXME Handle multiple PrvtId/Othr
                        transaction.cdtrId = othr.getId();
                    }

                } else {
                    // Without related parties, fall back to the instruction identification
                    if (refs != null) {
                        // instrId is set only on this branch, so a transaction that has related
                        // parties never carries it.
                        transaction.instrId = refs.getInstrId();
                    }
                }

                TransactionAgents3 rltdAgts = txDtls.getRltdAgts();
                // The debtor BIC is read only when related parties exist, so transactions that
                // took the instrId fallback never get dbtrBic.
                if (rltdPties != null && rltdAgts != null && rltdAgts.getDbtrAgt() != null) {
                    transaction.dbtrBic = rltdAgts.getDbtrAgt().getFinInstnId().getBICFI();
                }

                Charges4 chrgs = txDtls.getChrgs();
                if (chrgs != null) {
                    BigDecimal fee = BigDecimal.ZERO;
                    // Every charge record is summed into one fee; for example, records of 2.50 and
                    // 1.00 give 3.50, and a Chrgs element with no records gives zero.
                    for (ChargesRecord2 chrgInf : chrgs.getRcrdList()) { // FIXME Handle multiple distinct charges
                        fee = fee.add(chrgInf.getAmt().getBigDecimalValue());
                    }

                    transaction.rejectionFee = fee;
                }

                PaymentReturnReason2 rtrInf = txDtls.getRtrInf();
                if (rtrInf != null) {
                    // Only the coded return reason is stored; a proprietary reason is not read.
                    transaction.rtrInfRsnCd = rtrInf.getRsn().getCd();
                }

                if (txDtls.getRmtInf() != null) {
                    // ustrdList stays null when remittance information is absent.
                    transaction.ustrdList = txDtls.getRmtInf().getUstrdList();
                }

                transaction.addtlTxInf = txDtls.getAddtlTxInf();
                transactions.add(transaction);
            }
        }

        return transactions;
    }

    /**
     * Maps the entry's credit/debit indicator, with DBIT giving REJECTIONS and CRDT giving
     * PAYMENT; any other value leaves the result null.
     */
    private SepaTransactionType getTransactionType(ReportEntry4 ntry) {
        SepaTransactionType type = null;
        if (ntry.getCdtDbtInd() == CreditDebitCode.DBIT) {
            type = SepaTransactionType.REJECTIONS;
        } else if (ntry.getCdtDbtInd() == CreditDebitCode.CRDT) {
            type = SepaTransactionType.PAYMENT;
        }
        return type;
    }

    /**
     * Wraps the XMLBeans XmlException in IllegalFormatException and keeps only its message, so
     * callers handle malformed input through a single checked exception.
     */
    private DocumentDocument getDocumentHandle(String xml) throws IllegalFormatException {
        try {
            DocumentDocument documentHandle = DocumentDocument.Factory.parse(xml);
            return documentHandle;
        } catch (XmlException e) {
            throw new IllegalFormatException(e.getMessage());
        }
    }

}
