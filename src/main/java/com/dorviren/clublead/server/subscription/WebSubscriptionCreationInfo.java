/*
 * Bundles a person, the new subscription being created, its payment cycle setup and the next
 * deduction into template data under the keys person, subscription, paymentCycle and
 * nextDeduction. The constructor takes the person first and the subscription second, unlike the
 * field order, and stores every value as given without checks.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

/**
 * Class representing subscription creation information.
 */
public class WebSubscriptionCreationInfo implements Formattable {

    private final NewSubscriptionDTO subscription;
    private final PersonDTO person;
    private final PaymentCycleConfigDTO paymentCycle;
    private final DeductionInfo nextDeduction;

    public WebSubscriptionCreationInfo(PersonDTO person, NewSubscriptionDTO subscription,
            PaymentCycleConfigDTO paymentCycle, DeductionInfo nextDeduction) {
        this.person = person;
        this.subscription = subscription;
        this.paymentCycle = paymentCycle;
        this.nextDeduction = nextDeduction;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();

        data.addNode("person", person);
        data.addNode("subscription", subscription);
        data.addNode("paymentCycle", paymentCycle);
        data.addNode("nextDeduction", nextDeduction);

        return data;
    }

    /**
     * Returns an instance of this class used for testing.
     */
    public static WebSubscriptionCreationInfo getDefaultTestInstance() {
        // Builds the sample from each part's own test default, with the subscription drawn for the
        // shared test center, so template tests see a consistent full set.
        return new WebSubscriptionCreationInfo(PersonDTO.getDefaultTestInstance(),
                NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER), PaymentCycleConfigDTO.getDefaultTestInstance(),
                DeductionInfo.getDefaultTestInstance());
    }

    /**
     * Returns test data instances.
     */
    public static TestData[] getTestDataInstances() {
        // One entry only, so template tests cover just the default case.
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
