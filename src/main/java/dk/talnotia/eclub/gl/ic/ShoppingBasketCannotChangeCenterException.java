/*
 * Marker client error with no fields or message of its own.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;

public class ShoppingBasketCannotChangeCenterException extends ClientException {

}
