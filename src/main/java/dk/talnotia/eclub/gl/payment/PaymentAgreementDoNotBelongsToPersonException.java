/*
 * A checked exception with no members of its own, so callers must catch or declare it.
 */
package dk.talnotia.eclub.gl.payment;

public class PaymentAgreementDoNotBelongsToPersonException extends Exception {

}
