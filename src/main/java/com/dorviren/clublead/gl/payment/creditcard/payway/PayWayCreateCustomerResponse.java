/*
 * Holds a created customer's PayWay customer number and the payment setup returned with it. Values
 * are fixed at construction, since there are no setters.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public class PayWayCreateCustomerResponse {
    private String customerNumber;
    private PayWayPaymentSetupResponse paymentSetup;


    public PayWayCreateCustomerResponse(String customerNumber, PayWayPaymentSetupResponse paymentSetup) {
        this.customerNumber = customerNumber;
        this.paymentSetup = paymentSetup;
    }


    public String getCustomerNumber() {
        return customerNumber;
    }

    public PayWayPaymentSetupResponse getPayWayPaymentSetup() {
        return paymentSetup;
    }


    /**
     * Embeds the payment setup through that object's own toString.
     */
    @Override
    public String toString() {
        return "PayWayCreateCustomerResponse [customerNumber=" + customerNumber + ", paymentSetup=" + paymentSetup + "]";
    }
}
