/*
 * Kinds of fiscalization request, carried as the type of each request object.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

public enum FiscalizedReceiptRequestType {
    INIT, SALES_CHAINED, CREDIT_CHAINED, ZERO, MONTHLY, YEARLY, DAILY, SETTLEMENT;
}
