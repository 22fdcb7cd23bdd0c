/*
 * Property-key names for Intrum outgoing invoice handling, each formed by prefixing a fixed
 * handler name to a label, so OVERDUE becomes "IntrumInvoiceOutgoingFileHandler.OVERDUE".
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

public class IntrumXmlInvoiceConstants {

    private static final String INTRUM_INVOICE_BASE_OUT_NAME = "IntrumInvoiceOutgoingFileHandler.";

    /**
     * Labels for invoice status categories.
     */
    public static final String OVERDUE = INTRUM_INVOICE_BASE_OUT_NAME + "OVERDUE";
    public static final String CREDIT = INTRUM_INVOICE_BASE_OUT_NAME + "CREDIT";
    public static final String WITHDRAWN = INTRUM_INVOICE_BASE_OUT_NAME + "WITHDRAWN";
    public static final String PAID = INTRUM_INVOICE_BASE_OUT_NAME + "PAID";
    public static final String INSTALLMENT_PLANS = INTRUM_INVOICE_BASE_OUT_NAME + "INSTALLMENT_PLANS";
    public static final String OTHER = INTRUM_INVOICE_BASE_OUT_NAME + "OTHER";

    /**
     * Keys for invoice amount and summary text.
     */
    public static final String AMOUNT_INCL_VAT = INTRUM_INVOICE_BASE_OUT_NAME + "AMOUNT_INCL_VAT";
    public static final String SUMMARY = INTRUM_INVOICE_BASE_OUT_NAME + "SUMMARY";

    /**
     * Keys for account movements and amounts carried over from earlier periods.
     */
    public static final String PAID_ON_ACCOUNT = INTRUM_INVOICE_BASE_OUT_NAME + "PAID_ON_ACCOUNT";
    public static final String WITHDRAWN_FROM_ACCOUNT = INTRUM_INVOICE_BASE_OUT_NAME + "WITHDRAWN_FROM_ACCOUNT";
    public static final String OVERDUE_AMOUNT_FROM_PREVIOUS = INTRUM_INVOICE_BASE_OUT_NAME + "OVERDUE_AMOUNT_FROM_PREVIOUS";
    public static final String CREDIT_AMOUNT_FROM_PREVIOUS = INTRUM_INVOICE_BASE_OUT_NAME + "CREDIT_AMOUNT_FROM_PREVIOUS";
}
