package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.Localizable;

/**
 * Types of cash register log entries; each type carries the
 * {@link RefType} of the entry's reference, if any.
 */
public enum CashRegisterLogType implements Localizable {

    /** A sales receipt was printed. */
    PRINT_SALES_RECEIPT(RefType.FIK, "CashRegisterLogType.PrintSalesReceipt"),
    /** A credit receipt was printed. */
    PRINT_CREDIT_RECEIPT(RefType.FIK, "CashRegisterLogType.PrintCreditReceipt"),
    /** Copy of a sales receipt was printed. */
    PRINT_SALES_RECEIPT_COPY(RefType.FIK, "CashRegisterLogType.PrintSalesReceiptCopy"),
    /** Copy of a credit receipt was printed. */
    PRINT_CREDIT_RECEIPT_COPY(RefType.FIK, "CashRegisterLogType.PrintCreditReceiptCopy"),
    /** A sale was cancelled. */
    CANCEL_SALE(null, "CashRegisterLogType.CancelSale"),
    /** The cash drawer was opened. */
    OPEN_CASH_DRAWER(null, "CashRegisterLogType.OpenCashDrawer"),
    /** The cash register was counted. */
    COUNT_CASH_REGISTER(RefType.FISK, "CashRegisterLogType.CountCashRegister"),
    /** A cash register status entry. */
    CASH_REGISTER_STATUS(null, "CashRegisterLogType.CashRegisterStatus"),
    /** The cash register was closed. */
    CLOSE_CASH_REGISTER(RefType.FISK, "CashRegisterLogType.CloseCashRegister"),
    /** The cash register was opened. */
    OPEN_CASH_REGISTER(null, "CashRegisterLogType.OpenCashRegister"),
    /** A sales receipt was generated. */
    GENERATE_SALES_RECEIPT(RefType.FIK, "CashRegisterLogType.GenerateSalesReceipt"),
    /** A credit receipt was generated. */
    GENERATE_CREDIT_RECEIPT(RefType.FIK, "CashRegisterLogType.GenerateCreditReceipt"),
    /** A credit-card payment receipt. */
    CREDIT_CARD_PAYMENT_RECEIPT(null, "CashRegisterLogType.CreditCardPaymentReceipt"),
    /** The monthly fiscal receipt. */
    FISCAL_MONTHLY_RECEIPT(RefType.GLOBAL_ID, "CashRegisterLogType.FiscalMonthlyReceipt"),
    /** The yearly fiscal receipt. */
    FISCAL_YEARLY_RECEIPT(RefType.GLOBAL_ID, "CashRegisterLogType.FiscalYearlyReceipt"),
    /** The initial fiscal receipt. */
    FISCAL_INITIAL_RECEIPT(RefType.GLOBAL_ID, "CashRegisterLogType.FiscalInitialReceipt"),
    /** The daily fiscal receipt. */
    FISCAL_DAILY_RECEIPT(RefType.GLOBAL_ID, "CashRegisterLogType.FiscalDailyReceipt"),
    /** Fiscalization was activated. */
    FISCALIZATION_ACTIVATED(null, "CashRegisterLogType.FiscalizationActivated"),
    /** Fiscalization was deactivated. */
    FISCALIZATION_DEACTIVATED(null, "CashRegisterLogType.FiscalizationDeactivated"),
    /** A fiscalization check passed. */
    FISCALIZATION_CHECK_PASSED(null, "CashRegisterLogType.FiscalizationCheckPassed"),
    /** A fiscal transaction was put up for review. */
    FISCAL_TRANSACTION_REVIEW(RefType.FISK, "CashRegisterLogType.FiscalTransactionReview"),
    /** The fiscalization provider changed. */
    FISCALIZATION_PROVIDER_CHANGED(null, "CashRegisterLogType.FiscalizationProviderChanged"),
    /** A reviewed fiscal transaction was resolved. */
    FISCAL_TRANSACTION_RESOLVED(RefType.FISK, "CashRegisterLogType.FiscalTransactionResolved");

    /**
     * Null for types whose entries carry no reference, such as CANCEL_SALE and OPEN_CASH_DRAWER,
     * so callers of getRefType must handle null. Receipt prints and generations use RefType.FIK.
     * Counts, closes, and transaction review or resolution use RefType.FISK. Monthly, yearly,
     * initial and daily fiscal receipts use RefType.GLOBAL_ID.
     */
    private final RefType<?> refType;
    /**
     * The resource key of the localized name of this log type.
     */
    private final String resourceKeyName;

    private CashRegisterLogType(final RefType<?> refType, final String resourceKeyName) {
	this.refType = refType;
	this.resourceKeyName = resourceKeyName;
    }

    public RefType<?> getRefType() {
	return refType;
    }

    @Override
    public String getResourceKeyName() {
	return resourceKeyName;
    }
}
