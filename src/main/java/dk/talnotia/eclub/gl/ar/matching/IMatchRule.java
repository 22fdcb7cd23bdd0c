/*
 * Serializable predicate that decides, under a match mode, whether a new transaction can be
 * settled against an old one.
 */
package dk.talnotia.eclub.gl.ar.matching;

import java.io.Serializable;

public interface IMatchRule extends Serializable {
    boolean canSettle(
            ArTransactionMatchMode matchMode,
            ARTransactionSettleDTO newTransaction,
            ARTransactionSettleDTO oldTransaction
    );
}
