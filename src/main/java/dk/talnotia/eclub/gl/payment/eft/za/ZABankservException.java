/*
 * Checked exception for Bankserv processing; it adds no fields or constructors.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

public class ZABankservException extends Exception {

}
