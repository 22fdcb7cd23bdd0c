/*
 * Adds nothing to ClientException; its type alone lets callers catch this case.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class CollectFutureDaysNotSetException extends ClientException {

}
