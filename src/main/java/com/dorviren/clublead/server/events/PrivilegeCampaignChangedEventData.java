/*
 * Event data for a changed privilege campaign together with a free text. Scope, template data and
 * session id are all taken from the wrapped CampaignChanged. The superclass receives null where
 * PreferredCentersChangeEventData passes the receiving person.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PrivilegeCampaignChangedEventData extends EventData {

    private final CampaignChanged campaignChanged;
    private final String freeText;

    public PrivilegeCampaignChangedEventData(CampaignChanged campaignChanged, String freeText) {
        super(null);
        this.campaignChanged = campaignChanged;
        this.freeText = freeText;
    }

    public CampaignChanged getCampaignChanged() {
        return campaignChanged;
    }

    public String getFreeText() {
        return freeText;
    }

    @Override
    public Scope getScope() {
        return campaignChanged.getScope();
    }

    @Override
    public Data toTemplateData() {
        // Starts from the campaign's own data instead of super.toTemplateData, adding only the
        // event time and the free text on top.
        Data data = campaignChanged.toTemplateData();
        data.addNode("eventTime", getEventTime());
        data.addNode("freeText", freeText);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the campaign id as text, e.g. campaign 1 gives "1", so all events for
        // one campaign carry the same session id.
        return String.valueOf(campaignChanged.getId());
    }

    public static TestData[] getTestDataInstances() {
        return PrivilegeCampaignChangedEventTestData.getTestInstances();
    }

}
