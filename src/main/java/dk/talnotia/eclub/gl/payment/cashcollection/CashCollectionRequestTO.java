/*
 * Carries one cash collection request as read-only data: the constructor takes every value, and
 * the getters hand them back, with the state exposed only as its status name.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class CashCollectionRequestTO {
    private FederatedIntegerSubKey id;
    private CashCollectionRequestState state;
    private BigDecimal requestAmount;
    private SimpleDate requestDate;
    private Integer requestDeliveryId;
    private String ref;
    private FederatedIntegerSubKey prsId; //PaymentRequestSpecificationId

    /**
     * The requestDelivery argument is stored as requestDeliveryId, and no argument is checked for
     * null.
     */
    public CashCollectionRequestTO(
            FederatedIntegerSubKey id
            ,CashCollectionRequestState state
            ,BigDecimal requestAmount
            ,SimpleDate requestDate
            , Integer requestDelivery
            ,String ref
            , FederatedIntegerSubKey prsId) {
        this.id = id;
        this.state = state;
        this.requestAmount = requestAmount;
        this.requestDate = requestDate;
        this.requestDeliveryId = requestDelivery;
        this.ref = ref;
        this.prsId = prsId;
    }
    
    public FederatedIntegerSubKey getId() {
        return id;
    }
    
    /**
     * Delegates to the state, so the state passed to the constructor must not be null or this call
     * throws NullPointerException.
     */
    public String getStatusName() {
        return state.getStatusName();
    }
    
    public BigDecimal getAmount() {
        return requestAmount;
    }
    
    public Integer getRequestDeliveryId() {
        return requestDeliveryId;
    }
    /**
     * Returns the requestDate field under a different name.
     */
    public SimpleDate getRequestPaymentDate() {
        return requestDate;
    }

    public String getRef() {
        return ref;
    }

    public FederatedIntegerSubKey getPaymentRequestSpecificationId() {
        return prsId;
    }
}
