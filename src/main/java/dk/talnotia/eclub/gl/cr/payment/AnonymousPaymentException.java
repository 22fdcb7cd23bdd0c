/*
 * Payment exception that declares no fields or overrides of its own.
 */
package dk.talnotia.eclub.gl.cr.payment;

public final class AnonymousPaymentException extends PaymentException {}
