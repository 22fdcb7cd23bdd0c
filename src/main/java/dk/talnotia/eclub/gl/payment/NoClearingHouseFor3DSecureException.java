/*
 * Checked client exception that declares no fields or constructors.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class NoClearingHouseFor3DSecureException extends ClientException {

}
