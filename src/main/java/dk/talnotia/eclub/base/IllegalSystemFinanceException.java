package dk.talnotia.eclub.base;

/**
 * Signals that a given financial operation was attempted on a System Finance
 */
public class IllegalSystemFinanceException extends Exception {

  /**
   * Checked exception carrying no message, since only the default constructor exists.
   */
  private static final long serialVersionUID = 2096365330052248495L;

}
