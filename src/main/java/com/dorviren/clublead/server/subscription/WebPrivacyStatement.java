/*
 * Gathers a center and a new subscription for a privacy statement template. The center is expanded
 * through CenterAttributesProvider when the template data is built, while the subscription is
 * added as given; the test hooks pair the test center with a test subscription made for that same
 * center.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class WebPrivacyStatement implements Formattable {

    private final CenterInfo center;
    private final NewSubscriptionDTO newSubscriptionDTO;

    public WebPrivacyStatement(CenterInfo center, NewSubscriptionDTO newSubscriptionDTO) {
        this.center = center;
        this.newSubscriptionDTO = newSubscriptionDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("newSubscription", newSubscriptionDTO);
        return data;
    }

    public static WebPrivacyStatement getDefaultTestInstance() {
        // The same test center is passed to both parts so the sample subscription belongs to the
        // center that is shown.
        return new WebPrivacyStatement(TestDataConstants.CENTER,
                NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER));
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
