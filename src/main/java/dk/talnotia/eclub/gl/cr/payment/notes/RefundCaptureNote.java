/*
 * The base note for a captured refund, holding the cash register key, its center and the refunded
 * amount. Unlike capture notes, it has no transaction time and takes the center only as a
 * constructor argument, never looking it up.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class RefundCaptureNote implements Serializable {
    private final FederatedIntegerKey cashRegisterId;
    private final CenterInfo center;
    private final BigDecimal amount;

    public RefundCaptureNote(FederatedIntegerKey cashRegisterId,
                             CenterInfo cashRegisterCenter,
                             BigDecimal amount) {
        this.cashRegisterId = cashRegisterId;
        this.center = cashRegisterCenter;
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final FederatedIntegerKey getCashRegisterId() {
        return cashRegisterId;
    }

    public final CenterInfo getCenter() {
        return center;
    }

    /**
     * The card-on-file refund note appends this text after its own fields, so changes here alter
     * that output too.
     */
    @Override
    public String toString() {
        return "RefundCaptureNote{" +
                "cashRegisterId=" + cashRegisterId +
                ", center=" + center +
                ", amount=" + amount +
                '}';
    }
}
