/*
 * Carries the event receiver, which goes to the base event data, and one payment request
 * specification for the template engine. toTemplateData adds the specification to the base
 * template data. The static helpers build test instances from the default test person and the
 * default test specification.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Represents the event data which will be passed to the template engine for
 * rendering a paid state inactivity period event.
 */
public class PaidStateInactivityPeriodEventData extends EventData {

    private final PaymentRequestSpecificationFormattable paymentRequestSpecification;

    public PaidStateInactivityPeriodEventData(PersonTO receiver, PaymentRequestSpecificationFormattable paymentRequestSpecification) {
        super(receiver);
        this.paymentRequestSpecification = paymentRequestSpecification;
    }

    public PaymentRequestSpecificationFormattable getPaymentRequestSpecification() {
        return paymentRequestSpecification;
    }

    @Override
    public Data toTemplateData() {
        // The base data is built first, so the receiver nodes stay and the specification is added
        // next to them.
        Data data = super.toTemplateData();
        data.addNode("paymentRequestSpecification", paymentRequestSpecification);
        return data;
    }
    
    public static PaidStateInactivityPeriodEventData getDefaultTestInstance() {
        return new PaidStateInactivityPeriodEventData(PersonTO.getDefaultTestInstance(), PaymentRequestSpecificationFormattable.getDefaultTestInstance());
    }

    /**
     * Holds a single entry, the default instance, labelled "Default".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default")
        };
    }

}
