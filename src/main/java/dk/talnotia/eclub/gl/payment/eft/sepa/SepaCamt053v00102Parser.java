/*
 * Reads camt.053.001.02 XML through XMLBeans-generated classes into the handler's flat header and
 * transaction records. getHeader and getTransactions each parse the whole string anew. The only
 * entries kept are booked entries of the first statement whose credit or debit direction maps to
 * the type given at construction. Every transaction detail under such an entry becomes one record
 * carrying the entry's reference, the booking date and the statement account IBAN.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryTransaction2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericPersonIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PersonIdentification5;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReturnReasonInformation10;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionAgents2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionParty2;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class SepaCamt053v00102Parser implements SepaCamt053Parser {
    
    /**
     * Entries whose derived type differs are dropped, so a parser built with PAYMENT returns only
     * credit entries.
     */
    private final SepaTransactionType readTransactionType;

    public SepaCamt053v00102Parser(SepaTransactionType readTransactionType) {
        this.readTransactionType = readTransactionType;
    }
    
    @Override
    public SepaCamt053FileHandlerBase.ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException {
        DocumentDocument documentHandle = getDocumentHandle(xml);
        SepaCamt053FileHandlerBase.ParsedHeaderEntry header = new SepaCamt053FileHandlerBase.ParsedHeaderEntry();
        
        BankToCustomerStatementV02 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        GroupHeader42 grpHdr = bkToCstmrStmt.getGrpHdr();
        header.msgId = grpHdr.getMsgId();
        // The creation date-time is converted to a SimpleDate, which the handler stores as the
        // file's generated date.
        header.creDtTm = new SimpleDate(grpHdr.getCreDtTm());
        
        return header;
    }

    @Override
    public List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException {
        List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> transactions = new ArrayList<>();
        DocumentDocument documentHandle = getDocumentHandle(xml);
        
        BankToCustomerStatementV02 bkToCstmrStmt = documentHandle.getDocument().getBkToCstmrStmt();
        
        // Only the first Stmt is read; further statements in the same document are not visited.
        List<ReportEntry2> ntryList = bkToCstmrStmt.getStmtArray(0).getNtryList();
        for(ReportEntry2 ntry : ntryList) {
            List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> nextTransactions = getTransactions(bkToCstmrStmt.getStmtArray(0), ntry);
            transactions.addAll(nextTransactions);
        }
        return transactions;
    }

    /**
     * Flattens one entry: nothing is returned unless the entry is booked and its type matches
     * readTransactionType; otherwise each TxDtls in each NtryDtls yields one record.
     */
    private List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> getTransactions(AccountStatement2 stmt, ReportEntry2 ntry) {
        List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> transactions = new ArrayList<>();
        
        // BOOK - Items that have been posted to the account, and for which the bookkeeping entries have been made
        if(ntry.getSts() != EntryStatus2Code.BOOK)
            return transactions;
        
        SepaTransactionType type = getTransactionType(ntry);

        if(type != readTransactionType) {
            return transactions;
        }

        for(EntryDetails1 ntryDtls : ntry.getNtryDtlsList()) {
            for(EntryTransaction2 txDtls : ntryDtls.getTxDtlsList()) {
                SepaCamt053FileHandlerBase.ParsedTransactionEntry transaction = new SepaCamt053FileHandlerBase.ParsedTransactionEntry();
                transaction.type = type;
                // Entry-level and statement-level values are copied into every record from the
                // same entry.
                transaction.acctIban = stmt.getAcct().getId().getIBAN();

                transaction.ntryRef = ntry.getNtryRef();
                transaction.bookgDt = new SimpleDate(ntry.getBookgDt().getDt());
                TransactionReferences2 refs = txDtls.getRefs();
                if(refs != null) {
                    transaction.mndtId = refs.getMndtId();
                    transaction.endToEndId = refs.getEndToEndId();
                }
                // The instructed amount is preferred over the transaction amount; if neither
                // exists, an exception propagates out of getTransactions, while a missing AmtDtls
                // just leaves amt null.
                if(txDtls.getAmtDtls() != null) {
                    if(txDtls.getAmtDtls().getInstdAmt() != null)
                        transaction.amt = txDtls.getAmtDtls().getInstdAmt().getAmt().getBigDecimalValue();
                    else if(txDtls.getAmtDtls().getTxAmt() != null)
                        transaction.amt = txDtls.getAmtDtls().getTxAmt().getAmt().getBigDecimalValue();
                    else
                        throw new IllegalArgumentException("Instructed amount and transaction amount not found.");
                }

                TransactionParty2 rltdPties = txDtls.getRltdPties();
                if(rltdPties != null) {
                    CashAccount16 dbtrAcct = rltdPties.getDbtrAcct();
                    if(dbtrAcct != null) {
                        // When the account has no IBAN, the other-identification id is used
                        // instead, so dbtrIban may hold an account number that is not an IBAN.
                        transaction.dbtrIban = dbtrAcct.getId().getIBAN();
                        if(transaction.dbtrIban == null)
                            transaction.dbtrIban = dbtrAcct.getId().getOthr().getId();
                    }

                    CashAccount16 cdtrAcct = rltdPties.getCdtrAcct();
                    if(cdtrAcct != null) {
                        transaction.cdtrIban = cdtrAcct.getId().getIBAN();
                        if(transaction.cdtrIban == null)
                            transaction.cdtrIban = cdtrAcct.getId().getOthr().getId();
                    }

                    PartyIdentification32 cdtr = rltdPties.getCdtr();
                    if (cdtr != null && cdtr.getId() != null) {
                        // The creditor scheme id is taken from the first other-identification
                        // under the creditor's private id; organisation ids are not read.
                        PersonIdentification5 prvtId = cdtr.getId().getPrvtId();
                        if (prvtId != null && prvtId.sizeOfOthrArray() > 0) {
                            GenericPersonIdentification1 othrArray = prvtId.getOthrArray(0);
                            transaction.cdtrId = othrArray.getId();
                        }
                    }
                } else if(refs != null) {
                    transaction.instrId = refs.getInstrId();
                }

                TransactionAgents2 rltdAgts = txDtls.getRltdAgts();
                // The debtor BIC is read only when related parties exist, the same case in which
                // the debtor IBAN can be set.
                if(rltdPties != null && rltdAgts != null && rltdAgts.getDbtrAgt() != null) {
                    transaction.dbtrBic = rltdAgts.getDbtrAgt().getFinInstnId().getBIC();
                }

                // All charge amounts are summed into rejectionFee, e.g. 2.50 and 0.50 give 3.00;
                // without charges it stays null.
                List<ChargesInformation6> chrgsInfList = txDtls.getChrgsList();
                if(chrgsInfList != null && !chrgsInfList.isEmpty()) {
                    BigDecimal fee = BigDecimal.ZERO;
                    for(ChargesInformation6 chrgInf : chrgsInfList) {
                        fee = fee.add(chrgInf.getAmt().getBigDecimalValue());
                    }
                    transaction.rejectionFee = fee;
                }

                ReturnReasonInformation10 rtrInf = txDtls.getRtrInf();
                // Only the coded reason is read; the handler requires it for debit entries.
                if(rtrInf != null) {
                    transaction.rtrInfRsnCd = rtrInf.getRsn().getCd();
                }
                
                if(txDtls.getRmtInf() != null)
                    transaction.ustrdList = txDtls.getRmtInf().getUstrdList();
                
                // addtlTxInf and ustrdList are used only in the error text the handler builds for
                // skipped transactions.
                transaction.addtlTxInf = txDtls.getAddtlTxInf();

                transactions.add(transaction);
            }
        }
        
        return transactions;
    }

    /**
     * DBIT maps to REJECTIONS, CRDT to PAYMENT, and anything else, including a missing indicator,
     * to OTHER.
     */
    private SepaTransactionType getTransactionType(ReportEntry2 ntry) {
        SepaTransactionType type = SepaTransactionType.OTHER;

        if(ntry.getCdtDbtInd() == CreditDebitCode.DBIT) {
            type = SepaTransactionType.REJECTIONS;
        } else if(ntry.getCdtDbtInd() == CreditDebitCode.CRDT) {
            type = SepaTransactionType.PAYMENT;
        }
        return type;
    }

    /**
     * Schema-typed parse of the whole string; an XmlException becomes an IllegalFormatException
     * carrying its message.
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
