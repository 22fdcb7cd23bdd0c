package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data for a change of paid state on a payment request specification, carrying the states
 * before and after the change.
 */
public class PaidStateChangedEventData extends EventData {
    private final PaidState oldState;
    private final PaidState newState;
    private final PaymentRequestSpecificationFormattable paymentRequestSpecification;

    /**
     * @param receiver The person receiving the event
     * @param oldState Paid state before current change
     * @param newState Paid state after current change
     * @param paymentRequestSpecification Payment request specification that paid state changed for
     */
    public PaidStateChangedEventData(
            PersonTO receiver,
            PaidState oldState,
            PaidState newState,
            PaymentRequestSpecificationFormattable paymentRequestSpecification) {
        super(receiver);
        this.oldState = oldState;
        this.newState = newState;
        this.paymentRequestSpecification = paymentRequestSpecification;
    }

    public PaidState getOldState() {
        return oldState;
    }

    public PaidState getNewState() {
        return newState;
    }

    public PaymentRequestSpecificationFormattable getPaymentRequestSpecification() {
        return paymentRequestSpecification;
    }

    @Override
    public Data toTemplateData() {
        // The receiver's nodes from the base class come first, then the two states and the
        // specification under their field names.
        Data data = super.toTemplateData();
        data.addNode("oldState", oldState);
        data.addNode("newState", newState);
        data.addNode("paymentRequestSpecification", paymentRequestSpecification);
        return data;
    }

    /**
     * @return a minimal instance with default test values, including properly defaulted nested
     *         fields, appropriate to serve as an example on the client side.
     */
    public static PaidStateChangedEventData getDefaultTestInstance() {
        // The test instance shows a change from OPEN to CLOSED.
        return new PaidStateChangedEventData(
                PersonTO.getDefaultTestInstance(),
                PaidState.OPEN,
                PaidState.CLOSED,
                PaymentRequestSpecificationFormattable.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Only one test case is provided, labelled "Default".
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default"),
                };
    }
}
