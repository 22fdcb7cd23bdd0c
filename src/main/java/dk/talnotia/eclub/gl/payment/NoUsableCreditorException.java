package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

/**
 * No usable creditor exception
 *
 */
public class NoUsableCreditorException extends ClientException {

  /**
   * Constructor for no usable creditor
   * @param msg
   * The message to be applied
   */
  public NoUsableCreditorException(String msg) {
    super(msg);
  }
}
