package dk.talnotia.eclub.gl.payment;

/**
 * Custom exception to capture that a payment cycle has no transactions associated which can be collected.
 *
 */
public class NoTransactionsToCollectException extends Exception {

  /**
   * This is a checked exception. The four constructors mirror those of Exception.
   */
  public NoTransactionsToCollectException() {
    super();
  }

  public NoTransactionsToCollectException(String message) {
    super(message);
  }

  public NoTransactionsToCollectException(Throwable cause) {
    super(cause);
  }

  public NoTransactionsToCollectException(String message, Throwable cause) {
    super(message, cause);
  }
}
