/*
 * Serializable contract that maps a pair of settlement DTOs to an ArTransactionMatchRule.
 */
package dk.talnotia.eclub.gl.ar.matching;

import java.io.Serializable;

public interface IMatchModeRule extends Serializable {
    ArTransactionMatchRule settleThreshold(
            ARTransactionSettleDTO settlementA,
            ARTransactionSettleDTO settlementB
    );
}
