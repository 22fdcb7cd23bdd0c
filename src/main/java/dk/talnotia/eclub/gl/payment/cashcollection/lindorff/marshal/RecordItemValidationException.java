/*
 * Checked exception raised by field validation, carrying a message and optionally the parse or
 * lookup error behind it.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

public class RecordItemValidationException extends Exception {

  private static final long serialVersionUID = 2846769676727766309L;

  public RecordItemValidationException(String message) {
    super(message);
  }

  public RecordItemValidationException(String message, Throwable cause) {
    super(message, cause);
  }
  
}
