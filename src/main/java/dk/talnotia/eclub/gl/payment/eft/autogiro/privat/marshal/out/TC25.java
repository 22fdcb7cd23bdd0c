/*
 * Builds the code-25 cancellation record by forwarding all fields, with code 25 first, to
 * TC_23_24_25_Base; the class adds no layout of its own.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Outgoing record with transaction code 25: cancels one payment of a payer on a payment date. The field
 * layout is that of {@link TC_23_24_25_Base}.
 */
public class TC25 extends TC_23_24_25_Base {

    /**
     * @param cancelTransactionCode the transaction code of the payment cancelled, 32 or 82
     */
    public TC25(String payeeBankgiroNo, String payerNo, SimpleDate paymentDate, long amount, int cancelTransactionCode) {
        // cancelTransactionCode reaches the base exactly as given; nothing here checks that it is
        // 32 or 82.
        super(25, payeeBankgiroNo, payerNo, paymentDate, amount, cancelTransactionCode);
    }
}
