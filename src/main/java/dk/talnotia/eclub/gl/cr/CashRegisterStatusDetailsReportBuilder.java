/*
 * Builds the rows of a cash register status details report from the invoices, credit notes and
 * cash register transactions handed to it. All the work happens in the constructor: rows are
 * created and merged by payment session so that the documents and transactions of one session
 * share a row, cash amounts are summed, an opening-amount row is made, and the list is sorted
 * newest first. buildReport then only flattens that result. When no report key is given, the
 * summed cash is checked against the register's live balance and any gap becomes a manual row.
 * Amount signs come from the transaction type or, for adjustment and transfer rows, from the sign
 * of the row's system amount.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.gl.BillUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterStatusDetailsReportBuilder
{

    private static final Logger log = LoggerFactory.getLogger(CashRegisterStatusDetailsReportBuilder.class);

    /**
     * Created per builder and handed to the row factory whenever an account row is built from AR
     * transactions.
     */
    private final ARTransactionDAO arTransDAO = new ARTransactionDAOBean();
    private final FederatedIntegerKey cashRegisterKey;
    private final FederatedIntegerSubKey cashRegisterReportKey;
    private final List<CashRegisterTransactionTO> cashRegisterTransactions;
    private final List<CreditNote> creditNotes;
    private final List<Invoice> invoices;

    /**
     * Top-level rows in insertion order until initRows sorts them; rows merged into an existing
     * session row never land here.
     */
    private final List<CashRegisterStatusDetailsRow> rows = new ArrayList<>();
    /**
     * Holds the first row seen for each non-null payment session; later rows of that session are
     * merged into it.
     */
    private final HashMap<Integer, CashRegisterStatusDetailsRow> rowsByPaymentSessionId = new HashMap<>();
    /**
     * Running sum of amounts with cash transaction types plus the opening cash amount; it is
     * compared with the register balance when there is no report key.
     */
    private BigDecimal totalCash = BigDecimal.ZERO;
    /**
     * Earliest non-null transaction time among rows passed to addReportRow; it dates the
     * opening-amount row.
     */
    private Long firstTransactionTime = null;
    /**
     * Kept out of rows, so it is neither sorted nor merged; buildReport appends it at the very
     * end.
     */
    private CashRegisterStatusDetailsRow openingAmountRow = null;
    private Map<FederatedIntegerKey, CardPaymentInfo> invoiceKeyToCardPaymentInfo;


    /**
     * The lists must be non-null, and the map too whenever invoices is non-empty, because initRows
     * iterates them and looks up in the map right away.
     */
    protected CashRegisterStatusDetailsReportBuilder(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashRegisterReportKey, List<CashRegisterTransactionTO> cashRegisterTransactions, List<Invoice> invoices, List<CreditNote> creditNotes, Map<FederatedIntegerKey, CardPaymentInfo> invoiceKeyToCardPaymentInfo)
    {
        this.cashRegisterKey = cashRegisterKey;
        this.cashRegisterReportKey = cashRegisterReportKey;
        this.cashRegisterTransactions = cashRegisterTransactions;
        this.creditNotes = creditNotes;
        this.invoices = invoices;
        this.invoiceKeyToCardPaymentInfo = invoiceKeyToCardPaymentInfo;

        // init all rows from invoices, credit notes and transactions
        initRows();
    }

    /**
     * Each call returns a new list holding the same row objects: every top-level row in sorted
     * order, each followed by its sub rows, with the opening-amount row last.
     */
    public List<CashRegisterStatusDetailsRow> buildReport()
    {
        final List<CashRegisterStatusDetailsRow> report = new ArrayList<>();
        for (CashRegisterStatusDetailsRow row : rows) {
            report.add(row);
            if (row.hasSubRows()) {
                for (CashRegisterStatusDetailsRow subRow : row.getSubRows()) {
                    report.add(subRow);
                }
            }
        }
        report.add(openingAmountRow);
        return report;
    }

    private void initRows()
    {
        for (Invoice invoice : invoices) {
            // An invoice with no entry in the map passes a null card info to the factory.
            CardPaymentInfo cardPaymentInfo = invoiceKeyToCardPaymentInfo.get(invoice.getId());
            CashRegisterStatusDetailsRow row = CashRegisterStatusDetailsRowFactory.newInvoiceRow(invoice, cardPaymentInfo);
            addReportRow(row);
        }
        for (CreditNote creditNote : creditNotes) {
            CashRegisterStatusDetailsRow row = CashRegisterStatusDetailsRowFactory.newCreditNoteRow(creditNote);
            addReportRow(row);
        }
        // Transactions come after invoices and credit notes, so a transaction whose session
        // already has a document row only adds its amount to that row.
        for (CashRegisterTransactionTO transactionTO : cashRegisterTransactions) {
            // After this step the transaction's session must resolve to an indexed row, or with no
            // session to the row just added, because addCashRegisterAmount looks it up.
            if (!rowsByPaymentSessionId.containsKey(transactionTO.getPaymentSessionId())) {
                // A transaction without a session always gets its own row here, because the index
                // never holds a null key.
                CashRegisterStatusDetailsRow row = buildRowFromTransactions(transactionTO);
                addReportRow(row);
            }
            addCashRegisterAmount(transactionTO);
        }
        // Built after all other rows so that firstTransactionTime is final; its INITIAL_CASH
        // amount is then added to the running cash total.
        openingAmountRow = CashRegisterStatusDetailsRowFactory.newInitialCashRow(cashRegisterKey, cashRegisterReportKey, firstTransactionTime);
        BigDecimal initialAmount = openingAmountRow.getAmount(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.INITIAL_CASH));
        totalCash = totalCash.add(initialAmount);

        // Only without a report key is the register's current balance loaded; any difference from
        // the summed cash becomes a manual row, e.g. summed 900 against a balance of 1000 adds a
        // manual row of 100, and against 850 one of -50.
        if (cashRegisterReportKey == null) {
            try {
                CashRegister cr = CashRegisterROUtil.getLocalHome().findByPrimaryKey(cashRegisterKey);
                BigDecimal currentBalance = cr.getCashBalance();
                if (totalCash.compareTo(currentBalance) != 0) {
                    CashRegisterStatusDetailsRow manualRow = CashRegisterStatusDetailsRowFactory.newManualRow(cashRegisterKey, currentBalance.subtract(totalCash));
                    // Added straight to rows, bypassing addReportRow, so it is not merged by
                    // session and does not change firstTransactionTime.
                    rows.add(manualRow);
                }
            } catch (ObjectNotFoundException e) {
                // A register that cannot be found aborts the build with an EJBException.
                throw new EJBException(e);
            }
        }
        // Sort rows on transaction time
        Collections.sort(rows, new Comparator<CashRegisterStatusDetailsRow>()
        {
            public int compare(CashRegisterStatusDetailsRow row1, CashRegisterStatusDetailsRow row2)
            {
                // Latest first sorting
                return -row1.getTransactionTime().compareTo(row2.getTransactionTime());
            }
        });
    }

    /**
     * The row kind is chosen by the first link found on the transaction, checked in this order:
     * bill, single AR transaction, several AR transactions, financial account transaction, none.
     * Financial account transactions are split further by type, and any unmatched type becomes a
     * plain adjustment row.
     */
    private CashRegisterStatusDetailsRow buildRowFromTransactions(CashRegisterTransactionTO transactionTO)
    {
        CashRegisterStatusDetailsRow row = null;
        if (transactionTO.getBill() != null) {
            Bill bill;
            try {
                // The bill is loaded so its TO can describe the row; a missing bill aborts with an
                // EJBException.
                bill = BillUtil.getLocalHome().findByPrimaryKey(transactionTO.getBill()).getTO();
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            row = CashRegisterStatusDetailsRowFactory.newBillRow(transactionTO, bill);
        }
        else if (transactionTO.getAccountReceivableTransaction() != null) {
            row = CashRegisterStatusDetailsRowFactory.newAccountRow(transactionTO, transactionTO.getAccountReceivableTransaction(), arTransDAO);
        }
        else if (transactionTO.getAccountReceivableTransactions() != null) {
            row = CashRegisterStatusDetailsRowFactory.newAccountRow(transactionTO, transactionTO.getAccountReceivableTransactions(), arTransDAO);
        }
        else if (transactionTO.getFinancialAccountTransaction() != null) {
            if (transactionTO.getType() == CashRegisterTransactionType.CASHREGISTER_PAYOUT) {
                row = CashRegisterStatusDetailsRowFactory.newPayoutRow(transactionTO);
            }
            else if (transactionTO.getType() == CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES || transactionTO.getType() == CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS) {
                row = CashRegisterStatusDetailsRowFactory.newBankRow(transactionTO);
            }
            else if (transactionTO.getType() == CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH) {
                row = CashRegisterStatusDetailsRowFactory.newCashRegisterRow(transactionTO);
            }
            else if (transactionTO.getType() == CashRegisterTransactionType.CREDIT_CARD_ADJUST) {
                // The regular and the closing credit-card adjustment both produce the same row
                // kind.
                row = CashRegisterStatusDetailsRowFactory.newCreditCardAdjustmentRow(transactionTO);
            }
            else if (transactionTO.getType() == CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST) {
                row = CashRegisterStatusDetailsRowFactory.newCreditCardAdjustmentRow(transactionTO);
            }
            else if (transactionTO.getType() == CashRegisterTransactionType.CLOSING_CASH_ADJUST) {
                row = CashRegisterStatusDetailsRowFactory.newClosingAdjustmentRow(transactionTO);
            }
            else {
                row = CashRegisterStatusDetailsRowFactory.newAdjustmentRow(transactionTO);
            }
        }
        else {
            row = CashRegisterStatusDetailsRowFactory.newEmptyAccountRow(transactionTO);
        }
        // Card type and amount are copied onto the row whenever the transaction carries card
        // payment info.
        if (transactionTO.getCardPaymentInfo() != null) {
            row.setCardType(transactionTO.getCardPaymentInfo().getCardType());
            row.setCardAmount(transactionTO.getCardPaymentInfo().getAmount());
        }
        return row;
    }

    /**
     * Three cases: with no session the row is always appended; the first row of a session is
     * indexed and appended; a later row of the same session has its amounts and sub rows merged
     * into the indexed row, and the new row object itself is dropped.
     */
    private void addReportRow(CashRegisterStatusDetailsRow row)
    {
        final Integer paymentSessionId = row.getPaymentSessionId();
        if (paymentSessionId == null) {
            rows.add(row);
        }
        else if (!rowsByPaymentSessionId.containsKey(paymentSessionId)) {
            this.rowsByPaymentSessionId.put(paymentSessionId, row);
            rows.add(row);
        }
        else {
            final CashRegisterStatusDetailsRow existingRow = rowsByPaymentSessionId.get(paymentSessionId);
            existingRow.addAmounts(row);
            for (CashRegisterStatusDetailsRow subRow : row.getSubRows()) {
                existingRow.addSubRow(subRow);
            }
        }
        // && binds tighter than ||, so the time is updated when none is known yet or when the row
        // has an earlier non-null time; e.g. times 500 then 300 leave 300, and a null stored time
        // is replaced by the next row's time.
        if (firstTransactionTime == null || row.getTransactionTime() != null && firstTransactionTime > row.getTransactionTime()) {
            firstTransactionTime = row.getTransactionTime();
        }
    }

    private void addCashRegisterAmount(CashRegisterTransactionTO transactionTO)
    {
        // Session rows come from the index; a transaction without a session takes the last row in
        // rows.
        final CashRegisterStatusDetailsRow row = transactionTO.getPaymentSessionId() == null ? rows.get(rows.size() - 1) : rowsByPaymentSessionId.get(transactionTO.getPaymentSessionId());
        BigDecimal amount = getCashRegisterAmountToAdd(row, transactionTO);
        // The amount is always recorded on the row under its extended type, but only types flagged
        // as cash transactions move totalCash.
        row.addAmount(transactionTO.getCashRegisterTransactionExtendedType(), amount);
        if (transactionTO.getCashRegisterTransactionExtendedType().getType().isCashTransaction()) {
            totalCash = totalCash.add(amount);
        }
    }

    private BigDecimal getCashRegisterAmountToAdd(CashRegisterStatusDetailsRow row, CashRegisterTransactionTO transactionTO)
    {
        // Document-style rows take the sign from the transaction type; adjustment, closing
        // adjustment, bank transfer and cash register transfer rows take the sign opposite to the
        // row's system amount.
        if (row.getRowType() != CashRegisterStatusDetailsRowType.ADJUSTMENT && row.getRowType() != CashRegisterStatusDetailsRowType.CLOSING_ADJUSTMENT && row.getRowType() != CashRegisterStatusDetailsRowType.BANK_TRANSFER && row.getRowType() != CashRegisterStatusDetailsRowType.CASH_REGISTER_TRANSFER) {
            if (transactionTO.getType().mustNegate()) {
                // e.g. an amount of 30 on a type that must be negated is recorded as -30.
                return transactionTO.getAmount().negate();
            }
            else {
                return transactionTO.getAmount();
            }
        }
        else {
            // e.g. a system amount of 50 with a transaction amount of 50 records -50, while a
            // system amount of 0 or -20 records 50 unchanged.
            return row.getSystemAmount().compareTo(BigDecimal.ZERO) > 0 ? transactionTO.getAmount().negate() : transactionTO.getAmount();
        }
    }

}
