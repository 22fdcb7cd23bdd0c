/*
 * Inherits every step of the common CZ incoming-file parsing and adds nothing.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in;

public class CZDDIncomingFileHandler extends CZCommonIncomingFileHandler {

}
