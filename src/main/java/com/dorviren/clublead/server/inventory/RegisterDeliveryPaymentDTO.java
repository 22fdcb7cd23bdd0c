/*
 * Serializable request to record a payment against a delivery, holding the delivery key, the
 * amount paid and the booking date. The fields have no setters, so they keep their constructor
 * values.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class RegisterDeliveryPaymentDTO implements Serializable {

    private FederatedIntegerKey deliveryId;
    private BigDecimal paidAmount;
    private SimpleDate bookDate;

    public RegisterDeliveryPaymentDTO(FederatedIntegerKey deliverId, BigDecimal paidAmount,
                                      SimpleDate bookDate) {
        this.deliveryId = deliverId;
        this.paidAmount = paidAmount;
        this.bookDate = bookDate;
    }

    public FederatedIntegerKey getDeliveryId() {
        return deliveryId;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public SimpleDate getBookDate() {
        return bookDate;
    }

}
