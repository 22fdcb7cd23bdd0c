/*
 * Parses camt.053 version 001.08 bank-to-customer statement XML into header and transaction
 * entries for the SEPA file handler, using XMLBeans. getHeader and getTransactions each parse the
 * XML string themselves through getDocumentHandle, so they share no parsed state and can be called
 * in any order. The only state kept between calls is the transaction type set at construction.
 * getTransactions walks the entries of the first statement and emits one ParsedTransactionEntry
 * per transaction detail of each entry that passes the status and type checks. The amount is taken
 * from the amount details, and an indicator that is neither credit nor debit maps to OTHER.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase.ParsedHeaderEntry;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase.ParsedTransactionEntry;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountStatement9;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankToCustomerStatementV08;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryTransaction10;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GroupHeader81;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Party40Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class SepaCamt053v00108Parser implements SepaCamt053Parser {

    /**
     * Filter set at construction: only entries whose indicator maps to this type are returned, and
     * OTHER selects entries whose indicator is neither DBIT nor CRDT.
     */
    SepaTransactionType transactionType;

    public SepaCamt053v00108Parser(SepaTransactionType sepaTransactionType) {
        this.transactionType = sepaTransactionType;
    }

    /**
     * Reads only the group header, taking the message id and the creation timestamp as a
     * SimpleDate; the type filter does not apply here.
     */
    @Override
    public ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException {
        DocumentDocument documentHandle = getDocumentHandle(xml);

        ParsedHeaderEntry header = new ParsedHeaderEntry();
        BankToCustomerStatementV08 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        GroupHeader81 grpHdr = bkToCstmrStmt.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());
        return header;
    }

    /**
     * Collects transactions from the statement at index 0 only, flattening each entry's results in
     * document order.
     */
    @Override
    public List<ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException {
        List<ParsedTransactionEntry> transactions = new ArrayList<>();
        DocumentDocument documentHandle = getDocumentHandle(xml);

        BankToCustomerStatementV08 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        List<ReportEntry10> ntryList = bkToCstmrStmt.getStmtArray(0).getNtryList(); // FIXME Handle multiple statements
        for (ReportEntry10 ntry : ntryList) {
            List<ParsedTransactionEntry> nextTransactions = getTransactions(bkToCstmrStmt.getStmtArray(0), ntry);
            transactions.addAll(nextTransactions);
        }
        return transactions;
    }

    /**
     * Converts the XMLBeans XmlException into IllegalFormatException, keeping only its message.
     */
    private DocumentDocument getDocumentHandle(String xml) throws IllegalFormatException {
        try {
            DocumentDocument documentHandle = DocumentDocument.Factory.parse(xml);
            return documentHandle;
        } catch (XmlException e) {
            throw new IllegalFormatException(e.getMessage());
        }
    }

    /**
     * Turns one entry into zero or more results, one per transaction detail. Entry-level fields
     * (account IBAN, entry reference, booking date) are repeated on each result, and the remaining
     * fields come from the individual detail.
     */
    private List<ParsedTransactionEntry> getTransactions(AccountStatement9 stmt, ReportEntry10 ntry) {
        List<ParsedTransactionEntry> transactions = new ArrayList<>();

        // An entry with no status, or a status without a code, passes this check; only an explicit
        // code other than "BOOK" causes the entry to be skipped.
        if (ntry.getSts() != null && ntry.getSts().getCd() != null && !ntry.getSts().getCd().equals("BOOK")) {
            return transactions;
        }

        // Because getTransactionType never returns null, every entry has a type here, and entries
        // whose indicator is neither DBIT nor CRDT are kept only by a parser constructed with
        // OTHER.
        SepaTransactionType type = getTransactionType(ntry);
        if (type != transactionType)
            return transactions; // Skip transactions that does not match transactionType

        for (EntryDetails9 ntryDtls : ntry.getNtryDtlsList()) {
            for (EntryTransaction10 txDtls : ntryDtls.getTxDtlsList()) {
                ParsedTransactionEntry transaction = new ParsedTransactionEntry();
                transaction.type = type;
                transaction.acctIban = stmt.getAcct().getId().getIBAN();
                transaction.ntryRef = ntry.getNtryRef();
                transaction.bookgDt = new SimpleDate(ntry.getBookgDt().getDt());

                TransactionReferences6 refs = txDtls.getRefs();
                if (refs != null) {
                    transaction.mndtId = refs.getMndtId();
                    transaction.endToEndId = refs.getEndToEndId();
                }
                // The instructed amount takes precedence over the transaction amount, so when both
                // are present InstdAmt is used. Without AmtDtls the amount stays unset. With
                // AmtDtls but neither amount, an unchecked IllegalArgumentException ends the whole
                // getTransactions call, and no results from the document are returned.
                if (txDtls.getAmtDtls() != null) {
                    if ( txDtls.getAmtDtls().getInstdAmt() != null) {
                        transaction.amt = txDtls.getAmtDtls().getInstdAmt().getAmt().getBigDecimalValue();
                    } else if (txDtls.getAmtDtls().getTxAmt() != null) {
                        transaction.amt = txDtls.getAmtDtls().getTxAmt().getAmt().getBigDecimalValue();
                    } else {
                        throw new IllegalArgumentException("Instructed amount and transaction amount not found.");
                    }
                }

                /**
                 * Debtor is the one having the account debited (payer)
                 * Creditor is the one having the account credited (payee)
                 */
                TransactionParties6 rltdPties = txDtls.getRltdPties();
                if (rltdPties != null) {
                    CashAccount38 dbtrAcct = rltdPties.getDbtrAcct();
                    // In case of rejections the debtor can be unknown
                    if (dbtrAcct != null) {
                        // Without an IBAN, the Othr Id is used instead, so dbtrIban can hold an
                        // identifier that is not an IBAN.
                        transaction.dbtrIban = dbtrAcct.getId().getIBAN();
                        if (transaction.dbtrIban == null) {
                            transaction.dbtrIban = dbtrAcct.getId().getOthr().getId();
                        }
                    }

                    CashAccount38 cdtrAcct = rltdPties.getCdtrAcct();
                    if (cdtrAcct != null) {
                        // Same fallback for the creditor account: the Othr Id replaces a missing
                        // IBAN.
                        transaction.cdtrIban = cdtrAcct.getId().getIBAN();
                        if (transaction.cdtrIban == null) {
                            transaction.cdtrIban = cdtrAcct.getId().getOthr().getId();
                        }
                    }

                    Party40Choice cdtr = rltdPties.getCdtr();
                    // The creditor sits inside the Pty choice, so a creditor given without Pty, or
                    // identified without a private Othr entry, leaves cdtrId unset.
                    if (cdtr != null && cdtr.getPty() != null) {
                        if (cdtr.getPty().getId() != null && cdtr.getPty().getId().getPrvtId() != null && cdtr.getPty().getId().getPrvtId().sizeOfOthrArray() > 0) {
                            // TODO Verify OrgId/DrLstAndOtherId/DtAndPlcOfBirt/CtryOfBirth
                            PersonIdentification13 prvtId = cdtr.getPty().getId().getPrvtId();
                            GenericPersonIdentification1 othr = prvtId.getOthrArray(0); // FIXME Handle multiple PrvtId/Othr
                            transaction.cdtrId = othr.getId();
                        }
                    }

                } else {
                    // Without related parties, fall back to the instruction identification
                    if (refs != null) {
                        // instrId is filled only when related parties are absent, so it never
                        // appears alongside debtor or creditor accounts.
                        transaction.instrId = refs.getInstrId();
                    }
                }

                TransactionAgents5 rltdAgts = txDtls.getRltdAgts();
                // The debtor BIC is read only when related parties exist, which keeps it off
                // results that used the instrId fallback.
                if (rltdPties != null && rltdAgts != null && rltdAgts.getDbtrAgt() != null) {
                    transaction.dbtrBic = rltdAgts.getDbtrAgt().getFinInstnId().getBICFI();
                }

                Charges6 chrgs = txDtls.getChrgs();
                if (chrgs != null) {
                    List<ChargesRecord3> chrgList = chrgs.getRcrdList();
                    // Charge records are summed into one fee; for example, 2.50 and 1.00 give
                    // 3.50. An empty record list leaves rejectionFee unset instead of zero.
                    if (chrgList != null && !chrgList.isEmpty()) {
                        BigDecimal fee = BigDecimal.ZERO;
                        for ( ChargesRecord3 chrgInf : chrgList) { // FIXME Handle multiple distinct charges
                            fee = fee.add(chrgInf.getAmt().getBigDecimalValue());
                        }
                        transaction.rejectionFee = fee;
                    }
                }

                PaymentReturnReason5 rtrInf = txDtls.getRtrInf();
                // A return reason without Rsn leaves rtrInfRsnCd unset, and only the coded reason
                // is read.
                if (rtrInf != null && rtrInf.getRsn() != null) {
                    transaction.rtrInfRsnCd = rtrInf.getRsn().getCd();
                }

                if (txDtls.getRmtInf() != null) {
                    transaction.ustrdList = txDtls.getRmtInf().getUstrdList();
                }

                // Additional transaction information is copied as returned and is null when the
                // element is absent.
                transaction.addtlTxInf = txDtls.getAddtlTxInf();
                transactions.add(transaction);
            }
        }

        return transactions;
    }

    /**
     * Maps DBIT to REJECTIONS and CRDT to PAYMENT; any other indicator, including a missing one,
     * falls back to OTHER.
     */
    private SepaTransactionType getTransactionType(ReportEntry10 ntry) {
        SepaTransactionType type = SepaTransactionType.OTHER;
        if (ntry.getCdtDbtInd() == CreditDebitCode.DBIT) {
            type = SepaTransactionType.REJECTIONS;
        } else if (ntry.getCdtDbtInd() == CreditDebitCode.CRDT) {
            type = SepaTransactionType.PAYMENT;
        }
        return type;
    }
}
