/*
 * Serializable payout instruction that reports which payout strategy it uses.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;

public interface PayoutInstructionDTO extends Serializable {

    PayoutStrategy getPayoutStrategy();
}
