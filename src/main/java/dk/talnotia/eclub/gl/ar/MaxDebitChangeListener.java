/*
 * Receives the new max debit whenever the controller's maxDebit field changes.
 */
package dk.talnotia.eclub.gl.ar;

import java.math.BigDecimal;

public interface MaxDebitChangeListener {

    void maxDebitChanged(BigDecimal maxDebit);
}
