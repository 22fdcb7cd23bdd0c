/*
 * Kinds of fiscal document that a registered fiscal reference can belong to.
 */
package dk.talnotia.eclub.gl.ar;

public enum FiscalDocumentType {
    INVOICE,
    CREDIT_NOTE,
    PAYMENT_REQUEST
}
