/*
 * Builds the rows of a cash register status detail view from invoices, credit notes, bills,
 * account receivable transactions and cash register transactions. Each static factory creates a
 * CashRegisterStatusDetailsRow of one row type and fills in its text, comment, employee, payment
 * session and person names, which are resolved through PersonFullNameCache. It then adds sales,
 * VAT, system or typed amounts to the row. Invoices, credit notes and multi-line bills also get
 * one sub-row per line, which copies time, employee and session from the parent row. For
 * adjustments and transfers, the sign of the system amount depends on whether the register's asset
 * account or card asset account is the debit side of the linked ledger transaction, so those
 * factories load both the ledger transaction and the register.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.gl.ap.BillLine;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.VATRateWithTransaction;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterStatusDetailsRowFactory {

    /**
     * Used only by the two debit checks, and only when debug logging is enabled.
     */
    private static final Logger log = LoggerFactory.getLogger(CashRegisterStatusDetailsRowFactory.class);

    /**
     * The row carries the invoice's total amount and VAT, its receipt id and optional card data,
     * plus one sub-row per invoice line. A typed amount is added only when the invoice has no
     * payment session.
     */
    public static CashRegisterStatusDetailsRow newInvoiceRow(Invoice invoice, CardPaymentInfo cardPaymentInfo) {
        // A quantity prefix appears only for a single-line invoice whose quantity is not 1, e.g.
        // one line of 3 × "Ball" gives "3 x Ball". Multi-line invoices show just the first line's
        // text. The invoice needs at least one line, since index 0 is read in both branches.
        String text = (invoice.getLines().length <= 1 && invoice.getLines()[0].getQuantity() != 1)
                      ? invoice.getLines()[0].getQuantity() + " x " + invoice.getLines()[0].getText()
                      : invoice.getLines()[0].getText();

        String comment = "";
        // The same key list is passed to the row and to the name lookup, so the displayed names
        // match the stored keys.
        List<PersonKey> invoiceRowPersonKeys = getInvoiceRowPersonKeys(invoice);
        String names = PersonFullNameCache.getInstance().getFullNames(invoiceRowPersonKeys);
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.INVOICE, invoice.getEntryTime(), null, invoice.getId(),
                null, null, null, invoice.getEmployee(), comment, text, invoice.getPaymentSessionId(), invoiceRowPersonKeys, names);
        row.addSalesAmount(invoice.getTotalAmount());
        row.addSalesVATAmount(invoice.getTotalVAT());
        row.setReceiptId(invoice.getReceiptId());
        // When no card payment is given, the row's card type and card amount stay unset.
        if (cardPaymentInfo != null) {
            row.setCardType(cardPaymentInfo.getCardType());
            row.setCardAmount(cardPaymentInfo.getAmount());
        }
        // The parent row must already exist, because each sub-row takes its time, employee,
        // session and invoice id from it.
        for (InvoiceLine invoiceLine : invoice.getLines()) {
            row.addSubRow(newInvoiceLineSubRow(row, invoiceLine, invoice));
        }

        // Sessionless invoices put their total into the CASH_AR or PAYMENT_AR column chosen from
        // the invoice's AR type. Invoices with a session add nothing here.
        if (invoice.getPaymentSessionId() == null)
            row.addAmount(getExtendedTransactionType(invoice.getArType()), invoice.getTotalAmount());

        return row;
    }

    /**
     * The payer takes precedence. If one is set, the result is a single-element immutable list;
     * otherwise it is the invoice's own person keys.
     */
    static List<PersonKey> getInvoiceRowPersonKeys(Invoice invoice) {
        if (invoice.getPayerKey() != null) {
            return Collections.singletonList(invoice.getPayerKey());
        } else {
            return invoice.getPersonKeys();
        }
    }

    /**
     * Time, customer and session come from the first register transaction. The employee also comes
     * from it, falling back to the bill's employee when it has none. The bill total goes into the
     * system amount.
     */
    public static CashRegisterStatusDetailsRow newBillRow(CashRegisterTransactionTO firstCRTransactionTO, Bill bill) {
        // A multi-line bill shows the bill's own text. A single-line bill shows its line's text,
        // which needs at least one line.
        String text = (bill.getLines().length > 1) ? bill.getText() : bill.getLines()[0].getText();
        String comment = "";
        String name = PersonFullNameCache.getInstance().getFullName(firstCRTransactionTO.getCustomerKey());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.BILL, firstCRTransactionTO.getTransactionTime(), null,
                null, null, bill.getId(), null, firstCRTransactionTO.getCustomerKey(), name, (firstCRTransactionTO.getEmployee() != null) ? firstCRTransactionTO
                .getEmployee()
                                                                                                                                                                : bill.getEmployee(),
                comment, text, firstCRTransactionTO.getPaymentSessionId());
        row.addSystemAmount(bill.getTotalAmount());

        // Only multi-line bills get sub-rows, because a single line is already represented by the
        // parent row's text.
        if (bill.getLines().length > 1) {
            for (int i = 0; i < bill.getLines().length; i++) {
                row.addSubRow(newBillLineSubRow(row, bill.getLines()[i]));
            }
        }
        return row;
    }

    /**
     * An invoice line sub-row always shows the quantity, even when it is 1 (e.g. "1 x Ball"). It
     * carries the line's amount, VAT and VAT rates.
     */
    private static CashRegisterStatusDetailsRow newInvoiceLineSubRow(CashRegisterStatusDetailsRow invoiceRow, InvoiceLine invoiceLine, Invoice invoice) {

        String text = invoiceLine.getQuantity() + " x " + invoiceLine.getText();
        String comment = "";
        String name = PersonFullNameCache.getInstance().getFullName(invoiceLine.getPersonKey());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.INV_LINE, invoiceRow.getTransactionTime(), null,
                invoiceRow.getInvoice(), null, null, null, invoiceLine.getPersonKey(), name, invoiceRow.getEmployee(), comment, text, invoiceRow.getPaymentSessionId());
        row.setReceiptId(invoice.getReceiptId());
        row.addSalesAmount(invoiceLine.getTotalAmount());
        row.addSalesVATAmount(invoiceLine.getTotalVATAmount());
        // Each VAT entry is mapped to its rate and then to the used rate. Because Guava's
        // transform returns lazy views, the outer newArrayList copies the results so both
        // functions run once, right here.
        List<BigDecimal> vatRates = Lists
                .newArrayList(Lists.transform(Lists.transform(Lists.newArrayList(invoiceLine.getVATRateWithTransactions()), VATRateWithTransaction.funcExtractRate),
                        VATRate.funcGetUsedRate));
        row.setSalesVATRates(vatRates);
        return row;
    }

    /**
     * Bill line sub-rows take their person keys, names, employee, time and session from the parent
     * bill row, not from the line.
     */
    private static CashRegisterStatusDetailsRow newBillLineSubRow(CashRegisterStatusDetailsRow billRow, BillLine billLine) {
        String text = billLine.getText();
        String comment = "";
        String names = PersonFullNameCache.getInstance().getFullNames(billRow.getPersonKeys());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.BILL_LINE, billRow.getTransactionTime(), null, null, null,
                billRow.getBill(), null, billRow.getEmployee(), comment, text, billRow.getPaymentSessionId(), billRow.getPersonKeys(), names);
        // The line's own transaction may be absent; in that case only the VAT transactions' total
        // counts toward the system amount.
        if (billLine.getTransaction() != null)
            row.addSystemAmount(billLine.getTransaction().getAmount());
        row.addSystemAmount(billLine.getTotalVatTransactionsAmount());
        return row;
    }

    /**
     * Mirrors newInvoiceRow for credit notes. Amounts are negated so they reduce sales, names
     * always come from the credit note's person keys with no payer check, and a missing employee
     * is passed through EmployeeKey.orNull.
     */
    public static CashRegisterStatusDetailsRow newCreditNoteRow(CreditNote creditNote) {
        // Same text rule as invoices: a quantity prefix only for a single line whose quantity is
        // not 1. At least one line is required.
        String text = (creditNote.getLines().length <= 1 && creditNote.getLines()[0].getQuantity() != 1)
                      ? creditNote.getLines()[0].getQuantity() + " x " + creditNote.getLines()[0].getText()
                      : creditNote.getLines()[0].getText();

        String comment = "";
        String names = PersonFullNameCache.getInstance().getFullNames(creditNote.getPersonKeys());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.CREDITNOTE, creditNote.getEntryTime(), null, null,
                creditNote.getId(), null, null, EmployeeKey.orNull(creditNote.getEmployee()), comment, text, creditNote.getPaymentSessionId(), creditNote
                .getPersonKeys(), names);
        // A credit note of 100 with VAT 20 gives sales -100 and sales VAT -20.
        row.addSalesAmount(creditNote.getTotalAmount().negate());
        row.addSalesVATAmount(creditNote.getVATAmount().negate());
        row.setReceiptId(creditNote.getReceiptId());

        for (CreditLine creditLine : creditNote.getLines()) {

            row.addSubRow(newCreditLineSubRow(row, creditLine, creditNote));
        }

        // As for invoices, only sessionless credit notes add their negated total to the CASH_AR or
        // PAYMENT_AR column.
        if (creditNote.getPaymentSessionId() == null)
            row.addAmount(getExtendedTransactionType(creditNote.getArType()), creditNote.getTotalAmount().negate());

        return row;
    }

    /**
     * Same as the invoice line sub-row but with negated amounts. The credit note id is taken from
     * the parent row.
     */
    private static CashRegisterStatusDetailsRow newCreditLineSubRow(CashRegisterStatusDetailsRow creditNoteRow, CreditLine creditLine, CreditNote creditNote) {

        String text = creditLine.getQuantity() + " x " + creditLine.getText();
        String comment = "";
        String name = PersonFullNameCache.getInstance().getFullName(creditLine.getPersonKey());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.CREDIT_LINE, creditNoteRow.getTransactionTime(), null,
                null, creditNoteRow.getCreditNote(), null, null, creditLine.getPersonKey(), name, creditNoteRow.getEmployee(), comment, text, creditNoteRow
                        .getPaymentSessionId());
        row.setReceiptId(creditNote.getReceiptId());
        row.addSalesAmount(creditLine.getTotalAmount().negate());
        row.addSalesVATAmount(creditLine.getTotalVATAmount().negate());
        List<BigDecimal> vatRates = Lists
                .newArrayList(Lists.transform(Lists.transform(Lists.newArrayList(creditLine.getVATRateWithTransactions()), VATRateWithTransaction.funcExtractRate),
                        VATRate.funcGetUsedRate));
        row.setSalesVATRates(vatRates);
        return row;
    }

    /**
     * A null key produces an account row with no AR transactions and no amounts, and never touches
     * the DAO, which is why newEmptyAccountRow can pass a null DAO. Otherwise the single
     * transaction is loaded and wrapped in a list.
     */
    public static CashRegisterStatusDetailsRow newAccountRow(CashRegisterTransactionTO firstCRTransactionTO,
                                                             FederatedIntegerSubKey transaction,
                                                             ARTransactionDAO arTransDAO) {
        if (transaction == null) {
            return newAccountRow(
                    firstCRTransactionTO,
                    new ArrayList<>(),
                    arTransDAO);
        } else {
            return newAccountRow(
                    firstCRTransactionTO,
                    Lists.newArrayList(arTransDAO.getTransaction(transaction, false)),
                    arTransDAO);
        }
    }

    /**
     * The row's text is the register transaction's comment, and the row records the ids of every
     * given AR transaction. The DAO parameter is not used in this overload.
     */
    public static CashRegisterStatusDetailsRow newAccountRow(CashRegisterTransactionTO firstCRTransactionTO,
                                                             List<AccountReceivableTransaction> transactions,
                                                             ARTransactionDAO arTransDAO) {
        String text = firstCRTransactionTO.getComment();
        String comment = "";

        List<FederatedIntegerSubKey> artKeys = null;

        artKeys = Lists.newArrayListWithCapacity(transactions.size());
        for (AccountReceivableTransaction transaction : transactions) {
            artKeys.add(transaction.getId());
        }

        String name = PersonFullNameCache.getInstance().getFullName(firstCRTransactionTO.getCustomerKey());
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.ACCOUNT, firstCRTransactionTO.getTransactionTime(),
                null, null,
                null, null, artKeys, firstCRTransactionTO.getCustomerKey(), name, firstCRTransactionTO.getEmployee(),
                comment, text,
                firstCRTransactionTO.getPaymentSessionId());

        // Each transaction's negated amount goes into the column for its AR type. For example, a
        // CASH transaction of 50 and another of 30 add -50 to CASH_AR and -30 to PAYMENT_AR.
        for (AccountReceivableTransaction art : transactions) {
            CashRegisterTransactionExtendedType extendedType = getExtendedTransactionType(art.getArType());
            row.addAmount(extendedType, art.getAmount().negate());
        }

        return row;
    }

    /**
     * Only CASH maps to CASH_AR. Every other type, including null (since == is used), maps to
     * PAYMENT_AR.
     */
    private static CashRegisterTransactionExtendedType getExtendedTransactionType(AccountReceivableType arType) {
        return CashRegisterTransactionExtendedType.getExtType(
                arType == AccountReceivableType.CASH
                ? CashRegisterTransactionType.CASH_AR
                : CashRegisterTransactionType.PAYMENT_AR);
    }

    /**
     * Goes through the null-key path of newAccountRow, so neither a transaction nor a DAO is
     * needed.
     */
    public static CashRegisterStatusDetailsRow newEmptyAccountRow(CashRegisterTransactionTO firstCRTransactionTO) {
        return newAccountRow(firstCRTransactionTO, (FederatedIntegerSubKey) null, null);
    }

    /**
     * The comment serves as both text and comment. The amount is added as-is, with no ledger
     * lookup to choose a sign.
     */
    public static CashRegisterStatusDetailsRow newPayoutRow(CashRegisterTransactionTO payoutTransactionTO) {
        String text = payoutTransactionTO.getComment();
        String comment = payoutTransactionTO.getComment();
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.PAYOUT, payoutTransactionTO.getTransactionTime(),
                null, null, null,
                null, null, null, null,
                payoutTransactionTO.getEmployee(), comment, text,
                payoutTransactionTO.getPaymentSessionId());
        row.addSystemAmount(payoutTransactionTO.getAmount());
        return row;
    }

    /**
     * The text is the type's resource key, " : " and the comment. If the register's asset account
     * is debited, an amount of 200 becomes -200; otherwise it stays +200.
     */
    public static CashRegisterStatusDetailsRow newAdjustmentRow(CashRegisterTransactionTO adjustmentTransactionTO) {
        String text = adjustmentTransactionTO.getType().getResourceKeyName() + " : " + adjustmentTransactionTO.getComment();
        String comment = adjustmentTransactionTO.getComment();
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.ADJUSTMENT, adjustmentTransactionTO.getTransactionTime(),
                null, null, null, null, null, null,
                null, adjustmentTransactionTO.getEmployee(), comment, text, adjustmentTransactionTO.getPaymentSessionId());

        boolean assetAccountIsDebit = isAssetAccountDebit(adjustmentTransactionTO);
        row.addSystemAmount(assetAccountIsDebit ? adjustmentTransactionTO.getAmount().negate() : adjustmentTransactionTO.getAmount());

        return row;
    }

    /**
     * Identical to newAdjustmentRow except that the row type is CLOSING_ADJUSTMENT.
     */
    public static CashRegisterStatusDetailsRow newClosingAdjustmentRow(CashRegisterTransactionTO adjustmentTransactionTO) {
        String text = adjustmentTransactionTO.getType().getResourceKeyName() + " : " + adjustmentTransactionTO.getComment();
        String comment = adjustmentTransactionTO.getComment();
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.CLOSING_ADJUSTMENT,
                adjustmentTransactionTO.getTransactionTime(),
                null, null, null, null, null, null,
                null, adjustmentTransactionTO.getEmployee(), comment, text,
                adjustmentTransactionTO.getPaymentSessionId());

        boolean assetAccountIsDebit = isAssetAccountDebit(adjustmentTransactionTO);
        row.addSystemAmount(assetAccountIsDebit ? adjustmentTransactionTO.getAmount().negate() : adjustmentTransactionTO.getAmount());
        return row;
    }

    /**
     * Only CLOSING_CREDIT_CARD_ADJUST produces a CLOSING_ADJUSTMENT row; every other type produces
     * ADJUSTMENT. The sign is decided against the register's card asset account instead of its
     * asset account.
     */
    public static CashRegisterStatusDetailsRow newCreditCardAdjustmentRow(CashRegisterTransactionTO adjustmentTransactionTO) {
        String text = adjustmentTransactionTO.getType().getResourceKeyName() + " : " + adjustmentTransactionTO.getComment();
        String comment = adjustmentTransactionTO.getComment();
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(
                adjustmentTransactionTO.getType() == CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST
                ? CashRegisterStatusDetailsRowType.CLOSING_ADJUSTMENT
                : CashRegisterStatusDetailsRowType.ADJUSTMENT,
                adjustmentTransactionTO.getTransactionTime(),
                null, null, null, null, null, null,
                null, adjustmentTransactionTO.getEmployee(), comment, text,
                adjustmentTransactionTO.getPaymentSessionId());

        boolean bankAccountIsDebit = isBankAccountDebit(adjustmentTransactionTO);
        row.addSystemAmount(bankAccountIsDebit ? adjustmentTransactionTO.getAmount().negate() : adjustmentTransactionTO.getAmount());

        return row;
    }

    /**
     * The direction counts as "from bank" when the register's asset account is the debit side.
     * That flag selects both the resource key (coins or money, from or to bank) and the sign of
     * the system amount.
     */
    public static CashRegisterStatusDetailsRow newBankRow(CashRegisterTransactionTO adjustmentTransactionTO) {
        String text = "";
        String comment = adjustmentTransactionTO.getComment();
        boolean moveFromBank = isAssetAccountDebit(adjustmentTransactionTO);

        if (adjustmentTransactionTO.getType() == CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS) {
            text = moveFromBank ? "_eClub_TYPE_TRANSFER_COINS_FROM_BANK" : "_eClub_TYPE_TRANSFER_COINS_TO_BANK";
        } else {
            text = moveFromBank ? "_eClub_TYPE_TRANSFER_MONEY_FROM_BANK" : "_eClub_TYPE_TRANSFER_MONEY_TO_BANK";
        }

        // A comment that is null, empty or only whitespace is not appended, so such a transfer
        // shows just the resource key.
        if (!StringUtils.isBlank(adjustmentTransactionTO.getComment())) {
            text = text + " : " + adjustmentTransactionTO.getComment();
        }

        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.BANK_TRANSFER, adjustmentTransactionTO
                .getTransactionTime(), null, null, null, null, null,
                null, null, adjustmentTransactionTO.getEmployee(), comment, text,
                adjustmentTransactionTO.getPaymentSessionId());

        // Transfers from the bank are negated: an amount of 500 into the register becomes -500.
        row.addSystemAmount(moveFromBank ? adjustmentTransactionTO.getAmount().negate() : adjustmentTransactionTO.getAmount());

        return row;
    }

    /**
     * Works like newBankRow for transfers between registers, but the comment is never appended to
     * the text. The amount is negated when this register's asset account is debited.
     */
    public static CashRegisterStatusDetailsRow newCashRegisterRow(CashRegisterTransactionTO adjustmentTransactionTO) {
        String text = "";
        String comment = adjustmentTransactionTO.getComment();
        boolean moveFromOtherCashRegister = isAssetAccountDebit(adjustmentTransactionTO);
        text = moveFromOtherCashRegister ? "_eClub_transferMoneyFromOtherCashRegister" : "_eClub_transferMoneyToOtherCashRegister";

        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.CASH_REGISTER_TRANSFER, adjustmentTransactionTO.getTransactionTime(), null, null, null,
                                                                            null, null, null,
                                                                            null, adjustmentTransactionTO.getEmployee(), comment,
                                                                            text, adjustmentTransactionTO.getPaymentSessionId());

        row.addSystemAmount(!moveFromOtherCashRegister ? adjustmentTransactionTO.getAmount() : adjustmentTransactionTO.getAmount().negate());

        return row;
    }

    /**
     * Loads the ledger transaction and the register by the keys on the transfer object. It returns
     * true only when the register's asset account key equals the transaction's debit account. A
     * missing register becomes an unchecked EJBException.
     */
    private static boolean isAssetAccountDebit(CashRegisterTransactionTO adjustmentTransactionTO) {
        if (log.isDebugEnabled()) {
            log.debug("glTransaction: " + adjustmentTransactionTO.getFinancialAccountTransaction()
                      .toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION));
        }
        AccountTransaction glTransaction = AccountUtil.getLocalHome().getTransaction(adjustmentTransactionTO.getFinancialAccountTransaction());
        CashRegister cr;

        try {
            cr = CashRegisterROUtil.getLocalHome().findByPrimaryKey(adjustmentTransactionTO.getCashRegisterTransaction());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        if (log.isDebugEnabled()) {
            log.debug("DebitAcountId: " + glTransaction.getDebitAccount().toLoginName(LoginNameType.ACCOUNT));
            log.debug("CashRegister asset account: " + cr.getAssetAccount().getPrimaryKey().toLoginName(LoginNameType.ACCOUNT));
        }

        // Key equality decides the direction; a ledger transaction that debits some other account
        // gives false.
        return (cr.getAssetAccount().getPrimaryKey()).equals(glTransaction.getDebitAccount());
    }

    /**
     * Same lookup as isAssetAccountDebit, but the result compares the register's card asset
     * account with the ledger transaction's debit account.
     */
    private static boolean isBankAccountDebit(CashRegisterTransactionTO adjustmentTransactionTO) {
        if (log.isDebugEnabled()) {
            log.debug("glTransaction: " + adjustmentTransactionTO.getFinancialAccountTransaction()
                      .toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION));
        }
        AccountTransaction glTransaction = AccountUtil.getLocalHome().getTransaction(adjustmentTransactionTO.getFinancialAccountTransaction());
        CashRegister cr;

        try {
            cr = CashRegisterROUtil.getLocalHome().findByPrimaryKey(adjustmentTransactionTO.getCashRegisterTransaction());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        if (log.isDebugEnabled()) {
            log.debug("DebitAcountId: " + glTransaction.getDebitAccount().toLoginName(LoginNameType.ACCOUNT));
            log.debug("CashRegister bank account: " + cr.getBankAccount().getPrimaryKey().toLoginName(LoginNameType.ACCOUNT));
        }

        return (cr.getCCAssetAccount().getPrimaryKey()).equals(glTransaction.getDebitAccount());
    }

    /**
     * Without a report key, the opening amount is the register's latest report cash end; with a
     * report key, it is that report's initial cash. The row uses the given opening time and
     * session 0.
     */
    public static CashRegisterStatusDetailsRow newInitialCashRow(FederatedIntegerKey cashRegister,
                                                                 FederatedIntegerSubKey cashRegisterReport,
                                                                 Long openingTime) {
        String text = CashRegisterStatusDetailsRowType.INITIAL_AMOUNT.getResourceKeyName();
        String comment = "";
        BigDecimal initialAmount = null;

        try {
            if (cashRegisterReport == null) {
                CashRegister cr = CashRegisterROUtil.getLocalHome().findByPrimaryKey(cashRegister);
                initialAmount = cr.getLatestReportCashEnd();
            } else {
                CashRegisterReport crr = CashRegisterReportUtil.getLocalHome().findByPrimaryKey(cashRegisterReport);
                initialAmount = crr.getCashInitial();
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.INITIAL_AMOUNT, openingTime,
                                                                            null, null,
                                                                            null, null, null, null,
                                                                            null, null, comment, text, 0);
        // The opening amount goes into the INITIAL_CASH column, not into the system amount.
        row.addAmount(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.INITIAL_CASH), initialAmount);

        return row;
    }

    /**
     * The row is timestamped with the current server time. The amount must be non-null because it
     * is negated.
     */
    public static CashRegisterStatusDetailsRow newManualRow(FederatedIntegerKey cashRegister, BigDecimal amount) {
        CashRegisterStatusDetailsRow row = new CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType.MANUAL, ServerTimeSource.getMillis(), null, null,
                null, null, null, null, null, null, "", CashRegisterTransactionType.MANUAL.getResourceKeyName(), 0);

        // The manual amount and its negation offset each other: 75 adds 75 to the MANUAL column
        // and -75 to the system amount.
        row.addAmount(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.MANUAL), amount);
        row.addSystemAmount(amount.negate());

        return row;
    }
}
