/*
 * Holds the data for the sign-up customer details page: a center, a start date, the chosen
 * available subscription product and a person type. toTemplateData turns these into named template
 * nodes. Only the center is transformed, through CenterAttributesProvider; the other values are
 * passed as given. The class has no getters, so its data leaves only through toTemplateData.
 */
package com.dorviren.clublead.server.signup;

import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Date;

/**
 * Template data for the sign-up customer details page.
 * 
 */
public class CustomerDetailsWebTemplateData implements Formattable {

    public CustomerDetailsWebTemplateData(final CenterInfo center, final SimpleDate startDate,
            final AvailableSubscriptionProductDTO subscription, final PersonType personType) {
        this.center = center;
        this.startDate = startDate;
        this.subscription = subscription;
        this.personType = personType;
    }

    @Override
    public Data toTemplateData() {
        Data result = new Data();
        // The remaining nodes are added without conversion or null checks.
        result.addNode("center", CenterAttributesProvider.expand(center));
        result.addNode("startDate", startDate);
        result.addNode("subscription", subscription);
        result.addNode("personType", personType);
        return result;
    }

    /** @return a default test instance to use for testing purpose */
    public static CustomerDetailsWebTemplateData getDefaultTestInstance() {
        // The test start date comes from the current clock, so its value differs on every call.
        return new CustomerDetailsWebTemplateData(ScopeProvider.getGlobal().getCenter(100),
                new SimpleDate(new Date().getTime(), 100),
                AvailableSubscriptionProductDTO.getDefaultTestInstance(), PersonType.PRIVATE);
    }

    /** @return test data that covers typical cases for code */
    public static TestData[] getTestDataInstances() {
        // Offers one case, wrapping the default instance with an empty final argument.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    private final CenterInfo center;
    final private SimpleDate startDate;
    final private AvailableSubscriptionProductDTO subscription;
    private final PersonType personType;
}
