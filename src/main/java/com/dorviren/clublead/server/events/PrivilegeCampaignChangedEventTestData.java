/*
 * Builds the sample data that PrivilegeCampaignChangedEventData offers for template previews. It
 * creates one ACTIVE campaign with id 1 on the test center and test interval, availability true,
 * two id-list descriptors and the code "NO_CODE". The campaign is wrapped with a fixed free text
 * under the label "default".
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.Arrays;

public class PrivilegeCampaignChangedEventTestData {

    public static TestData[] getTestInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "default") };
    }

    private static Formattable getDefaultTestInstance() {
        CampaignChanged campaignChanged = new CampaignChanged(1, CampaignState.ACTIVE, TestDataConstants.CENTER,
                "Test campaign", "This is a campaign decsription/free text", TestDataConstants.TIME_INTERVAL,
                new CampaignAvailability(true),
                Arrays.asList(new IDListDescriptor(1), new IDListDescriptor(2)),
                "NO_CODE");
        String freeText = "This is a freely chosen text!";
        return new PrivilegeCampaignChangedEventData(campaignChanged, freeText);
    }

}
