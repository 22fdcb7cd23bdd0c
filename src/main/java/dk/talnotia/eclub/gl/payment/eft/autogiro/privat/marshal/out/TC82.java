/*
 * Builds the code-82 payment record; it only fixes the code and forwards every field to
 * TC_82_32_Base.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Outgoing payment record with transaction code 82: a payment from the payer. The field layout is that of
 * {@link TC_82_32_Base}.
 */
public class TC82 extends TC_82_32_Base {

    public TC82(SimpleDate paymentDate, byte periodCode, Integer repeatCount, String payerNo, long amount, String payeeBankgiroNo, String ref) {
        // Arguments pass on in the order received, with 82 placed in front.
        super(82, paymentDate, periodCode, repeatCount, payerNo, amount, payeeBankgiroNo, ref);
    }
}
